package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two CPU model objects one attribute at a time; each compareAttribute method reads the
 * receiver as the left side and obj as the right, and adds an entry to results only when the
 * attribute differs.
 */
public class CPUCompare extends ICompare
{
  private static Logger logger = LogFactory.getLogger(CPUCompare.class);

  // --------------------------------------------------------------------------
  /**
   * Compares the value of the masterCPU attribute between 2 CPUs.
   */
  void compareAttribute_masterCPU(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left  = null;
      Object right = null;
      if (((CPU)getOriginalObject()).hasMasterCPU())
      {
        left = ((CPU)getOriginalObject()).getMasterCPU();
        logger.debug("left="+left);
      }
      if ((((CPU)obj.getOriginalObject())).hasMasterCPU())
      {
        right = ((CPU)obj.getOriginalObject()).getMasterCPU();
        logger.debug("right="+right);
      }

      // An attribute present on only one side is reported with null on the missing side, so that
      // side's value is never passed to a nested comparer.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = masterCPU");
        results.addNestedResults("masterCPU", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = masterCPU");
        results.addNestedResults("masterCPU", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // For both left and right are not NULL, check if the object is reference by the 2 CPUs.
        // if so, don't compare
        if  (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // get the interface/class names
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The fully qualified CPU interface name is passed as the declared type of masterCPU, so
          // the relationship is judged against that interface.
          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
        
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Separate comparer instances wrap each side because compareObject is called on one
          // comparer with the other as its argument, like this class's own methods take obj as the
          // right side.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          logger.debug("****** calling compareObject for attribute masterCPU");

          // A non-empty result means the shared attributes already differ, so it is recorded as-is
          // and the class relationship is not examined further.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

          if (!r.isEmpty())
          {
            results.addNestedResults("masterCPU", r);
          }
          else
          {
            boolean diff           = false;
            String  leftCompareClassName      = null;
            String  rightCompareClassName     = null;

            // The single key taken from compareClassInfo selects how the two classes relate; the
            // cases below are 1 same class, 2 left is the supertype, 3 right is the supertype, 4
            // siblings, 5 a null side, and 6 an unsupported relationship.
            switch (compareCase.intValue())
            {
            case 1:
              // this is the case that the objects in the left and the right are of same type but value;
              // regular compareObject should have already taken care of everything
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            
            case 2:
              // this is the case that the object in the left is of superclass of the object in the right.
              // since regular compareObject can only handle case that the objects in the left and the right are of same class type,
              // we need to check if the subclass specific attributes are all null.  If not, it should be diff
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // The right side's own comparer is built here because the shared comparer only reads
              // attributes declared on the common type; any non-null subclass attribute means the
              // two values really differ.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                // The class-name difference is added into r, which is empty at this point, so the
                // recorded masterCPU entry carries only the type mismatch.
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                results.addNestedResults("masterCPU", r);
              }
              else
              {
                // check if the super class type of the left class is a super class type of the right class
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd)
                {
                  Class [] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length;i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                    if (supers[i].getName().equals("rootClass.getName()"))
                    {
                      // this is the case of same class type, which is handled previously
                      // in this case, since there is not subclass specific attrs for the superclass, simply return diff=false
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                    }
                    // An interface that is not a subtype of the left's type adds nothing to
                    // compare; only when the last interface on this level fails as well does the
                    // walk stop.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      // this is the case that neither of the interfaces is not super class of right class
                      // no additional checking on the subclass attr, simply return diff=false
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    else
                    {
                      // check the right subclass specifc attr
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                      compareRight.setOriginalObject((ModelObject)right);
                      // The right object is checked through the comparer of the intermediate
                      // interface, so only attributes visible at that level count toward the
                      // difference.
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // The first non-null subclass attribute found ends the walk; reporting the
                    // class mismatch once is enough.
                    if (diff)
                    {
                      // class specific attr for the root class has non-null value, return diff
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("masterCPU", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            
            case 3:
              // this is the case that the object in the right is of superclass of the object in the left.
              // since regular compareObject can only handle case that the objects in the left and the right are of same class type,
              // we need to check if the subclass specific attributes are all null.  If not, it should be diff
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // This case mirrors case 2 with the sides swapped: the left holds the subtype, so
              // the left's extra attributes decide whether the values differ.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                results.addNestedResults("masterCPU", r);
              }
              else
              {
                // check if the super class type of the right class is a super class type of the left class
                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                while (ctd)
                {
                  Class [] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length;i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                    if (supers[i].getName().equals("rootClass.getName()"))
                    {
                      // this is the case of same class type, which is handled previously
                      // in this case, since there is not subclass specific attrs for the superclass, simply return diff=false
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                    }
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      // this is the case that neither of the interfaces is not super class of left class
                      // no additional checking on the subclass attr, simply return diff=false
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    else
                    {
                      // check the left subclass specifc attr
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      // class specific attr for the root class has non-null value, return diff
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("masterCPU", r);
                      ctd = false;
                      break;
                    }
                  }
                }
             }
              break;
            
            case 4:
              // left and right are in the same genre but neither one is a super type of the other
              // check the class specific attr of each side are all null
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              // Siblings share only their common ancestor's attributes, so each side's own
              // attributes are checked in turn, and a non-null value on either side marks a
              // difference.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                results.addNestedResults("masterCPU", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("masterCPU", r);
                }
                else
                {
                  // Sibling types with equal shared values and no extra attributes on either side
                  // are left unreported; only a warning is logged.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                }
              }
              break;
            
            case 5:
              // Null sides are caught by the branches above, so reaching this case means the class
              // lookup disagrees with those checks.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, such as a comparer class that cannot be loaded or created, is logged and
      // swallowed, so the attribute is then left out of the results rather than aborting the whole
      // comparison.
      logger.error(e.toString(), e);
    }
  }
  
  
  // --------------------------------------------------------------------------
  /**
   * Compares the value of the number of CPUs attribute between 2 CPUs.
   */
  void compareAttribute_numCPUs(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CPU)getOriginalObject()).hasNumCPUs();
      boolean right = ((CPU)obj.getOriginalObject()).hasNumCPUs();
      // hasNumCPUs distinguishes an unset count from a set value, so a missing value is reported
      // as null instead of the primitive default; when neither side has it nothing is recorded.
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(null,Integer.valueOf(((CPU)obj.getOriginalObject()).getNumCPUs())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getNumCPUs()),null));
        }
        else if (((CPU)getOriginalObject()).getNumCPUs() != ((CPU)obj.getOriginalObject()).getNumCPUs())
        {
          logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = numCPUs");
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getNumCPUs()), Integer.valueOf(((CPU)obj.getOriginalObject()).getNumCPUs())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * Compares the value of the state attribute between 2 CPUs.
   */
  void compareAttribute_state(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CPU)getOriginalObject()).hasState();
      boolean right = ((CPU)obj.getOriginalObject()).hasState();
      // As with numCPUs, presence is checked before the value so an unset state is not confused
      // with a state whose code matches the primitive default.
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("state", new PrimitiveCompareResults(null,Integer.valueOf(((CPU)obj.getOriginalObject()).getState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getState()),null));
        }
        else if (((CPU)getOriginalObject()).getState() != ((CPU)obj.getOriginalObject()).getState())
        {
          logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = state");
          results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getState()), Integer.valueOf(((CPU)obj.getOriginalObject()).getState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * Compares the value of the virtual attribute between 2 CPUs.
   */
  void compareAttribute_virtual(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CPU)getOriginalObject()).hasVirtual();
      boolean right = ((CPU)obj.getOriginalObject()).hasVirtual();
      // The presence check matters most here because an unset flag would otherwise read as false
      // and match a side explicitly set to false.
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("virtual", new PrimitiveCompareResults(null,Boolean.valueOf(((CPU)obj.getOriginalObject()).getVirtual())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("virtual", new PrimitiveCompareResults(Boolean.valueOf(((CPU)getOriginalObject()).getVirtual()),null));
        }
        else if (((CPU)getOriginalObject()).getVirtual() != ((CPU)obj.getOriginalObject()).getVirtual())
        {
          logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = virtual");
          results.addNestedResults("virtual", new PrimitiveCompareResults(Boolean.valueOf(((CPU)getOriginalObject()).getVirtual()), Boolean.valueOf(((CPU)obj.getOriginalObject()).getVirtual())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
}

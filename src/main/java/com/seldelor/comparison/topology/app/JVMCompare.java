/*
 * Finds attribute-level differences between two JVM model objects. Each instance wraps one JVM.
 * compareObject takes a second ICompare and collects the superclass's results plus one nested
 * entry per differing JVM attribute. It skips pairs already in the reference map, and it recurses
 * through the container attribute, building compare classes by reflection to handle subtype
 * mismatches. similarObject, hasNotNullAttr and the guid-based equals/hashCode give callers
 * cheaper checks than a full compare.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for JVM model objects. It is built either directly with a JVM or by reflection
 * through the no-arg constructor followed by setOriginalObject, which is how
 * compareAttribute_container creates its nested comparators.
 */
public class JVMCompare
  extends SoftwareComponentCompare
{
  private static Logger logger = LogFactory.getLogger(JVMCompare.class);
  /**
   * The JVM being compared. It stays null until the constructor or setOriginalObject assigns it,
   * and every method here reads it through getOriginalObject.
   */
  private JVM originalObject = null;
  
  public JVMCompare(JVM originalObject)
  {
    this.originalObject = originalObject;
  }
  
  public JVMCompare() {}
  
  /**
   * The cast means any non-JVM ModelObject fails here with a ClassCastException, before it can be
   * stored; null is accepted and stored as is.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((JVM)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two comparators are equal when their wrapped objects have equal guids. The other side may be
   * any ICompare, not only a JVMCompare. Any failure returns false instead of throwing: a
   * non-ICompare argument, a null wrapped object or a null guid.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * Kept consistent with equals by hashing the guid. When the wrapped object or its guid is null,
   * the exception is swallowed and identity hashing is used instead.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + 
        getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Two JVMs are similar only when both have a name and the names are equal. For example, left "a"
   * and right "a" gives true, while left "a" with no name on the right gives false. The notSimilar
   * flag starts false and any failed check sets it.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }
    try
    {
      // The guid lookup is only for logging, so its failure is logged and the check still goes on.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
        " and " + 
        obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
    

    logger.debug("attribute name: " + "name");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        // The value is read only when the has-flag is set, so an unset name stays null and makes
        // the pair not similar.
        if (((JVM)getOriginalObject()).hasName())
        {
          left = ((JVM)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((JVM)obj.getOriginalObject()).hasName())
        {
          right = ((JVM)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right))
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Primitive attributes are decided by their has-flags, not by value. If neither side is set,
   * nothing is added. If only one side is set, the missing side is recorded as null. If both are
   * set and differ, both values are recorded. For example, left version 8 with the right unset
   * records (8, null).
   */
  void compareAttribute_JVMVersion(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((JVM)getOriginalObject()).hasJVMVersion();
      boolean right = ((JVM)obj.getOriginalObject()).hasJVMVersion();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          // The int is boxed so that PrimitiveCompareResults can carry null for the side that has
          // no value.
          results.addNestedResults("JVMVersion", new PrimitiveCompareResults(null, Integer.valueOf(((JVM)obj.getOriginalObject()).getJVMVersion())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("JVMVersion", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getJVMVersion()), null));
        }
        else if (((JVM)getOriginalObject()).getJVMVersion() != ((JVM)obj.getOriginalObject()).getJVMVersion())
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = JVMVersion");
          results.addNestedResults("JVMVersion", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getJVMVersion()), Integer.valueOf(((JVM)obj.getOriginalObject()).getJVMVersion())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Object-valued attributes are compared by value after the has-flag check. A flag that is set
   * but holds a null value is treated the same as unset, and equal strings add nothing.
   */
  void compareAttribute_classPath(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((JVM)getOriginalObject()).hasClassPath())
      {
        left = ((JVM)getOriginalObject()).getClassPath();
        logger.debug("left=" + left);
      }
      if (((JVM)obj.getOriginalObject()).hasClassPath())
      {
        right = ((JVM)obj.getOriginalObject()).getClassPath();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("classPath", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("classPath", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = classPath");
          results.addNestedResults("classPath", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the container reference. If only one side has one, an ObjectCompareResults with a
   * null side is recorded. If both exist and are not the same object, a comparator for their
   * actual model types is built and compared recursively. If that comparison finds no differences,
   * the switch below checks whether a type mismatch hides attributes set only on the subtype.
   */
  void compareAttribute_container(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((JVM)getOriginalObject()).hasContainer())
      {
        left = ((JVM)getOriginalObject()).getContainer();
        logger.debug("left=" + left);
      }
      if (((JVM)obj.getOriginalObject()).hasContainer())
      {
        right = ((JVM)obj.getOriginalObject()).getContainer();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = container");
        results.addNestedResults("container", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = container");
        results.addNestedResults("container", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // The model interface that each object actually implements, not its declared type, decides
        // which comparator classes are used.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppServer");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key of the returned map is read, as the case code that the switch
        // handles. If the map is empty, next() throws and the whole container comparison ends in
        // the catch block with no result added.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Class.forName(...).newInstance() needs a public no-arg constructor on the compare class.
        // Any reflection failure ends up in the catch block below.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute container");
        // The same refMap is passed down so that the nested comparison skips pairs already
        // recorded in it.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // A non-empty result is added under "container" as it is. An empty result only means the
        // two objects match at the level of the comparator chosen above.
        if (!r.isEmpty())
        {
          results.addNestedResults("container", r);
        }
        else
        {
          boolean diff = false;
          
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase)
          {
          // When both sides have the same model type, an empty result means the containers do not
          // differ.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // The left side has the supertype. A comparator for the right side's own interface is
          // asked whether any of its attributes are set. If any are, the class difference is
          // recorded along with the empty nested result.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            

            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("container", r);
            }
            else
            {
              // Walk up the right side's interfaces towards the left type, checking each level for set attributes
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                // sClass is reassigned inside the for loop, so the next pass of the while loop
                // scans the interfaces of the last interface examined. For example, with right
                // type R extending M, and M extending root L: the first pass sets sClass to M and
                // checks the attributes at the M level. If none are set, the next pass finds L
                // among M's interfaces and stops with a warning.
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  
                  // Reaching the root type without finding any set attribute means the values
                  // match even though the types differ. This is only logged, and no result is
                  // added.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  // Only interfaces that still extend the root type get a comparator and an
                  // attribute check.
                  if (rootCls.isAssignableFrom(sClass))
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  else if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    

                    ctd = false;
                  }
                  // The check runs after each interface, so the first level that has a set
                  // attribute records the type difference and ends both loops.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("container", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Mirror of case 2 with the sides swapped: the right side has the supertype, so the left
          // side's subtype attributes are checked, walking up the left side's interfaces.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("container", r);
            }
            else
            {
              // Walk up the left side's interfaces towards the right type, checking each level for set attributes
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (rootCls.isAssignableFrom(sClass))
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  else if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    

                    ctd = false;
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("container", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // The two types are siblings, so each side's own comparator is asked in turn. The left
          // side is asked first, and a set attribute on either side records the class difference.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("container", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("container", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          // Case 5 should never arise here, because one-sided null containers were handled before
          // the switch. It is only logged.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            

            break;
          // Any other pairing of types is logged and leaves the container out of the results.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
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
   * Same has-flag pattern as JVMVersion, with boolean values boxed through Boolean.valueOf.
   */
  void compareAttribute_hotSpotEnabled(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((JVM)getOriginalObject()).hasHotSpotEnabled();
      boolean right = ((JVM)obj.getOriginalObject()).hasHotSpotEnabled();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((JVM)obj.getOriginalObject()).getHotSpotEnabled())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(Boolean.valueOf(((JVM)getOriginalObject()).getHotSpotEnabled()), null));
        }
        else if (((JVM)getOriginalObject()).getHotSpotEnabled() != ((JVM)obj.getOriginalObject()).getHotSpotEnabled())
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = hotSpotEnabled");
          results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(Boolean.valueOf(((JVM)getOriginalObject()).getHotSpotEnabled()), Boolean.valueOf(((JVM)obj.getOriginalObject()).getHotSpotEnabled())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_incrementalGCEnabled(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((JVM)getOriginalObject()).hasIncrementalGCEnabled();
      boolean right = ((JVM)obj.getOriginalObject()).hasIncrementalGCEnabled();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((JVM)obj.getOriginalObject()).getIncrementalGCEnabled())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(Boolean.valueOf(((JVM)getOriginalObject()).getIncrementalGCEnabled()), null));
        }
        else if (((JVM)getOriginalObject()).getIncrementalGCEnabled() != ((JVM)obj.getOriginalObject()).getIncrementalGCEnabled())
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = incrementalGCEnabled");
          results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(Boolean.valueOf(((JVM)getOriginalObject()).getIncrementalGCEnabled()), Boolean.valueOf(((JVM)obj.getOriginalObject()).getIncrementalGCEnabled())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The heap sizes are compared as primitive ints with !=, then boxed only when they are recorded.
   */
  void compareAttribute_initialHeapSize(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((JVM)getOriginalObject()).hasInitialHeapSize();
      boolean right = ((JVM)obj.getOriginalObject()).hasInitialHeapSize();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(null, Integer.valueOf(((JVM)obj.getOriginalObject()).getInitialHeapSize())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getInitialHeapSize()), null));
        }
        else if (((JVM)getOriginalObject()).getInitialHeapSize() != ((JVM)obj.getOriginalObject()).getInitialHeapSize())
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = initialHeapSize");
          results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getInitialHeapSize()), Integer.valueOf(((JVM)obj.getOriginalObject()).getInitialHeapSize())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same null-based pattern as classPath, so a set flag with a null name counts as missing.
   */
  void compareAttribute_javaClassName(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((JVM)getOriginalObject()).hasJavaClassName())
      {
        left = ((JVM)getOriginalObject()).getJavaClassName();
        logger.debug("left=" + left);
      }
      if (((JVM)obj.getOriginalObject()).hasJavaClassName())
      {
        right = ((JVM)obj.getOriginalObject()).getJavaClassName();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("javaClassName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("javaClassName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = javaClassName");
          results.addNestedResults("javaClassName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_maxHeapSize(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((JVM)getOriginalObject()).hasMaxHeapSize();
      boolean right = ((JVM)obj.getOriginalObject()).hasMaxHeapSize();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(null, Integer.valueOf(((JVM)obj.getOriginalObject()).getMaxHeapSize())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getMaxHeapSize()), null));
        }
        else if (((JVM)getOriginalObject()).getMaxHeapSize() != ((JVM)obj.getOriginalObject()).getMaxHeapSize())
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = maxHeapSize");
          results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getMaxHeapSize()), Integer.valueOf(((JVM)obj.getOriginalObject()).getMaxHeapSize())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_stackSize(JVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((JVM)getOriginalObject()).hasStackSize();
      boolean right = ((JVM)obj.getOriginalObject()).hasStackSize();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("stackSize", new PrimitiveCompareResults(null, Integer.valueOf(((JVM)obj.getOriginalObject()).getStackSize())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("stackSize", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getStackSize()), null));
        }
        else if (((JVM)getOriginalObject()).getStackSize() != ((JVM)obj.getOriginalObject()).getStackSize())
        {
          logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = stackSize");
          results.addNestedResults("stackSize", new PrimitiveCompareResults(Integer.valueOf(((JVM)getOriginalObject()).getStackSize()), Integer.valueOf(((JVM)obj.getOriginalObject()).getStackSize())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Entry point for a top-level comparison. It starts with an empty reference map, so no pair
   * counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The class names are only used in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + 
        leftActualClassName + 
        " of guid " + 
        thisOriginalObject.getGuid() + 
        
        "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Pairs already in the reference map were compared before; skip them to avoid cycles
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so any compare type gets this result; the only cast of o is the
      // guarded one later on.
      return new ObjectCompareResults(getOriginalObject(), 
        o.getOriginalObject());
    }
    // The return values are discarded. These calls run on both objects before any superclass or
    // attribute comparison reads them.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass compares the inherited attributes first. Every JVM-specific difference below
    // is added to this same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    JVMCompare obj;
    try
    {
      // If the other comparator is not a JVMCompare, only the superclass's differences are
      // returned.
      obj = (JVMCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Each helper catches and logs its own exceptions, so one failing attribute cannot stop the
    // ones after it. The results keep this call order.
    compareAttribute_JVMVersion(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_classPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_container(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hotSpotEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_incrementalGCEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_initialHeapSize(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_javaClassName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxHeapSize(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_stackSize(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }
  
  /**
   * Reports whether the wrapped JVM has at least one JVM-specific attribute set, checking in the
   * same order as compareObject and returning at the first hit. Primitive attributes count when
   * their has-flag is set; object attributes also need a non-null value. For example, a JVM with
   * only stackSize set reaches the last check and returns true. Container comparisons call this on
   * subtype comparators to decide whether a type mismatch matters.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (JVM)getOriginalObject());
    try
    {
      if (((JVM)getOriginalObject()).hasJVMVersion())
      {
        logger.trace("JVMVersion=" + ((JVM)getOriginalObject()).getJVMVersion());
        foundNotNullAttr = true;
        logger.trace("JVMVersion is not null");
        return foundNotNullAttr;
      }
      if (((JVM)getOriginalObject()).hasClassPath())
      {
        logger.trace("classPath=" + ((JVM)getOriginalObject()).getClassPath());
        // A has-flag that is set but holds a null class path does not count, and the scan moves on
        // to the next attribute.
        if (((JVM)getOriginalObject()).getClassPath() != null)
        {
          foundNotNullAttr = true;
          logger.trace("classPath is not null");
          return foundNotNullAttr;
        }
      }
      if (((JVM)getOriginalObject()).hasContainer())
      {
        logger.trace("container=" + ((JVM)getOriginalObject()).getContainer());
        if (((JVM)getOriginalObject()).getContainer() != null)
        {
          foundNotNullAttr = true;
          logger.trace("container is not null");
          return foundNotNullAttr;
        }
      }
      if (((JVM)getOriginalObject()).hasHotSpotEnabled())
      {
        logger.trace("hotSpotEnabled=" + ((JVM)getOriginalObject()).getHotSpotEnabled());
        foundNotNullAttr = true;
        logger.trace("hotSpotEnabled is not null");
        return foundNotNullAttr;
      }
      if (((JVM)getOriginalObject()).hasIncrementalGCEnabled())
      {
        logger.trace("incrementalGCEnabled=" + ((JVM)getOriginalObject()).getIncrementalGCEnabled());
        foundNotNullAttr = true;
        logger.trace("incrementalGCEnabled is not null");
        return foundNotNullAttr;
      }
      if (((JVM)getOriginalObject()).hasInitialHeapSize())
      {
        logger.trace("initialHeapSize=" + ((JVM)getOriginalObject()).getInitialHeapSize());
        foundNotNullAttr = true;
        logger.trace("initialHeapSize is not null");
        return foundNotNullAttr;
      }
      if (((JVM)getOriginalObject()).hasJavaClassName())
      {
        logger.trace("javaClassName=" + ((JVM)getOriginalObject()).getJavaClassName());
        if (((JVM)getOriginalObject()).getJavaClassName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("javaClassName is not null");
          return foundNotNullAttr;
        }
      }
      if (((JVM)getOriginalObject()).hasMaxHeapSize())
      {
        logger.trace("maxHeapSize=" + ((JVM)getOriginalObject()).getMaxHeapSize());
        foundNotNullAttr = true;
        logger.trace("maxHeapSize is not null");
        return foundNotNullAttr;
      }
      // The last attribute does not return early. Falling through to the final return gives the
      // same result.
      if (((JVM)getOriginalObject()).hasStackSize())
      {
        logger.trace("stackSize=" + ((JVM)getOriginalObject()).getStackSize());
        foundNotNullAttr = true;
        logger.trace("stackSize is not null");
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}

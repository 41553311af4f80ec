/*
 * Computes an attribute-by-attribute difference between two CICSISCMROConnection model objects,
 * each wrapped in a compare object that holds it as originalObject. compareObject registers the
 * pair in a shared TwoDimensionalMap and then calls one compareAttribute_ method per attribute;
 * each method adds a nested entry to the same ObjectCompareResults only when the two sides differ.
 * Scalar values become PrimitiveCompareResults. References to other model objects are compared by
 * building compare wrappers reflectively from class names and recursing with the same map, and
 * serviceInstances elements are paired using similarObject. hasNotNullAttr lets other compare
 * classes ask whether any attribute of a wrapped connection is set, and every attribute method
 * logs and swallows its own exceptions.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSISCMROConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one connection for comparison. Nearly every method reads it through getOriginalObject()
 * and casts it to CICSISCMROConnection. A wrapper holding some other model type therefore fails
 * those casts, and each method catches and logs the failure, so a wrong wrapper yields missing
 * entries rather than a thrown error.
 */
public class CICSISCMROConnectionCompare extends ICompare {
  /**
   * One static logger is shared by every instance. Most steps write their left and right values at
   * debug or trace level, so raising the log level is the main way to see why an attribute was or
   * was not reported.
   */
  private static Logger logger = LogFactory.getLogger(CICSISCMROConnectionCompare.class);
  /**
   * Stays null until a constructor or setOriginalObject assigns it. While it is null, equals
   * returns false, hashCode falls back to identity, toString falls back to Object's form, and
   * every comparison method fails inside its try block.
   */
  private CICSISCMROConnection originalObject = null;
  
  /**
   * Wraps the given connection directly. No copy is made, so later changes to the connection are
   * seen by any comparison run afterwards.
   */
  public CICSISCMROConnectionCompare(CICSISCMROConnection originalObject) {
    this.originalObject = originalObject;
  }
  
  /**
   * This public no-argument constructor is what Class.forName(name).newInstance() calls, and the
   * reflective branches in this file build compare wrappers that way. A wrapper made here must
   * receive its object through setOriginalObject before any other method is used.
   */
  public CICSISCMROConnectionCompare() {}
  
  /**
   * The cast runs before the assignment. Passing any ModelObject that is not a
   * CICSISCMROConnection throws ClassCastException and leaves the previously held object in place.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((CICSISCMROConnection)mo);
  }
  
  /**
   * Returns the wrapped connection typed as ModelObject. Callers in this file cast it back to
   * CICSISCMROConnection before reading attributes.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two compare wrappers are equal when their wrapped objects have equal GUIDs, whatever their
   * wrapper classes are. If the argument is not an ICompare, is null, or either side holds no
   * object, the resulting exception is caught and the answer is false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Example: two wrappers around different connection instances that both report the same GUID
      // string are equal. This holds even if one of them is a different ICompare subclass.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * This is kept consistent with equals. Two wrappers whose objects share a GUID get the GUID's
   * hash code, so they collide as keys in any hash-based collection.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    // Reached when no object is held or getGuid fails. The result is then the identity hash, which
    // matches the equals result of false in those cases.
    return super.hashCode();
  }
  
  /**
   * This string appears in the "leftGuid=... rightGuid=..." debug lines written before recursive
   * comparisons. Those lines show the wrapper class and the GUID of each side.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Decides whether two connections may be treated as the same element when arrays are matched, as
   * serviceInstances does for its own element type. The test is that both containing regions are
   * similar by CICSRegionCompare and that both connection names are present and equal.
   */
  public boolean similarObject(ICompare obj)
  {
      // A null candidate is rejected before any cast or logging, so callers may pass null safely.
      if (obj == null)
      {
        return false;
      }
      try
      {
        // This log line runs only for diagnostics. A failure here, for example when a side holds
        // no object, is logged and the similarity checks still run.
        logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }
      boolean notSimilar = false;
      logger.debug("attribute name: containingRegion");
      // Later checks are skipped once a check has failed. An exception inside a check
      // counts as a mismatch.
      if (!notSimilar) {
        try
        {
          // Each side's region is read only when its has-flag is set. An unset region stays null,
          // so an unset region and a null region lead to the same outcome below.
          Object left = null;
          Object right = null;
          if (((CICSISCMROConnection)getOriginalObject()).hasContainingRegion())
          {
            left = ((CICSISCMROConnection)getOriginalObject()).getContainingRegion();
            logger.debug("left=" + left);
          }
          if (((CICSISCMROConnection)obj.getOriginalObject()).hasContainingRegion())
          {
            right = ((CICSISCMROConnection)obj.getOriginalObject()).getContainingRegion();
            logger.debug("right=" + right);
          }
          // A region missing on either side makes the pair not similar. This includes the case
          // where both sides lack a region, so two region-less connections are never similar.
          if ((left == null) || (right == null))
          {
            notSimilar = true;
          }
          else
          {
            // Fresh CICSRegionCompare wrappers are built for both regions, and that class's
            // similarObject decides the region test. Any exception it raises is caught below and
            // counts as a mismatch.
            CICSRegionCompare containingRegionCompare = 
              new CICSRegionCompare(((CICSISCMROConnection)getOriginalObject()).getContainingRegion());
            if (!containingRegionCompare.similarObject(new CICSRegionCompare(((CICSISCMROConnection)obj.getOriginalObject())
              .getContainingRegion()))) {
              notSimilar = true;
            }
          }
        }
        catch (Exception e)
        {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      // This check runs only when the region check passed. Example: with similar regions, names
      // "CONN1" and "CONN1" give true, "CONN1" and "CONN2" give false, and a name unset on either
      // side also gives false.
      logger.debug("attribute name: ISCMROConnectionName");
      if (!notSimilar) {
        try
        {
          Object left = null;
          Object right = null;
          if (((CICSISCMROConnection)getOriginalObject()).hasISCMROConnectionName())
          {
            left = ((CICSISCMROConnection)getOriginalObject()).getISCMROConnectionName();
            logger.debug("left=" + left);
          }
          if (((CICSISCMROConnection)obj.getOriginalObject()).hasISCMROConnectionName())
          {
            right = ((CICSISCMROConnection)obj.getOriginalObject()).getISCMROConnectionName();
            logger.debug("right=" + right);
          }
          // Absence is treated as a mismatch here, unlike in
          // compareAttribute_ISCMROConnectionName. There, a name missing on both sides produces no
          // difference.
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
      // True is returned only when both checks completed without setting notSimilar.
      if (!notSimilar) {
        return true;
      }
      return false;
    }
  
  /**
   * Compares the connection name. Presence follows hasISCMROConnectionName, and values are
   * compared with equals, so two distinct but equal strings produce no entry.
   */
  void compareAttribute_ISCMROConnectionName(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasISCMROConnectionName())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getISCMROConnectionName();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasISCMROConnectionName())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getISCMROConnectionName();
        logger.debug("right=" + right);
      }
      // Nothing is recorded when the name is absent on both sides. Example: left "A" and right
      // unset gives an entry ("A", null); left unset and right "B" gives (null, "B"); "A" and "A"
      // gives nothing.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("ISCMROConnectionName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("ISCMROConnectionName", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = ISCMROConnectionName");
          results.addNestedResults("ISCMROConnectionName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the referenced containing region. A one-sided reference becomes an
   * ObjectCompareResults holding the present object. Two references that are not the same object
   * are compared by recursing into a compare class chosen for their interface types, and any type
   * mismatch is recorded under "Object Class Type".
   */
  void compareAttribute_containingRegion(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasContainingRegion())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getContainingRegion();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasContainingRegion())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getContainingRegion();
        logger.debug("right=" + right);
      }
      // A region present only on the right is recorded as (null, right). The branch just after
      // records the mirror case, and when both are absent nothing is recorded.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = containingRegion");
        results.addNestedResults("containingRegion", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = containingRegion");
        results.addNestedResults("containingRegion", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // Both references are present here. When CompareUtil.isSameObject reports them as the same
        // object, nothing is recorded and no recursion happens.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // The model interface of each region is used, not its implementation class. Every class
          // name passed on for the reflective steps below comes from these interfaces.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // Given both interfaces and the CICSRegion interface name as a fallback root, the helper
          // returns a map whose key is a case code and whose value is the name of the compare
          // class to use for both sides.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
          
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key of the returned map is read. Its Integer selects the switch branch
          // below, and its value is the compare class name.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Each wrapper is created reflectively through its public no-argument constructor and
          // then given its region. A missing class or a failed instantiation throws, the outer
          // catch logs it, and containingRegion then gets no entry at all.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute containingRegion");
          // The recursion passes the same refMap. A region pair already under comparison higher up
          // the call chain therefore returns at once instead of looping through references that
          // point back.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Differences found by the common compare class are nested under "containingRegion", and
          // the type checks below are skipped.
          if (!r.isEmpty()) {
            results.addNestedResults("containingRegion", r);
          }
          else
          {
            // An empty result only means the common compare class saw no differences. Regions of
            // different interface types can still differ in attributes that class does not read,
            // so each case below looks for attributes set on the more specific side.
            boolean diff = false;
            
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The case codes match the debug text of each branch: 1 for the same type, 2 when the
            // left is the super type, 3 when the right is the super type, 4 for sibling types, 5
            // for a null case, and 6 for unsupported relations.
            switch (compareCase.intValue())
            {
            case 1: 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Left is the super type. The compare class for the right's own interface is asked
            // whether the right region has any attribute set. If it does, the type mismatch is
            // recorded by adding "Object Class Type" with both interface names to r and nesting r
            // under containingRegion.
            case 2: 
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("containingRegion", r);
              }
              else
              {
                // No attribute was found through the right's own compare class, so the code walks
                // up the right's interface hierarchy toward the left's interface. It checks each
                // intermediate interface's compare class in the same way.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                
                Class rootCls = Class.forName(leftActualClass.getName());
                
                boolean ctd = true;
                // Worked example: right is C extends B extends A, and left is A. C's interfaces
                // are [B]; B is not A but is assignable to A, so B's compare class is asked. If B
                // finds nothing, the loop repeats from B, whose interfaces are [A]; that matches
                // the root, so a warning is logged and the walk stops.
                while (ctd)
                {
                  // Only direct super-interfaces of the current level are listed. Deeper levels
                  // are reached when the while loop repeats from the last interface the for loop
                  // assigned to sClass.
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // The walk has reached the left's own interface without finding any set
                    // attribute. This is logged as an unexpected case, and nothing is recorded.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      
                      ctd = false;
                      break;
                    }
                    // This assignment happens before the assignability test. When the for loop
                    // finishes without a break, the next while iteration starts from the last
                    // interface examined.
                    sClass = supers[i];
                    // An interface that does not lead to the root is skipped. Only when it is the
                    // last one at this level does the walk stop with a warning; otherwise the next
                    // sibling interface is tried.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      // This interface lies between the right's type and the root. Its compare
                      // class checks the right region for set attributes.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // As soon as any level reports a set attribute, the mismatch is recorded once,
                    // and both loops end through the break and ctd.
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("containingRegion", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            // This mirrors case 2 with the roles swapped. The left region is the more specific
            // one, so its own compare class and then its intermediate interfaces are checked while
            // walking toward the right's interface.
            case 3: 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("containingRegion", r);
              }
              else
              {
                // The walk starts from the left's interface and uses the right's interface as the
                // root. Otherwise the steps are the same as in the left-super case.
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
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("containingRegion", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            // Neither type is a super type of the other. The left's own compare class is asked
            // first; if it finds nothing, the right's is asked. A set attribute on either side
            // records the type mismatch.
            case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("containingRegion", r);
              }
              else
              {
                // Reached only when the left side showed no set attribute. If the right also shows
                // none, the pair is logged as unexpected, and no entry is recorded.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  
                  results.addNestedResults("containingRegion", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
              break;
            // The one-sided and both-absent cases were handled before this switch, so a null case
            // code here only produces a warning.
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // An unsupported type relation is logged with both interface names and nothing is
            // recorded. As the final branch, it needs no break.
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any exception in this method, reflective or from model getters, ends up here. It is
      // logged, and the region attribute is left with whatever was added before the failure.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the orgEntity reference in the same way as containingRegion: one-sided references are
   * recorded directly, and different objects are compared recursively through a reflectively
   * chosen compare class. The fallback root interface here is OrganizationalEntity.
   */
  void compareAttribute_orgEntity(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasOrgEntity())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // A one-sided orgEntity is reported as an ObjectCompareResults holding the present object,
      // not as a primitive value pair.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // OrganizationalEntity is passed as the root, so the case code and compare class name
          // come from where the two actual interfaces sit relative to it.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          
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
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("orgEntity", r);
          }
          else
          {
            boolean diff = false;
            
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The case branches follow the same logic as in the containingRegion comparison. Every
            // recorded mismatch here is nested under "orgEntity".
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
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // The walk from the right's interface toward the left's interface works the same
                // way as for regions, checking set attributes at each intermediate level.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                
                Class rootCls = Class.forName(leftActualClass.getName());
                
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
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                    if (diff)
                    {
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
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // The walk starts from the left's interface and uses the right's interface as the
                // root.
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
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                    if (diff)
                    {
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
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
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
                  
                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
   * Compares a long timestamp whose presence is known only from hasOslcChangeRegistrationTime. A
   * side without the flag is reported as null, even if its getter would return a number.
   */
  void compareAttribute_oslcChangeRegistrationTime(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      // Example: both set, with 1000 and 2000, gives the entry (1000, 2000); left set to 1000 and
      // right unset gives (1000, null); equal values give nothing. Values are compared as
      // primitives and boxed only when stored.
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSISCMROConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the registration timestamp with the same presence-flag rule as the
   * change-registration time. Equal longs produce no entry.
   */
  void compareAttribute_oslcRegistrationTime(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
      // Nothing is recorded when neither side has the flag. This holds even if the two getters
      // would return different numbers.
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getOslcRegistrationTime()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getOslcRegistrationTime() != ((CICSISCMROConnection)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the serviceInstances arrays and collects left-only, right-only and matched-pair
   * differences in one ArrayCompareResults. That object is nested under "serviceInstances" only
   * when it holds something.
   */
  void compareAttribute_serviceInstances(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The start time is used only for the execution-time debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    
    // Entries are collected here first, so a failure partway through still attaches whatever was
    // gathered. The attach step runs after the try block.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading either array is logged and leaves that side null, so the comparison
    // below treats it as empty.
    try
    {
      if (((CICSISCMROConnection)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((CICSISCMROConnection)getOriginalObject()).getServiceInstances();
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((CICSISCMROConnection)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and zero-length arrays are both treated as empty. When both sides are empty, nothing
      // is recorded.
      if (((leftArray != null) && (leftArray.length != 0)) || (
        (rightArray != null) && (rightArray.length != 0)))
      {
        // The left side is empty. Each right element is wrapped only to read its object back, and
        // it is added as a right-only result. Example: left null and right with three instances
        // gives three right-only entries.
        if (((leftArray == null) || (leftArray.length == 0)) && 
          (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && 
          (leftArray != null) && (leftArray.length != 0))
        {
          // The right side is empty. Each left element becomes a left-only result.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // At this point both arrays are non-null and non-empty, so reading their lengths for the
          // log is always possible.
          logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          
          // Working copies are made as lists so matched elements can be removed. Whatever remains
          // in rightList after the outer loop has no partner.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // The loop walks backward. When the element at position li is removed, the positions
          // still to be visited below li keep their elements.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean matchFound = false;
            Object left = leftList.get(li);
            
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            
            // Right candidates are also scanned from the end. Example: with left [a, b] and right
            // [c, d], b is tried against d and then c before a is considered.
            int ri = rightList.size() - 1;
            Object right;
            while (ri >= 0)
            {
              right = rightList.get(ri);
              // An identical object on both sides is a match with no difference. Both copies are
              // dropped and nothing is recorded for them.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                
                break;
              }
              logger.trace("(serviceInstances" + "same object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // A non-identical candidate is checked with a compare class chosen for both
              // interfaces, with ServiceInstance as the root. The case code is kept for the type
              // checks after the comparison.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
              
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // A candidate that is not similar is skipped, and the next right element is tried.
              // The wrappers built for it are discarded.
              if (!compareLeft.similarObject(compareRight))
              {
                ri--; continue;
              }
              logger.debug("****** calling compareObject for attribute serviceInstances");
              // The first similar candidate becomes the partner. The two are compared deeply with
              // the shared refMap, and the result is kept as a matched-pair difference only if it
              // is non-empty or if a type mismatch is found below.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }
              else
              {
                boolean diff = false;
                
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // The type checks follow the same cases as the single-reference attributes. A
                // mismatch goes into arrayCmp as a matched-pair result instead of a named nested
                // entry.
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
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    
                    Class rootCls = Class.forName(leftActualClass.getName());
                    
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
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                        if (diff)
                        {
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
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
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
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                        if (diff)
                        {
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
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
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
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }
                  break;
                case 5: 
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  
                  break;
                case 6: 
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
              // After a similar pair has been processed, whether or not it differed, both elements
              // leave the working lists and the scan for this left element stops. Each left
              // element pairs with at most one right element.
              logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
              
              logger.debug("removing left: " + left);leftList.remove(left);
              logger.debug("removing right: " + right);rightList.remove(right);
              
              matchFound = true;
              break;
            }
            // A left element with neither an identical nor a similar partner is reported as
            // left-only.
            if (!matchFound)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Right elements never consumed by a pair are reported as right-only. Example: with left
          // [a] and right [a, x], where a is identical on both sides, only x is reported.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Equal arrays add no "serviceInstances" entry. Because this check runs outside the try block,
    // results gathered before an exception are still attached.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * Presence follows hasXA. When both sides are present, values are compared by their text, not
   * by reference.
   */
  void compareAttribute_XA(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasXA();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CICSISCMROConnection)obj.getOriginalObject()).getXA()));
        } else if ((left) && (!right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(((CICSISCMROConnection)getOriginalObject()).getXA(), null));
        } else if (!String.valueOf(((CICSISCMROConnection)getOriginalObject()).getXA()).equals(String.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((CICSISCMROConnection)getOriginalObject()).getXA(), ((CICSISCMROConnection)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * XD follows the same pattern as XA: presence comes from hasXD, a one-sided value is reported
   * against null, and two present values are compared through String.valueOf.
   */
  void compareAttribute_XD(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasXD();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasXD();
      // Example: both sides set, where String.valueOf gives "Y" for one and "N" for the other,
      // records ("Y", "N"). Two getters returning null also compare equal, because both become
      // "null".
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CICSISCMROConnection)obj.getOriginalObject()).getXD()));
        } else if ((left) && (!right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(((CICSISCMROConnection)getOriginalObject()).getXD(), null));
        } else if (!String.valueOf(((CICSISCMROConnection)getOriginalObject()).getXD()).equals(String.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((CICSISCMROConnection)getOriginalObject()).getXD(), ((CICSISCMROConnection)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares addressScope with equals after gating each side on hasAddressScope. A side whose flag
   * is unset counts as null, whatever its getter would return.
   */
  void compareAttribute_addressScope(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasAddressScope())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      // Example: left "S1" and right unset records ("S1", null); both unset records nothing; "S1"
      // and "S2" records ("S1", "S2").
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = addressScope");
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
   * Compares an int value gated by hasAdminState and boxes it with Integer.valueOf only when
   * storing. A set zero is distinct from unset: left set to 0 with right unset records (0, null).
   */
  void compareAttribute_adminState(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasAdminState();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasAdminState();
      // When both flags are set, the raw ints are compared with !=, so only a numeric change
      // records an entry.
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getAdminState())));
        } else if ((left) && (!right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getAdminState()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getAdminState() != ((CICSISCMROConnection)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getAdminState()), Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * bidiFlag is handled like adminState: the has-flag decides presence, ints are compared
   * directly, and values are boxed only in the stored result.
   */
  void compareAttribute_bidiFlag(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasBidiFlag();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getBidiFlag())));
        } else if ((left) && (!right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getBidiFlag()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getBidiFlag() != ((CICSISCMROConnection)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getBidiFlag()), Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares bidiFormat with equals, treating an unset flag as null on that side. An entry is
   * added only when presence or value differs.
   */
  void compareAttribute_bidiFormat(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasBidiFormat())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = bidiFormat");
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
   * Compares cmdbSource with equals under the same presence rule. Example: "X" and "X" records
   * nothing, while "X" and unset records ("X", null).
   */
  void compareAttribute_cmdbSource(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasCmdbSource())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = cmdbSource");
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
   * createdBy has no has-flag check. Each side's getter result is used directly, so a null from
   * the getter is what counts as absent.
   */
  void compareAttribute_createdBy(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      // The getter is called unconditionally. If it throws on either side, the catch below logs it
      // and no entry is recorded for createdBy.
      left = ((CICSISCMROConnection)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      
      right = ((CICSISCMROConnection)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = createdBy");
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
   * Compares description with equals after gating on hasDescription. Two equal strings from
   * distinct objects produce no entry.
   */
  void compareAttribute_description(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasDescription())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasDescription())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = description");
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
   * Compares hierarchyDomain with equals under the has-flag presence rule. An entry holds the
   * value present on one side, or both values when they differ.
   */
  void compareAttribute_hierarchyDomain(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = hierarchyDomain");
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
   * Compares hierarchyType in the same way as hierarchyDomain.
   */
  void compareAttribute_hierarchyType(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasHierarchyType())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = hierarchyType");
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
   * Compares label with equals under the has-flag presence rule. Example: "Main" and "main"
   * differ, because equals is case-sensitive for strings.
   */
  void compareAttribute_label(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasLabel())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasLabel())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = label");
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
   * Like createdBy, this reads the getter on both sides without a has-flag check, so a null from
   * the getter marks that side as absent.
   */
  void compareAttribute_lastModifiedBy(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      left = ((CICSISCMROConnection)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      
      right = ((CICSISCMROConnection)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The body is empty, so lastModifiedTime never contributes an entry, whatever the two values
   * are.
   */
  void compareAttribute_lastModifiedTime(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * Compares the long lastStoredTime gated by hasLastStoredTime. Example: 5 and 7 records (5, 7),
   * and 5 and 5 records nothing.
   */
  void compareAttribute_lastStoredTime(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasLastStoredTime();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastStoredTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastStoredTime()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getLastStoredTime() != ((CICSISCMROConnection)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastStoredTime()), Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares locationTag with equals under the has-flag presence rule.
   */
  void compareAttribute_locationTag(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasLocationTag())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = locationTag");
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
   * Compares sourceToken with equals under the has-flag presence rule. An unset flag on one side
   * is reported as null against the other side's value.
   */
  void compareAttribute_sourceToken(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasSourceToken())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = sourceToken");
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
   * Compares CICategory with equals under the has-flag presence rule.
   */
  void compareAttribute_CICategory(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasCICategory())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getCICategory();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasCICategory())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getCICategory();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = CICategory");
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
   * Compares the int CIRole gated by hasCIRole. Ints are compared with != and boxed only for the
   * stored entry.
   */
  void compareAttribute_CIRole(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasCIRole();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasCIRole();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getCIRole())));
        } else if ((left) && (!right)) {
          results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getCIRole()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getCIRole() != ((CICSISCMROConnection)obj.getOriginalObject()).getCIRole())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = CIRole");
          results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getCIRole()), Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getCIRole())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares assetID with equals under the has-flag presence rule.
   */
  void compareAttribute_assetID(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasAssetID())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getAssetID();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasAssetID())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getAssetID();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = assetID");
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
   * Compares assetTag with equals under the has-flag presence rule.
   */
  void compareAttribute_assetTag(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasAssetTag())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getAssetTag();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasAssetTag())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getAssetTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = assetTag");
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
   * Compares configLastUpdate as an object with equals, unlike the long timestamps compared with
   * !=. Its equality therefore follows whatever equals the getter's return type defines.
   */
  void compareAttribute_configLastUpdate(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasConfigLastUpdate())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getConfigLastUpdate();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasConfigLastUpdate())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getConfigLastUpdate();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = configLastUpdate");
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
   * Compares generalCIRole with equals under the has-flag presence rule. This is separate from the
   * int CIRole compared elsewhere.
   */
  void compareAttribute_generalCIRole(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasGeneralCIRole())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getGeneralCIRole();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasGeneralCIRole())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getGeneralCIRole();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = generalCIRole");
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
   * Compares the int lastAuditState gated by hasLastAuditState. A one-sided value is reported
   * against null.
   */
  void compareAttribute_lastAuditState(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasLastAuditState();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasLastAuditState();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastAuditState())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastAuditState()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getLastAuditState() != ((CICSISCMROConnection)obj.getOriginalObject()).getLastAuditState())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastAuditState()), Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastAuditState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the long lastAuditTime gated by hasLastAuditTime. Example: left 100 and right unset
   * records (100, null).
   */
  void compareAttribute_lastAuditTime(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasLastAuditTime();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasLastAuditTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastAuditTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastAuditTime()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getLastAuditTime() != ((CICSISCMROConnection)obj.getOriginalObject()).getLastAuditTime())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastAuditTime()), Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastAuditTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the long lastLifecycleStateTime gated by hasLastLifecycleStateTime, with the same
   * boxing and != rules as the other timestamps.
   */
  void compareAttribute_lastLifecycleStateTime(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasLastLifecycleStateTime();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasLastLifecycleStateTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastLifecycleStateTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastLifecycleStateTime()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getLastLifecycleStateTime() != ((CICSISCMROConnection)obj.getOriginalObject()).getLastLifecycleStateTime())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((CICSISCMROConnection)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLastLifecycleStateTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the int lifecycleState gated by hasLifecycleState. Only a numeric difference or a
   * presence difference records an entry.
   */
  void compareAttribute_lifecycleState(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CICSISCMROConnection)getOriginalObject()).hasLifecycleState();
      boolean right = ((CICSISCMROConnection)obj.getOriginalObject()).hasLifecycleState();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLifecycleState())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getLifecycleState()), null));
        } else if (((CICSISCMROConnection)getOriginalObject()).getLifecycleState() != ((CICSISCMROConnection)obj.getOriginalObject()).getLifecycleState())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CICSISCMROConnection)getOriginalObject()).getLifecycleState()), Integer.valueOf(((CICSISCMROConnection)obj.getOriginalObject()).getLifecycleState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the primaryOwner reference in the same way as orgEntity, including
   * OrganizationalEntity as the fallback root. Recorded differences are nested under
   * "primaryOwner".
   */
  void compareAttribute_primaryOwner(CICSISCMROConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((CICSISCMROConnection)getOriginalObject()).hasPrimaryOwner())
      {
        left = ((CICSISCMROConnection)getOriginalObject()).getPrimaryOwner();
        logger.debug("left=" + left);
      }
      if (((CICSISCMROConnection)obj.getOriginalObject()).hasPrimaryOwner())
      {
        right = ((CICSISCMROConnection)obj.getOriginalObject()).getPrimaryOwner();
        logger.debug("right=" + right);
      }
      // A one-sided owner is recorded as an ObjectCompareResults with the present object on its
      // side. When both are absent, nothing is recorded.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSISCMROConnectionCompare - Diff = primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // The case code and compare class name come from the two owners' actual interfaces
          // relative to OrganizationalEntity.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          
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
          logger.debug("****** calling compareObject for attribute primaryOwner");
          // The recursive comparison shares refMap. An owner pair already being compared elsewhere
          // in the same run returns at once with an empty result.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("primaryOwner", r);
          }
          else
          {
            boolean diff = false;
            
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The case branches apply the same type-mismatch checks as for the other references,
            // nesting any mismatch under "primaryOwner".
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
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
              }
              else
              {
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                
                Class rootCls = Class.forName(leftActualClass.getName());
                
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
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("primaryOwner", r);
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
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
              }
              else
              {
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
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      results.addNestedResults("primaryOwner", r);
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
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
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
                  
                  results.addNestedResults("primaryOwner", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
              break;
            case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // A reflective or getter failure is logged, and primaryOwner is left without an entry.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Starts a fresh comparison with an empty reference map. Only the four-argument form, used for
   * recursion, carries over pairs already visited.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Builds a new ObjectCompareResults for this pair and fills it through the attribute methods.
   * Nested comparisons share refMap so the same pair is not expanded twice.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // These lookups run outside any try. A missing object or a failed interface lookup here
    // propagates to the caller instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // A pair found in the map has already been registered by an earlier or enclosing call. A new,
    // empty ObjectCompareResults is returned instead of the recorded one, which ends recursion
    // through references that lead back to this pair.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both calls are made only for their effect on the model objects; their return values are not
    // used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // This result object is the one every attribute method adds its entries to, and it is the one
    // returned.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    
    // The pair is registered before any attribute is compared. A recursive call that reaches the
    // same pair then returns at once instead of recursing without end.
    refMap.put(this, o, results);
    CICSISCMROConnectionCompare obj;
    // If the other wrapper is not a CICSISCMROConnectionCompare, the result is returned already
    // registered but with no nested entries.
    try
    {
      obj = (CICSISCMROConnectionCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Each attribute method catches its own exceptions. A failure in one attribute therefore
    // leaves the others compared, and the result holds whatever entries were added.
    compareAttribute_ISCMROConnectionName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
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
    // An empty result means no compared attribute differed. Callers use isEmpty on it to decide
    // whether to nest it.
    return results;
  }
  
  /**
   * Reports whether the wrapped connection has at least one attribute set. Attributes are checked
   * in the same order compareObject uses, and the method returns true at the first one found.
   * Reference-type attributes must also be non-null, serviceInstances must be non-empty, and the
   * int and long attributes count as set on their has-flag alone.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (CICSISCMROConnection)getOriginalObject());
    try
    {
      // Example: a connection with only adminState set fails every earlier check and returns true
      // at the adminState check. A connection with nothing set falls through to false.
      if (((CICSISCMROConnection)getOriginalObject()).hasISCMROConnectionName())
      {
        logger.trace("ISCMROConnectionName=" + ((CICSISCMROConnection)getOriginalObject()).getISCMROConnectionName());
        if (((CICSISCMROConnection)getOriginalObject()).getISCMROConnectionName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("ISCMROConnectionName is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasContainingRegion())
      {
        logger.trace("containingRegion=" + ((CICSISCMROConnection)getOriginalObject()).getContainingRegion());
        if (((CICSISCMROConnection)getOriginalObject()).getContainingRegion() != null)
        {
          foundNotNullAttr = true;
          logger.trace("containingRegion is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((CICSISCMROConnection)getOriginalObject()).getOrgEntity());
        if (((CICSISCMROConnection)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          
          return foundNotNullAttr;
        }
      }
      // For primitive timestamps the has-flag alone decides, because a long cannot be null. A set
      // value of 0 still counts as present.
      if (((CICSISCMROConnection)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((CICSISCMROConnection)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((CICSISCMROConnection)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        
        return foundNotNullAttr;
      }
      // A present but empty array does not count. Only an array with at least one element returns
      // true.
      if (((CICSISCMROConnection)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((CICSISCMROConnection)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((CICSISCMROConnection)getOriginalObject()).getServiceInstances() == null ? null : ((CICSISCMROConnection)getOriginalObject()).getServiceInstances().length));
        if ((((CICSISCMROConnection)getOriginalObject()).getServiceInstances() != null) && (((CICSISCMROConnection)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((CICSISCMROConnection)getOriginalObject()).getXA());
        if (((CICSISCMROConnection)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((CICSISCMROConnection)getOriginalObject()).getXD());
        if (((CICSISCMROConnection)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((CICSISCMROConnection)getOriginalObject()).getAddressScope());
        if (((CICSISCMROConnection)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((CICSISCMROConnection)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((CICSISCMROConnection)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((CICSISCMROConnection)getOriginalObject()).getBidiFormat());
        if (((CICSISCMROConnection)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((CICSISCMROConnection)getOriginalObject()).getCmdbSource());
        if (((CICSISCMROConnection)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag check here either. The getter's value alone decides, so a getter
      // that throws sends control to the catch, and false is returned.
      logger.trace("createdBy=" + ((CICSISCMROConnection)getOriginalObject()).getCreatedBy());
      if (((CICSISCMROConnection)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((CICSISCMROConnection)getOriginalObject()).getDescription());
        if (((CICSISCMROConnection)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((CICSISCMROConnection)getOriginalObject()).getHierarchyDomain());
        if (((CICSISCMROConnection)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((CICSISCMROConnection)getOriginalObject()).getHierarchyType());
        if (((CICSISCMROConnection)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((CICSISCMROConnection)getOriginalObject()).getLabel());
        if (((CICSISCMROConnection)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          
          return foundNotNullAttr;
        }
      }
      logger.trace("lastModifiedBy=" + ((CICSISCMROConnection)getOriginalObject()).getLastModifiedBy());
      if (((CICSISCMROConnection)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        
        return foundNotNullAttr;
      }
      // lastModifiedTime is not checked. The next check after lastModifiedBy is lastStoredTime.
      if (((CICSISCMROConnection)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((CICSISCMROConnection)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((CICSISCMROConnection)getOriginalObject()).getLocationTag());
        if (((CICSISCMROConnection)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((CICSISCMROConnection)getOriginalObject()).getSourceToken());
        if (((CICSISCMROConnection)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasCICategory())
      {
        logger.trace("CICategory=" + ((CICSISCMROConnection)getOriginalObject()).getCICategory());
        if (((CICSISCMROConnection)getOriginalObject()).getCICategory() != null)
        {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasCIRole())
      {
        logger.trace("CIRole=" + ((CICSISCMROConnection)getOriginalObject()).getCIRole());
        foundNotNullAttr = true;
        logger.trace("CIRole is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasAssetID())
      {
        logger.trace("assetID=" + ((CICSISCMROConnection)getOriginalObject()).getAssetID());
        if (((CICSISCMROConnection)getOriginalObject()).getAssetID() != null)
        {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasAssetTag())
      {
        logger.trace("assetTag=" + ((CICSISCMROConnection)getOriginalObject()).getAssetTag());
        if (((CICSISCMROConnection)getOriginalObject()).getAssetTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasConfigLastUpdate())
      {
        logger.trace("configLastUpdate=" + ((CICSISCMROConnection)getOriginalObject()).getConfigLastUpdate());
        if (((CICSISCMROConnection)getOriginalObject()).getConfigLastUpdate() != null)
        {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasGeneralCIRole())
      {
        logger.trace("generalCIRole=" + ((CICSISCMROConnection)getOriginalObject()).getGeneralCIRole());
        if (((CICSISCMROConnection)getOriginalObject()).getGeneralCIRole() != null)
        {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasLastAuditState())
      {
        logger.trace("lastAuditState=" + ((CICSISCMROConnection)getOriginalObject()).getLastAuditState());
        foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasLastAuditTime())
      {
        logger.trace("lastAuditTime=" + ((CICSISCMROConnection)getOriginalObject()).getLastAuditTime());
        foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasLastLifecycleStateTime())
      {
        logger.trace("lastLifecycleStateTime=" + ((CICSISCMROConnection)getOriginalObject()).getLastLifecycleStateTime());
        foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
        
        return foundNotNullAttr;
      }
      if (((CICSISCMROConnection)getOriginalObject()).hasLifecycleState())
      {
        logger.trace("lifecycleState=" + ((CICSISCMROConnection)getOriginalObject()).getLifecycleState());
        foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
        
        return foundNotNullAttr;
      }
      // This is the last check. If the owner flag is set but the value is null, the result is
      // false, the same as when no attribute is set.
      if (((CICSISCMROConnection)getOriginalObject()).hasPrimaryOwner())
      {
        logger.trace("primaryOwner=" + ((CICSISCMROConnection)getOriginalObject()).getPrimaryOwner());
        if (((CICSISCMROConnection)getOriginalObject()).getPrimaryOwner() != null)
        {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
        }
        
        return foundNotNullAttr;
      }
    }
    catch (Exception e)
    {
      // An exception from any getter is logged, and the method then returns false. Any earlier
      // true result has already returned before this point.
      logger.error(e.toString(), e);
    }
    // Reached only when no checked attribute qualified or a check threw, so the value here is
    // false.
    return foundNotNullAttr;
  }
}

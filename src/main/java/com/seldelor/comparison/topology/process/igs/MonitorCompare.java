/*
 * Compares two Monitor model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records where they differ. A caller wraps a Monitor in an instance,
 * through the constructor or setOriginalObject, and calls compareObject with a second wrapper.
 * compareObject records the pair in a TwoDimensionalMap and then runs one compareAttribute_ method
 * per attribute in a fixed order; each method adds a named nested entry only when the two sides
 * differ. Scalar and plain values are compared directly. References to other model objects are
 * compared by creating a compare class by name and recursing with the same map, and the
 * serviceInstances array is paired element by element. similarObject and hasNotNullAttr give this
 * class's answers to the questions these same checks ask of nested compare objects, and each step
 * logs and swallows its own exceptions, so a failing attribute only drops out of the result.
 */
package com.seldelor.comparison.topology.process.igs;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.AccountCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.igs.Monitor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Monitor as the left side of every comparison. The right side is always another
 * ICompare whose original object each method casts to Monitor, so both sides must wrap Monitor
 * instances for the attribute comparisons to work.
 */
public class MonitorCompare extends ICompare 
{
  /**
   * Shared by all instances. Every compare step logs its caught exceptions here at error level
   * instead of rethrowing them, so a failing step shows up only in the log.
   */
  private static Logger logger = LogFactory.getLogger(MonitorCompare.class);
  /**
   * The wrapped left-hand Monitor, null until a constructor or setOriginalObject supplies it. All
   * comparison methods read it through getOriginalObject and cast it to Monitor, so it has to be
   * set before any of them runs.
   */
  private Monitor originalObject = null;
  
  /**
   * Wraps the given Monitor as is. No null check is made, so a null argument leaves the wrapper
   * empty.
   */
  public MonitorCompare(Monitor originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * No-argument form for reflective creation, the way this file creates other compare classes with
   * Class.forName(...).newInstance(). The caller must then pass a Monitor to setOriginalObject
   * before comparing.
   */
  public MonitorCompare()
  {
  
  }
  

  /**
   * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
   */
  @Override
  public void setOriginalObject(ModelObject mo)
  {
    // The cast makes a non-Monitor argument fail here with a ClassCastException instead of later
    // inside a compare method. A null argument passes the cast and simply clears the field.
    originalObject = (Monitor)mo;
  }
  

  /**
   * @see com.seldelor.comparison.ICompare#getOriginalObject()
   */
  @Override
  public ModelObject getOriginalObject()
  {
    // Returned as the ModelObject supertype so generic code can read it. The methods of this class
    // cast it back to Monitor.
    return originalObject;
  }
  
  /**
   * Equality depends only on the GUIDs of the wrapped objects, whatever the concrete compare class
   * of the argument, so a MonitorCompare can equal another wrapper around an object with the same
   * GUID. A null or non-ICompare argument, an empty wrapper on either side, or a null GUID on this
   * side throws inside the try and gives false instead of an exception.
   */
  @Override
  public boolean equals(Object o)
  {    
    try 
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }
  
  /**
   * Hashes the GUID so that wrappers that are equal under equals share a hash code, as hash-based
   * collections require. When the object or its GUID is missing, the superclass hash is used;
   * equals returns false for such a wrapper anyway.
   */
  @Override
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }
  
  /**
   * Used in the debug logs below as the "leftGuid"/"rightGuid" text. It gives the class name plus
   * the wrapped GUID, or the superclass text when there is no object or GUID to read.
   */
  @Override
  public String toString()
  {
    try
    {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }
  
  /**
   * Decides whether this Monitor and obj's Monitor can stand for the same item. They must have
   * equal monitorName, equal monitoringPackageName, and accounts that AccountCompare judges
   * similar. The checks run in that order and stop at the first failure; a value missing on either
   * side, or any exception, counts as not similar. Example: both names and both package names are
   * equal but only one Monitor has an account, so the account check sets notSimilar and the result
   * is false.
   */
  @Override
  public boolean similarObject (ICompare obj)
  {
  	// A null partner is never similar. This is answered before any attribute is read.
  	if (obj == null)
  	  return false;
  	  
  	// Logging only. It sits in its own try so that a missing object or GUID is logged and the
  	// attribute checks still run.
  	try
  	{
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());      
  	}
  	catch (Exception e)
  	{
	    logger.error(e.toString(), e);  	
  	}
		  
    // Becomes true as soon as one attribute fails. Each block below runs only while it is still
    // false, so the first failing attribute decides and the later ones are not read.
    boolean notSimilar = false;
    //check any mandatory attribute here
		  
    //monitorName
    logger.debug("attribute name: " + "monitorName");
    if (!notSimilar)
    {
      try 
      {
        // left and right stay null unless the has-check passes, so an unset attribute and one
        // whose getter returns null are treated the same.
        Object left = null;
        Object right = null;
        
        if (((Monitor)getOriginalObject()).hasMonitorName())
        {
          left = ((Monitor)getOriginalObject()).getMonitorName();
          logger.debug("left=" + left);
        }
        if (((Monitor)obj.getOriginalObject()).hasMonitorName())
        {
          right = ((Monitor)obj.getOriginalObject()).getMonitorName();
          logger.debug("right=" + right);
        }
      
        // A value missing on either side fails the check, including when both are missing, so two
        // Monitors without a monitorName are never similar. Otherwise the two values must be equal
        // under their own equals method.
        if (left == null || right == null)
          notSimilar = true;
        else
          if (!left.equals(right))
            notSimilar = true;
      }
      catch (Exception e)
      {
        // Any exception is logged and counted as not similar. One example is a partner that does
        // not wrap a Monitor, which fails the cast.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);    
    }
    
    //monitoringPackageName
    logger.debug("attribute name: " + "monitoringPackageName");
    // Same rule as for monitorName: both Monitors need a monitoringPackageName, and the two must
    // be equal.
    if (!notSimilar)
    {
      try 
      {
        Object left = null;
        Object right = null;
        
        if (((Monitor)getOriginalObject()).hasMonitoringPackageName())
        {
          left = ((Monitor)getOriginalObject()).getMonitoringPackageName();
          logger.debug("left=" + left);
        }
        if (((Monitor)obj.getOriginalObject()).hasMonitoringPackageName())
        {
          right = ((Monitor)obj.getOriginalObject()).getMonitoringPackageName();
          logger.debug("right=" + right);
        }
      
        if (left == null || right == null)
          notSimilar = true;
        else
          if (!left.equals(right))
            notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);    
    }
    
    //account
    logger.debug("attribute name: " + "account");
    if (!notSimilar)
    {
      try 
      {
        
        Object left = null;
        Object right = null;
        // Both accounts must be present. An account on only one side, or on neither, makes the
        // Monitors not similar.
        if (((Monitor)getOriginalObject()).hasAccount())
        {
          left = ((Monitor)getOriginalObject()).getAccount();
          logger.debug("left=" + left);
        }
        if (((Monitor)obj.getOriginalObject()).hasAccount())
        {
          right = ((Monitor)obj.getOriginalObject()).getAccount();
          logger.debug("right=" + right);
        }
        //non array
        if (left == null || right == null)
          notSimilar = true;
        else
        {

          // Accounts are not compared with equals but through AccountCompare.similarObject, so two
          // distinct Account objects still pass when that class judges them similar. The getters
          // are called again here instead of reusing left and right, and they read the same
          // values.
          AccountCompare objLeft = new AccountCompare(((Monitor)getOriginalObject()).getAccount());
          AccountCompare objRight = new AccountCompare(((Monitor)obj.getOriginalObject()).getAccount());
          if (!objLeft.similarObject(objRight))
	          notSimilar = true;
        }
    
      }
      catch (Exception e)
      {
        // A failure inside AccountCompare, or while reading the accounts, is logged and ends the
        // check as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug( "notSimilar=" + notSimilar);
    }
    
    // Reached with notSimilar false only when all three checks passed.
    if (!notSimilar)
      return true;

    return false;
  }



  /**
   * Compares the MSS references of both Monitors and adds at most one entry, keyed "MSS", to
   * results. A reference on one side only is reported whole, as an ObjectCompareResults with null
   * on the missing side. Two references that CompareUtil.isSameObject accepts add nothing.
   * Otherwise both objects are compared recursively through the compare class that CompareUtil
   * chooses for their pair of model interfaces. When that finds no differences, the class-type
   * checks decide whether a difference in subtype still counts.
   */
  void compareAttribute_MSS (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      // When the has-check fails the side stays null, so the branches below handle an unset MSS
      // and a null one alike.
      if (((Monitor)getOriginalObject()).hasMSS())
      {
        left = ((Monitor)getOriginalObject()).getMSS();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasMSS())
      {
        right = ((Monitor)obj.getOriginalObject()).getMSS();
        logger.debug("right=" + right);
      }
    
      // Exactly one side is present. The result shows the whole right object as added, without
      // looking at its attributes; the next branch is the mirror case and shows left as removed.
      if (left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "MSS");
        results.addNestedResults("MSS", new ObjectCompareResults(null, right));      
      }
  
      else if (left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "MSS");        
        results.addNestedResults("MSS", new ObjectCompareResults(left, null));
      }
  
      else if (left != null || right != null)
      {
        // Reached only with both sides present, since a both-null pair fails every branch and adds
        // nothing. If isSameObject accepts the two objects the method returns at once, so
        // identical references are neither recursed into nor reported.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          return;
  
        //multiple class types.  need to check cases accordingly
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // getCompareClassInfo receives both model interfaces and the root model type for this
        // attribute. It answers with a case number mapped to the compare class to use for the
        // pair. The log labels below name the cases: 1 same class, 2 left is the super type, 3
        // right is the super type, 4 sibling types; 5 is logged as a null case and 6 as an
        // unsupported relationship.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                           rightActualClass, 
                                                           "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key the iterator yields is read, so the map is used as a single
        // case-to-class pair.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  
  
        // Both sides get a new instance of the same compare class. Each is created by name through
        // its no-argument constructor and then given its object. A class that cannot be found or
        // created throws into the outer catch, and MSS is then left out of results.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
  
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
  
  
        //going to compare attributes for the different sub class types
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute MSS");
        // The recursive call shares refMap. If this pair is already being compared further up the
        // call chain, the call returns at once instead of recursing without end.
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        // Any attribute difference found through the shared compare class is reported under "MSS",
        // and the class-type checks are skipped.
        if (!r.isEmpty())
        {
          results.addNestedResults("MSS", r);
        }
  
        else
        {
          //same object but multiple class
          //need to check for null.
          // 1.  if left is a subclass and right is a super class, left should be null.  then hasNotNullAttr()
          // 2.  if right is a subclass and left is a super class, right should be null.  then hasNotNullAttr()
          // 3.  if left and right are sibling subclass, left should be null and right should be null  then hasNotNullAttr() twice
          boolean diff = false;
          // These names are set only when a subtype's own compare class is looked up below.
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // With r empty, the two objects agree on every attribute of the common compare class, so
          // only a difference in type is left to find. Each difference branch adds to r an "Object
          // Class Type" entry that holds both interface names, then nests r under "MSS". Branches
          // that find nothing add nothing.
          switch (compareCase)
          {
            
            // The null case was already handled by the one-sided branches, so here it is only
            // logged as a warning.
            case 5:
              //this shouldn't happen.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // Same interface and no attribute differences, so nothing is recorded.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Left has the super type. right is rewrapped in the compare class for its own
            // interface, which also reaches attributes that the common compare class does not
            // cover.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              // Per the note above, right's extra attributes should all be null when the two
              // objects really match. hasNotNullAttr on right's own compare class reports whether
              // right has attributes set; if it does, the type difference is recorded.
              diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MSS", r);
              }
              else
              {
                //need to check any sub-class of right object 
                Class sClass = rightActualClass;
                // No data was found at right's own level. The walk below climbs from right's
                // interface through its super-interfaces toward rootCls, which is left's
                // interface, and checks each intermediate type's compare class against right.
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(leftActualClass.getName());
                // Keeps the outer loop going. It is cleared when a difference is recorded, when
                // rootCls is reached, or when the last interface at a level is not a subtype of
                // rootCls.
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Example: right's interface C extends only B, and B extends only left's
                  // interface A. First pass: supers is [B]; B is not A, sClass becomes B, and A is
                  // assignable from B, so B's compare class checks right. If that finds nothing,
                  // the for loop ends. The next pass reads B's interfaces, [A]; A matches rootCls,
                  // so a warning is logged and the walk stops with no result.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
                  {
                  	
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching rootCls means every intermediate type was checked without finding
                    // data. The objects then differ only in declared type, and nothing is added.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass moves before the subtype test. When the for loop ends without
                    // stopping, the next pass therefore climbs from the last interface visited at
                    // this level.
                    sClass = supers[i];
                    
                    // An interface that is not a subtype of rootCls is off the path to left's type
                    // and is skipped. When it is the last one at this level there is nothing left
                    // to climb, so the walk stops with a warning.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    // Each intermediate interface that is a subtype of rootCls has its own compare
                    // class, and that class is asked whether right has data at that level.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    // The first level with data decides. The class-type entry is recorded once and
                    // both loops end.
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("MSS", r);
                      ctd = false;
                      break;
                    }
                  }
                  
                  
                }
              }
              
  
              
              break;
            // Right has the super type. This mirrors the case above: left is rewrapped in its own
            // compare class, and the walk climbs from left's interface toward right's.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // Data on left that right's type does not declare counts as a difference in type and
              // is recorded.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MSS", r);
              }
  
              else
              {
                //need to check any sub-class of left object 
                Class sClass = leftActualClass;
                // Same upward walk as in the left-super case with the roles swapped: sClass starts
                // at left's interface and rootCls is right's.
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
                  {
                  	
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching right's interface ends the walk without a result.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    
                    // Skips interfaces off the path to rootCls. The last one at a level stops the
                    // walk.
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    // left is rewrapped in the compare class of each qualifying intermediate
                    // interface and checked for data at that level.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("MSS", r);
                      ctd = false;
                      break;
                    }
                  } 
                }
  
              }
              
              break;
            // Sibling types: each side may carry data that the other's type lacks. Left's own
            // compare class is asked first, and right's only when left has none.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MSS", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                // Only right's data is left to decide. If right has none either, the siblings hold
                // the same values; the case is logged as unexpected and nothing is added.
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("MSS", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
  
   
              break;
            case 6:
              // An unsupported relationship between the two interfaces is only logged. No
              // class-type difference is recorded.
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            default:    
          }
        }
      }
    }
    catch(Exception e)
    {
      // Any exception in the steps above, including reflective failures and failed casts, is
      // logged and ends this attribute without adding an entry for it.
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares the account references with the same steps as compareAttribute_MSS, keyed "account",
   * and passes the Account model type as the root. Example: left has an account and right has
   * none, so results gains "account" holding ObjectCompareResults(left account, null), and nothing
   * inside the account is compared.
   */
  void compareAttribute_account (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      // An unset account leaves its side null, so the branches below cannot tell it from a null
      // one.
      if (((Monitor)getOriginalObject()).hasAccount())
      {
        left = ((Monitor)getOriginalObject()).getAccount();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasAccount())
      {
        right = ((Monitor)obj.getOriginalObject()).getAccount();
        logger.debug("right=" + right);
      }
    
      if (left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "account");
        results.addNestedResults("account", new ObjectCompareResults(null, right));      
      }
  
      else if (left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "account");        
        results.addNestedResults("account", new ObjectCompareResults(left, null));
      }
  
      else if (left != null || right != null)
      {
        // Two accounts that isSameObject accepts add nothing. similarObject in this class only
        // asks AccountCompare whether the accounts are similar; this method reports their actual
        // differences.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          return;
  
        //multiple class types.  need to check cases accordingly
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // With Account as the root, CompareUtil picks a compare class that fits the two account
        // interfaces, together with the case number of their relationship.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                           rightActualClass, 
                                                           "com.seldelor.platform.model.topology.process.Account");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  
  
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
  
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
  
  
        //going to compare attributes for the different sub class types
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute account");
        // Differences inside the accounts come back as r and are nested under "account". refMap
        // stops the call from re-entering a pair that is already being compared.
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          results.addNestedResults("account", r);
        }
  
        else
        {
          //same object but multiple class
          //need to check for null.
          // 1.  if left is a subclass and right is a super class, left should be null.  then hasNotNullAttr()
          // 2.  if right is a subclass and left is a super class, right should be null.  then hasNotNullAttr()
          // 3.  if left and right are sibling subclass, left should be null and right should be null  then hasNotNullAttr() twice
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Same case handling as for MSS. Each difference branch adds the "Object Class Type"
          // entry to r and nests r under "account".
          switch (compareCase)
          {
            
            case 5:
              //this shouldn't happen.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              // Left holds the super type, so data at right's own subtype level makes the accounts
              // differ.
              diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("account", r);
              }
              else
              {
                //need to check any sub-class of right object 
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Climbs right's super-interfaces toward left's, checking each intermediate
                  // type's compare class against right until data is found or the walk ends.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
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
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("account", r);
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
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // Right holds the super type, so data at left's own subtype level makes the accounts
              // differ.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("account", r);
              }
  
              else
              {
                //need to check any sub-class of left object 
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Climbs left's super-interfaces toward right's, checking each intermediate
                  // level for data on left.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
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
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("account", r);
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
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // Sibling accounts: left's own data is checked first, and right's only when left has
              // none.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("account", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("account", r);
                }
                else
                {
                  // Neither sibling has data of its own, so nothing is added and the case is only
                  // logged.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
  
   
              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            default:    
          }
        }
      }
    }
    catch(Exception e)
    {
      // Logged and swallowed, so a failing account comparison leaves no "account" entry.
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares the int-valued associatedSeverity by its has-flag and then its value, boxing it with
   * Integer.valueOf for the result. Example: left has severity 3 and right has none, so results
   * gains "associatedSeverity" → (3, null), and the method returns before the value comparison.
   */
  void compareAttribute_associatedSeverity (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      // The has-flags, not the values, decide presence. A primitive cannot be null, so an unset
      // attribute can only be told apart by its flag.
      left = ((Monitor)getOriginalObject()).hasAssociatedSeverity();
      right = ((Monitor)obj.getOriginalObject()).hasAssociatedSeverity();
      // Set on the right only, so it is reported as added, with null on the left.
      if (!left && right)
      {
        results.addNestedResults("associatedSeverity", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getAssociatedSeverity())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("associatedSeverity", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getAssociatedSeverity()), null));
        return;
      }

      // Unset on both sides: there is nothing to compare and nothing is added.
      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getAssociatedSeverity() != ((Monitor)obj.getOriginalObject()).getAssociatedSeverity())
      {
        // Reached only when both are set and the int values differ. For example, 2 and 5 give the
        // pair (2, 5).
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "associatedSeverity");
        results.addNestedResults("associatedSeverity", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getAssociatedSeverity()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getAssociatedSeverity())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Same pattern as associatedSeverity, for the int-valued frequency: flags first, then the values
   * compared with !=. Example: frequencies 30 and 60 give a "frequency" entry (30, 60), while 30
   * and 30 add nothing.
   */
  void compareAttribute_frequency (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      // Presence comes from the has-flags, so a set frequency of 0 still counts as present and can
      // be reported against an unset one.
      left = ((Monitor)getOriginalObject()).hasFrequency();
      right = ((Monitor)obj.getOriginalObject()).hasFrequency();
      if (!left && right)
      {
        results.addNestedResults("frequency", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getFrequency())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("frequency", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getFrequency()), null));
        return;
      }

      // Neither Monitor has a frequency, so the attribute is skipped.
      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getFrequency() != ((Monitor)obj.getOriginalObject()).getFrequency())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "frequency");
        results.addNestedResults("frequency", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getFrequency()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getFrequency())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares monitorName as a plain value using its own equals. It records one "monitorName" entry
   * when only one side has a name or the two names differ, and adds nothing when both are absent.
   * Unlike similarObject, which needs both names, this method reports a one-sided name as a
   * difference.
   */
  void compareAttribute_monitorName (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      // An unset name leaves its side null, so unset and null are handled alike.
      if (((Monitor)getOriginalObject()).hasMonitorName())
      {
        left = ((Monitor)getOriginalObject()).getMonitorName();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasMonitorName())
      {
        right = ((Monitor)obj.getOriginalObject()).getMonitorName();
        logger.debug("right=" + right);
      }
    
      // Both null: skipped. One null: reported with null on that side. Both set: reported only
      // when equals fails, so equal names add nothing.
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("monitorName", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("monitorName", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "monitorName");
              results.addNestedResults("monitorName", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Same value comparison as monitorName, applied to monitoredElement. The value is compared with
   * equals as a whole rather than through a compare class.
   */
  void compareAttribute_monitoredElement (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasMonitoredElement())
      {
        left = ((Monitor)getOriginalObject()).getMonitoredElement();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasMonitoredElement())
      {
        right = ((Monitor)obj.getOriginalObject()).getMonitoredElement();
        logger.debug("right=" + right);
      }
    
      // Example: left holds a value v and right is unset, which gives "monitoredElement" → (v,
      // null).
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("monitoredElement", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("monitoredElement", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "monitoredElement");
              results.addNestedResults("monitoredElement", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for monitoringPackageName. similarObject requires an equal pair
   * of these; this method reports any difference, including a value on one side only.
   */
  void compareAttribute_monitoringPackageName (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasMonitoringPackageName())
      {
        left = ((Monitor)getOriginalObject()).getMonitoringPackageName();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasMonitoringPackageName())
      {
        right = ((Monitor)obj.getOriginalObject()).getMonitoringPackageName();
        logger.debug("right=" + right);
      }
    
      // Any non-null pair that fails equals, or any one-sided value, produces a single
      // "monitoringPackageName" entry.
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("monitoringPackageName", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("monitoringPackageName", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "monitoringPackageName");
              results.addNestedResults("monitoringPackageName", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * threshold is compared as a single value with equals, not recursively, and any difference
   * yields a PrimitiveCompareResults entry.
   */
  void compareAttribute_threshold (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasThreshold())
      {
        left = ((Monitor)getOriginalObject()).getThreshold();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasThreshold())
      {
        right = ((Monitor)obj.getOriginalObject()).getThreshold();
        logger.debug("right=" + right);
      }
    
      // Example: thresholds that are equal under equals add nothing, and a threshold on the left
      // only gives (threshold, null).
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("threshold", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("threshold", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "threshold");
              results.addNestedResults("threshold", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares the orgEntity references with the same steps as compareAttribute_MSS, keyed
   * "orgEntity", with OrganizationalEntity as the root type. primaryOwner below uses the same
   * root.
   */
  void compareAttribute_orgEntity (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasOrgEntity())
      {
        left = ((Monitor)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((Monitor)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
    
      // One-sided orgEntity: the whole referenced object is reported, with left null for an added
      // one and right null for a removed one.
      if (left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));      
      }
  
      else if (left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "orgEntity");        
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
  
      else if (left != null || right != null)
      {
        // Identical references end the method with nothing added. Otherwise a compare class is
        // picked for the pair of interfaces.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          return;
  
        //multiple class types.  need to check cases accordingly
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // For interfaces under the OrganizationalEntity root, CompareUtil returns the case and the
        // compare class, and the first key is taken as the case.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                           rightActualClass, 
                                                           "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  
  
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
  
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
  
  
        //going to compare attributes for the different sub class types
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute orgEntity");
        // Recursive compare with the shared refMap, so a pair already being compared higher up
        // returns at once.
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          results.addNestedResults("orgEntity", r);
        }
  
        else
        {
          //same object but multiple class
          //need to check for null.
          // 1.  if left is a subclass and right is a super class, left should be null.  then hasNotNullAttr()
          // 2.  if right is a subclass and left is a super class, right should be null.  then hasNotNullAttr()
          // 3.  if left and right are sibling subclass, left should be null and right should be null  then hasNotNullAttr() twice
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Case handling matches compareAttribute_MSS, with results nested under "orgEntity".
          switch (compareCase)
          {
            
            case 5:
              //this shouldn't happen.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              // When left holds the super type, right's own subtype data decides.
              diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
              }
              else
              {
                //need to check any sub-class of right object 
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Upward walk from right's interface toward left's, one level of
                  // super-interfaces per pass.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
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
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // When right holds the super type, left's own subtype data decides.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
              }
  
              else
              {
                //need to check any sub-class of left object 
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Upward walk from left's interface toward right's, checking left at each
                  // intermediate level.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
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
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // Sibling entities: left is checked first, and right only if left has no data of its
              // own.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
  
   
              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            default:    
          }
        }
      }
    }
    catch(Exception e)
    {
      // Logged and swallowed, so a failure leaves no "orgEntity" entry.
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares the long-valued oslcChangeRegistrationTime the same way as the int attributes, boxing
   * with Long.valueOf. Example: left 1000 and right 2000 give the entry (1000, 2000), and left set
   * with right unset gives (1000, null).
   */
  void compareAttribute_oslcChangeRegistrationTime (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      // Presence is read from the has-flags, because a long cannot signal absence by itself.
      left = ((Monitor)getOriginalObject()).hasOslcChangeRegistrationTime();
      right = ((Monitor)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if (!left && right)
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Monitor)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        return;
      }

      // Both unset: nothing to compare.
      if (!left && !right)
        return;

      //long or integer
      if (((Monitor)getOriginalObject()).getOslcChangeRegistrationTime() != ((Monitor)obj.getOriginalObject()).getOslcChangeRegistrationTime())
      {
        // Both are set and unequal as longs.
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "oslcChangeRegistrationTime");
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Monitor)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Same long comparison for oslcRegistrationTime. Only the has-flags decide presence, so a stored
   * 0 is a real value.
   */
  void compareAttribute_oslcRegistrationTime (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasOslcRegistrationTime();
      right = ((Monitor)obj.getOriginalObject()).hasOslcRegistrationTime();
      if (!left && right)
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Monitor)obj.getOriginalObject()).getOslcRegistrationTime())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getOslcRegistrationTime()), null));
        return;
      }

      // Absent on both sides, so no entry.
      if (!left && !right)
        return;

      //long or integer
      if (((Monitor)getOriginalObject()).getOslcRegistrationTime() != ((Monitor)obj.getOriginalObject()).getOslcRegistrationTime())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "oslcRegistrationTime");
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Monitor)obj.getOriginalObject()).getOslcRegistrationTime())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares the serviceInstances arrays by pairing their elements. Identical elements, as judged
   * by isSameObject, are consumed silently. Similar ones are compared recursively and their
   * differences are added as match entries. The rest are reported as left-only or right-only. All
   * entries go into one ArrayCompareResults, which is added under "serviceInstances" only when it
   * holds something.
   */
  void compareAttribute_serviceInstances (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the debug timing line at the end.
    long starttime = System.currentTimeMillis();
    
    // Collects the left-only, right-only and matched-pair entries for this attribute.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object left[] = null;
    Object right[] = null;
    
    
    // Fetching has its own try. If it fails, any side not yet read stays null and is treated as
    // empty below.
    try
    {
      if (((Monitor)getOriginalObject()).hasServiceInstances())
        left = ((Monitor)getOriginalObject()).getServiceInstances();
      if (((Monitor)obj.getOriginalObject()).hasServiceInstances())
        right = ((Monitor)obj.getOriginalObject()).getServiceInstances();
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    try
    {      
      ICompare compareLeft = null;
      ICompare compareRight = null;
      
      // A null array and a zero-length one are treated alike. When both sides are empty, nothing
      // is recorded.
      if ((left == null || left.length == 0) && (right == null || right.length == 0))
      {
        //do nothing, already empty
      }
      else if ((left == null || left.length == 0) && (right != null && right.length != 0))
      {
        //new array
        for (int i=0; i<right.length; i++)
        {
          // Left is empty, so each right element is reported as right-only, with no pairing. A
          // ServiceInstanceCompare wrapper is created for each element, and its original object is
          // what gets recorded.
          compareRight = new ServiceInstanceCompare((ServiceInstance)right[i]);
          logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "serviceInstances" + ", left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if ((left != null && left.length != 0) && (right == null || right.length == 0))
      {
        //empty array
        for (int i=0; i<left.length; i++)
        {
          // Right is empty, so each left element is reported as left-only.
          compareLeft = new ServiceInstanceCompare((ServiceInstance)left[i]);
          logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "serviceInstances" + ", right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
        
      }
      else
      {
        logger.debug("serviceInstances(" + "com.seldelor.comparison.topology.process.igs.MonitorCompare" + ")" + "leftArray lengh=" + left.length + "; rightArray length=" + right.length);
        
        // The arrays are converted to lists so that paired elements can be removed as matching
        // proceeds. Whatever is left afterwards is unmatched.
        List leftList = CompareUtil.array2List(left);
        List rightList = CompareUtil.array2List(right);
        
        // Both loops walk from the end, so removing the current element does not shift the
        // positions still to be visited. Example: left [a, b], right [x, y]. b is tried against y,
        // then x; if b and y are not similar but b and x are, b and x are compared and removed. a
        // is then tried against the remaining y; if isSameObject accepts them, both are removed
        // with no entry.
        for (int li=leftList.size()-1; li>=0; li--)
        {
          // Set once this left element is paired. If it stays false, the element is reported as
          // left-only.
          boolean matchFound = false;
          Object leftObj = leftList.get(li);
          // The left element's model interface is fetched once and reused against every right
          // candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftObj);
          for (int ri=rightList.size()-1; ri>=0; ri--)
          { 
            Object rightObj = rightList.get(ri);
            //use this object instead of compareObject
            if (CompareUtil.isSameObject((ModelObject)leftObj, (ModelObject)rightObj))
            {
              // Identical elements are consumed without an entry, because there is no difference
              // to report for them.
              leftList.remove(leftObj);
              rightList.remove(rightObj);
              matchFound = true;
              break;
            }
            logger.trace("(" + "serviceInstances" + "same object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightObj);
            // Each candidate pair gets its own case and compare class, because elements of the
            // same array may have different subtypes of ServiceInstance.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                               rightActualClass, 
                                                               "com.seldelor.platform.model.topology.service.ServiceInstance");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    
    
            // Fresh compare instances are created by name for this pair. A lookup or instantiation
            // failure goes to the outer catch and stops the pairing, but entries already added are
            // still reported.
            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)leftObj);
            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)rightObj);
    
            logger.debug("(" + "serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            ObjectCompareResults r = null;
            
            // Only similar pairs are compared. A dissimilar candidate is skipped with nothing
            // recorded, and the left element moves on to the next right candidate.
            if (!compareLeft.similarObject(compareRight))
            {
              //could not be the similar objects
              continue;
            }

            logger.debug("****** calling compareObject for attribute serviceInstances");
            // Recursive compare sharing refMap. Any differences are added to the array result as a
            // match entry.
            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
            if (!r.isEmpty())
            {
              arrayCmp.addNestedResultsMatch(r);
            }
            else
            {
              //same object but multiple class
              //need to check for null.
              // 1.  if left is a subclass and right is a super class, left should be null.  then hasNotNullAttr()
              // 2.  if right is a subclass and left is a super class, right should be null.  then hasNotNullAttr()
              // 3.  if left and right are sibling subclass, left should be null and right should be null  then hasNotNullAttr() twice
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              
              // Same case handling as for single references, except that difference branches add r
              // to the array result as a match entry.
              switch (compareCase)
              {
                
                case 5:
                  //this shouldn't happen.
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2:
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)rightObj);
                  // Data at right's own subtype level makes the pair differ even though their
                  // common attributes match.
                  diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    //need to check any sub-class of right object 
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    //do not check super of left actual object. which is same object as right super class
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    
    
                    while (ctd)
                    {
                      // Climbs right's super-interfaces toward left's, checking each intermediate
                      // type for data on rightObj.
                      Class[] supers = sClass.getInterfaces();
                      for (int i=0; i<supers.length; i++)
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
                          //no further check on super class of this sClass
                          if (i == supers.length-1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                          continue;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)rightObj);
                        diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)leftObj);
                  // Data at left's own subtype level makes the pair differ.
                  diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                  }
      
                  else
                  {
                    //need to check any sub-class of left object 
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    //do not check super of left actual object. which is same object as right super class
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    
    
                    while (ctd)
                    {
                      // Climbs left's super-interfaces toward right's, checking each intermediate
                      // type for data on leftObj.
                      Class[] supers = sClass.getInterfaces();
                      for (int i=0; i<supers.length; i++)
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
                          //no further check on super class of this sClass
                          if (i == supers.length-1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                          continue;
                        }
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftObj);
                        diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)leftObj);
                  // Sibling elements: left's own data is checked first, and right's only if left
                  // has none.
                  diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)rightObj);
                    diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }
      
       
                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  break;
                default:    
              }
            }
            
            // Reached for every similar pair, whether or not a difference was recorded. Both
            // elements are consumed, so neither can pair again.
            logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
            //now remove them from list and continue
            logger.debug("removing left: " + leftObj);   
            // List.remove(Object) removes the first element equal to its argument. The break that
            // follows abandons the right loop and moves on to the next left element.
            leftList.remove(leftObj);
            logger.debug("removing right: " + rightObj);
            rightList.remove(rightObj);
            matchFound = true;
            break;
            
          }//end of ri
          
          //check if match found
          if (!matchFound)
          {
            // No identical or similar partner was found among the remaining right elements, so
            // this left element is reported as left-only.
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftObj);
            logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "serviceInstances" + ", right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        
        logger.debug("(" + "serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
        
        // Right elements that no left element consumed are reported as right-only.
        for (int ri=rightList.size()-1; ri>=0; ri--)
        {  
          Object rightObj = rightList.get(ri);

          compareRight = new ServiceInstanceCompare((ServiceInstance)rightObj);
          logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "serviceInstances" + ", left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        
        }
      }
    }
    catch (Exception e)
    {
      // Logged and swallowed. The array result is still checked below, so entries gathered before
      // the failure are kept.
      logger.error(e.toString(), e);
    }

    // An empty array result adds nothing, so matching arrays leave no "serviceInstances" key.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("serviceInstances", arrayCmp);

  
    long endtime = System.currentTimeMillis();
    // Elapsed milliseconds for the whole attribute, logged at debug level.
    logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime-starttime));
  }

 
  /**
   * Compares XA by its has-flag and then by the String.valueOf text of both values, so two values
   * with the same text count as equal. The values go into the result as returned, without boxing.
   */
  void compareAttribute_XA (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      // Presence is decided by the has-flags before any value is read.
      left = ((Monitor)getOriginalObject()).hasXA();
      right = ((Monitor)obj.getOriginalObject()).hasXA();
      if (!left && right)
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Monitor)obj.getOriginalObject()).getXA()));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(((Monitor)getOriginalObject()).getXA(), null));
        return;
      }

      if (!left && !right)
        return;

      // Both set: compared as text. String.valueOf gives the same text for two null values, so a
      // pair of nulls adds nothing.
      if (!String.valueOf(((Monitor)getOriginalObject()).getXA()).equals(String.valueOf(((Monitor)obj.getOriginalObject()).getXA())))
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "XA");
        results.addNestedResults("XA", new PrimitiveCompareResults(((Monitor)getOriginalObject()).getXA(), ((Monitor)obj.getOriginalObject()).getXA()));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Same text comparison as XA, applied to XD.
   */
  void compareAttribute_XD (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasXD();
      right = ((Monitor)obj.getOriginalObject()).hasXD();
      if (!left && right)
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Monitor)obj.getOriginalObject()).getXD()));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(((Monitor)getOriginalObject()).getXD(), null));
        return;
      }

      if (!left && !right)
        return;

      // The values differ only when their String.valueOf texts differ.
      if (!String.valueOf(((Monitor)getOriginalObject()).getXD()).equals(String.valueOf(((Monitor)obj.getOriginalObject()).getXD())))
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "XD");
        results.addNestedResults("XD", new PrimitiveCompareResults(((Monitor)getOriginalObject()).getXD(), ((Monitor)obj.getOriginalObject()).getXD()));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for addressScope. A one-sided value is reported with null on the
   * missing side.
   */
  void compareAttribute_addressScope (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasAddressScope())
      {
        left = ((Monitor)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((Monitor)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "addressScope");
              results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * int comparison for adminState, boxed with Integer.valueOf. For example, states 1 and 2 give
   * (1, 2).
   */
  void compareAttribute_adminState (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasAdminState();
      right = ((Monitor)obj.getOriginalObject()).hasAdminState();
      if (!left && right)
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getAdminState())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getAdminState()), null));
        return;
      }

      // Neither side has an adminState, so nothing is added.
      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getAdminState() != ((Monitor)obj.getOriginalObject()).getAdminState())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getAdminState()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getAdminState())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * int comparison for bidiFlag. A flag set on one side only is reported even when its value is 0.
   */
  void compareAttribute_bidiFlag (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasBidiFlag();
      right = ((Monitor)obj.getOriginalObject()).hasBidiFlag();
      if (!left && right)
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getBidiFlag())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getBidiFlag()), null));
        return;
      }

      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getBidiFlag() != ((Monitor)obj.getOriginalObject()).getBidiFlag())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getBidiFlag()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getBidiFlag())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for bidiFormat, recorded under "bidiFormat".
   */
  void compareAttribute_bidiFormat (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasBidiFormat())
      {
        left = ((Monitor)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((Monitor)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "bidiFormat");
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for cmdbSource. A one-sided value is reported with null on the
   * missing side.
   */
  void compareAttribute_cmdbSource (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasCmdbSource())
      {
        left = ((Monitor)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((Monitor)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "cmdbSource");
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Unlike most value attributes, createdBy has no has-check. Both getters are called directly, so
   * presence depends only on whether each getter returns null.
   */
  void compareAttribute_createdBy (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      // A null from either getter puts that side on the missing side of the result.
      left = ((Monitor)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((Monitor)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "createdBy");
              results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for description, recorded under "description".
   */
  void compareAttribute_description (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasDescription())
      {
        left = ((Monitor)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasDescription())
      {
        right = ((Monitor)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("description", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("description", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "description");
              results.addNestedResults("description", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((Monitor)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((Monitor)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "hierarchyDomain");
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for hierarchyType.
   */
  void compareAttribute_hierarchyType (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasHierarchyType())
      {
        left = ((Monitor)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((Monitor)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "hierarchyType");
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for label. Unset and null labels are handled alike.
   */
  void compareAttribute_label (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasLabel())
      {
        left = ((Monitor)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasLabel())
      {
        right = ((Monitor)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("label", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("label", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "label");
              results.addNestedResults("label", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Like createdBy, lastModifiedBy is read without a has-check, so a null getter result alone
   * marks that side as missing.
   */
  void compareAttribute_lastModifiedBy (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      left = ((Monitor)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((Monitor)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "lastModifiedBy");
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Adds nothing to results, so lastModifiedTime never appears as a difference. hasNotNullAttr
   * does not check it either.
   */
  void compareAttribute_lastModifiedTime (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    //do nothing
  }
 
  /**
   * long comparison for lastStoredTime, boxed with Long.valueOf. Its has-flags decide presence.
   */
  void compareAttribute_lastStoredTime (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasLastStoredTime();
      right = ((Monitor)obj.getOriginalObject()).hasLastStoredTime();
      if (!left && right)
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Monitor)obj.getOriginalObject()).getLastStoredTime())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getLastStoredTime()), null));
        return;
      }

      if (!left && !right)
        return;

      //long or integer
      if (((Monitor)getOriginalObject()).getLastStoredTime() != ((Monitor)obj.getOriginalObject()).getLastStoredTime())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "lastStoredTime");
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getLastStoredTime()), Long.valueOf(((Monitor)obj.getOriginalObject()).getLastStoredTime())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for locationTag.
   */
  void compareAttribute_locationTag (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasLocationTag())
      {
        left = ((Monitor)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((Monitor)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "locationTag");
              results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for sourceToken.
   */
  void compareAttribute_sourceToken (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasSourceToken())
      {
        left = ((Monitor)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((Monitor)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "sourceToken");
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for CICategory.
   */
  void compareAttribute_CICategory (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasCICategory())
      {
        left = ((Monitor)getOriginalObject()).getCICategory();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasCICategory())
      {
        right = ((Monitor)obj.getOriginalObject()).getCICategory();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "CICategory");
              results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * int comparison for CIRole, boxed with Integer.valueOf. This is separate from generalCIRole,
   * which is compared with equals.
   */
  void compareAttribute_CIRole (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasCIRole();
      right = ((Monitor)obj.getOriginalObject()).hasCIRole();
      if (!left && right)
      {
        results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getCIRole())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getCIRole()), null));
        return;
      }

      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getCIRole() != ((Monitor)obj.getOriginalObject()).getCIRole())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "CIRole");
        results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getCIRole()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getCIRole())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for assetID.
   */
  void compareAttribute_assetID (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasAssetID())
      {
        left = ((Monitor)getOriginalObject()).getAssetID();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasAssetID())
      {
        right = ((Monitor)obj.getOriginalObject()).getAssetID();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("assetID", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("assetID", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "assetID");
              results.addNestedResults("assetID", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for assetTag.
   */
  void compareAttribute_assetTag (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasAssetTag())
      {
        left = ((Monitor)getOriginalObject()).getAssetTag();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasAssetTag())
      {
        right = ((Monitor)obj.getOriginalObject()).getAssetTag();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "assetTag");
              results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * configLastUpdate is compared with equals as a plain value, whatever type its getter returns,
   * and not as a primitive time.
   */
  void compareAttribute_configLastUpdate (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasConfigLastUpdate())
      {
        left = ((Monitor)getOriginalObject()).getConfigLastUpdate();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasConfigLastUpdate())
      {
        right = ((Monitor)obj.getOriginalObject()).getConfigLastUpdate();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "configLastUpdate");
              results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Value comparison with equals for generalCIRole.
   */
  void compareAttribute_generalCIRole (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasGeneralCIRole())
      {
        left = ((Monitor)getOriginalObject()).getGeneralCIRole();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasGeneralCIRole())
      {
        right = ((Monitor)obj.getOriginalObject()).getGeneralCIRole();
        logger.debug("right=" + right);
      }
    
      if (left != null || right != null)
      {
        if (left == null)
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right)); 
        else
          if (right == null)
            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null)); 
          else
            if (!left.equals(right))
            {
              logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "generalCIRole");
              results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right)); 
            }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * int comparison for lastAuditState, guarded by its has-flags.
   */
  void compareAttribute_lastAuditState (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasLastAuditState();
      right = ((Monitor)obj.getOriginalObject()).hasLastAuditState();
      if (!left && right)
      {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getLastAuditState())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getLastAuditState()), null));
        return;
      }

      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getLastAuditState() != ((Monitor)obj.getOriginalObject()).getLastAuditState())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getLastAuditState()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getLastAuditState())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * long comparison for lastAuditTime, boxed with Long.valueOf.
   */
  void compareAttribute_lastAuditTime (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasLastAuditTime();
      right = ((Monitor)obj.getOriginalObject()).hasLastAuditTime();
      if (!left && right)
      {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((Monitor)obj.getOriginalObject()).getLastAuditTime())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getLastAuditTime()), null));
        return;
      }

      if (!left && !right)
        return;

      //long or integer
      if (((Monitor)getOriginalObject()).getLastAuditTime() != ((Monitor)obj.getOriginalObject()).getLastAuditTime())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getLastAuditTime()), Long.valueOf(((Monitor)obj.getOriginalObject()).getLastAuditTime())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * long comparison for lastLifecycleStateTime. Both flags set and equal values add nothing.
   */
  void compareAttribute_lastLifecycleStateTime (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasLastLifecycleStateTime();
      right = ((Monitor)obj.getOriginalObject()).hasLastLifecycleStateTime();
      if (!left && right)
      {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((Monitor)obj.getOriginalObject()).getLastLifecycleStateTime())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getLastLifecycleStateTime()), null));
        return;
      }

      if (!left && !right)
        return;

      //long or integer
      if (((Monitor)getOriginalObject()).getLastLifecycleStateTime() != ((Monitor)obj.getOriginalObject()).getLastLifecycleStateTime())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((Monitor)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((Monitor)obj.getOriginalObject()).getLastLifecycleStateTime())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * int comparison for lifecycleState. For example, 1 on the left and unset on the right gives (1,
   * null).
   */
  void compareAttribute_lifecycleState (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      left = ((Monitor)getOriginalObject()).hasLifecycleState();
      right = ((Monitor)obj.getOriginalObject()).hasLifecycleState();
      if (!left && right)
      {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((Monitor)obj.getOriginalObject()).getLifecycleState())));
        return;
      }

      if (left && !right)
      {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getLifecycleState()), null));
        return;
      }

      if (!left && !right)
        return;

      //integer or long
      if (((Monitor)getOriginalObject()).getLifecycleState() != ((Monitor)obj.getOriginalObject()).getLifecycleState())
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((Monitor)getOriginalObject()).getLifecycleState()), Integer.valueOf(((Monitor)obj.getOriginalObject()).getLifecycleState())));
      }    
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }            
  }

 
  /**
   * Compares the primaryOwner references with the same steps as compareAttribute_MSS, keyed
   * "primaryOwner", with OrganizationalEntity as the root type, as for orgEntity.
   */
  void compareAttribute_primaryOwner (MonitorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      
      Object left = null;
      Object right = null;
      
      if (((Monitor)getOriginalObject()).hasPrimaryOwner())
      {
        left = ((Monitor)getOriginalObject()).getPrimaryOwner();
        logger.debug("left=" + left);
      }
      if (((Monitor)obj.getOriginalObject()).hasPrimaryOwner())
      {
        right = ((Monitor)obj.getOriginalObject()).getPrimaryOwner();
        logger.debug("right=" + right);
      }
    
      // One-sided owner: the whole object is reported as added or removed, without comparing
      // inside it.
      if (left == null && right != null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));      
      }
  
      else if (left != null && right == null)
      {
        logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare" + " - Diff = " + "primaryOwner");        
        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
      }
  
      else if (left != null || right != null)
      {
        // Identical owners add nothing, and the method returns before any reflective work.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          return;
  
        //multiple class types.  need to check cases accordingly
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // Picks the case and the compare class for the two owners' interfaces under the
        // OrganizationalEntity root.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                                           rightActualClass, 
                                                           "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  
  
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
  
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
  
  
        //going to compare attributes for the different sub class types
        ObjectCompareResults r;
        logger.debug("****** calling compareObject for attribute primaryOwner");
        // Recursive compare sharing refMap. Differences are nested under "primaryOwner".
        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          results.addNestedResults("primaryOwner", r);
        }
  
        else
        {
          //same object but multiple class
          //need to check for null.
          // 1.  if left is a subclass and right is a super class, left should be null.  then hasNotNullAttr()
          // 2.  if right is a subclass and left is a super class, right should be null.  then hasNotNullAttr()
          // 3.  if left and right are sibling subclass, left should be null and right should be null  then hasNotNullAttr() twice
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Same case handling as for MSS, with entries nested under "primaryOwner".
          switch (compareCase)
          {
            
            case 5:
              //this shouldn't happen.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              // When left holds the super type, data at right's own subtype level makes the owners
              // differ.
              diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
              }
              else
              {
                //need to check any sub-class of right object 
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Climbs right's super-interfaces toward left's, one level per pass.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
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
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // When right holds the super type, data at left's own subtype level makes the owners
              // differ.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
              }
  
              else
              {
                //need to check any sub-class of left object 
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                //do not check super of left actual object. which is same object as right super class
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                
  
                while (ctd)
                {
                  // Climbs left's super-interfaces toward right's, one level per pass.
                  Class[] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length; i++)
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
                      //no further check on super class of this sClass
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              // Sibling owners: left's own data first, then right's.
              diff =  compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
  
   
              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            default:    
          }
        }
      }
    }
    catch(Exception e)
    {
      // Logged and swallowed, so a failure leaves no "primaryOwner" entry.
      logger.error(e.toString(), e);
    }            
  }

 

  /**
   * compare this Monitor object with the given ICompare object
   * @return ObjectCompareResults
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Entry point without a reference map. A new empty TwoDimensionalMap starts the cycle tracking
    // for this comparison tree.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Compares this Monitor with o's, adding one nested entry per differing attribute to a fresh
   * ObjectCompareResults. The pair is recorded in refMap before any attribute is compared, so a
   * nested compare that reaches the same pair again returns at once instead of recursing. The
   * attribute methods run in a fixed order and each swallows its own exceptions, so one failing
   * attribute does not stop the others.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {    
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // The model interface names are used only for the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();   
    
    // Logging sits in its own try so that a missing GUID cannot stop the comparison.
    try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); }
    catch (Exception e) {logger.error(e.toString(), e); }

    // A pair already in refMap was compared, or is being compared, higher up. Returning a new
    // result for it without recursing is what stops cycles between objects that refer to each
    // other.
    if (refMap.get((ICompare)this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");      
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    MonitorCompare obj;

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // Holds the two originals. Every attribute method adds its entries to this object.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // Registered before any recursion, so the guard above sees this pair during nested
    // comparisons.
    refMap.put((ICompare)this, o, results);
    
    //cast the input passed ModelObject
    try
    {
      // o must also be a MonitorCompare. Otherwise the result for the pair is returned with no
      // attribute entries, and the pair stays in refMap.
      obj = (MonitorCompare)o;
    }
    catch (Exception ex)
    {
      //comp is not of the expected type, just return the empty restuls
      return results;
    }
    
    
    // From here on, each attribute method reads both Monitors and adds at most one entry under the
    // attribute's name. The references (MSS, account, orgEntity, primaryOwner) and
    // serviceInstances recurse with the same refMap.
    compareAttribute_MSS (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_account (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_associatedSeverity (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_frequency (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_monitorName (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_monitoredElement (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_monitoringPackageName (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_threshold (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_orgEntity (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_oslcChangeRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_oslcRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);

    // The only array attribute. Its entry holds left-only, right-only and matched elements
    // together.
    compareAttribute_serviceInstances (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_XA (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_XD (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_addressScope (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_adminState (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_bidiFlag (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_bidiFormat (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_cmdbSource (obj, results, includeDynamic, includeDeep, refMap);

    // createdBy and lastModifiedBy are read without has-checks, unlike the other value attributes.
    compareAttribute_createdBy (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_description (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_hierarchyDomain (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_hierarchyType (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_label (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastModifiedBy (obj, results, includeDynamic, includeDeep, refMap);

    // Adds nothing, so lastModifiedTime never counts as a difference.
    compareAttribute_lastModifiedTime (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastStoredTime (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_locationTag (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_sourceToken (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_CICategory (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_CIRole (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_assetID (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_assetTag (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_configLastUpdate (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_generalCIRole (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastAuditState (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastAuditTime (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastLifecycleStateTime (obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lifecycleState (obj, results, includeDynamic, includeDeep, refMap);

    // The last attribute; after it, results holds every difference found.
    compareAttribute_primaryOwner (obj, results, includeDynamic, includeDeep, refMap);

    // When no method added an entry, the result carries only the two originals.
    return results;
  }


  /**
   * check if the object has non-null attribute(s) other than the GUID attribute
   * @return boolean
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Returns true at the first attribute found set, checking in the same order compareObject
    // compares them, and false when none is set. Reference and value attributes count only when
    // flagged and non-null; int and long attributes count whenever their has-flag is set, even at
    // 0; serviceInstances counts only when its array is non-empty. createdBy and lastModifiedBy
    // are tested for null without a has-check, and lastModifiedTime is not tested. An exception is
    // logged and ends the search.
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (Monitor)getOriginalObject());    

    try{

        // Checked first, as in compareObject. For references a has-flag alone is not enough; the
        // value must also be non-null.
        if (((Monitor)getOriginalObject()).hasMSS())
        {
          logger.trace("MSS=" + ((Monitor)getOriginalObject()).getMSS());
          if (((Monitor)getOriginalObject()).getMSS() != null)
          {
            foundNotNullAttr = true;
          logger.trace("MSS is not null");
            return foundNotNullAttr;
          }
        }
            
      if (((Monitor)getOriginalObject()).hasAccount())
      {
        logger.trace("account=" + ((Monitor)getOriginalObject()).getAccount());

        if (((Monitor)getOriginalObject()).getAccount() != null)
        {
          foundNotNullAttr = true;
        logger.trace("account is not null");
          return foundNotNullAttr;
        }
      }
            
      // int attribute: the has-flag alone makes it count, whatever the value.
      if (((Monitor)getOriginalObject()).hasAssociatedSeverity())
      {
        logger.trace("associatedSeverity=" + ((Monitor)getOriginalObject()).getAssociatedSeverity());

          foundNotNullAttr = true;
        logger.trace("associatedSeverity is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasFrequency())
      {
        logger.trace("frequency=" + ((Monitor)getOriginalObject()).getFrequency());

          foundNotNullAttr = true;
        logger.trace("frequency is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasMonitorName())
      {
        logger.trace("monitorName=" + ((Monitor)getOriginalObject()).getMonitorName());

        if (((Monitor)getOriginalObject()).getMonitorName() != null)
        {
          foundNotNullAttr = true;
        logger.trace("monitorName is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasMonitoredElement())
      {
        logger.trace("monitoredElement=" + ((Monitor)getOriginalObject()).getMonitoredElement());

        if (((Monitor)getOriginalObject()).getMonitoredElement() != null)
        {
          foundNotNullAttr = true;
        logger.trace("monitoredElement is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasMonitoringPackageName())
      {
        logger.trace("monitoringPackageName=" + ((Monitor)getOriginalObject()).getMonitoringPackageName());

        if (((Monitor)getOriginalObject()).getMonitoringPackageName() != null)
        {
          foundNotNullAttr = true;
        logger.trace("monitoringPackageName is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasThreshold())
      {
        logger.trace("threshold=" + ((Monitor)getOriginalObject()).getThreshold());

        if (((Monitor)getOriginalObject()).getThreshold() != null)
        {
          foundNotNullAttr = true;
        logger.trace("threshold is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((Monitor)getOriginalObject()).getOrgEntity());

        if (((Monitor)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
        logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
            
      // long attributes likewise count as soon as their flag is set.
      if (((Monitor)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((Monitor)getOriginalObject()).getOslcChangeRegistrationTime());

          foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((Monitor)getOriginalObject()).getOslcRegistrationTime());

          foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
          return foundNotNullAttr;
      }
            
      // An empty array counts as unset, matching compareAttribute_serviceInstances, which treats
      // empty and null arrays alike.
      if (((Monitor)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((Monitor)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((Monitor)getOriginalObject()).getServiceInstances() == null ? null : ((Monitor)getOriginalObject()).getServiceInstances().length));

        if (   ((Monitor)getOriginalObject()).getServiceInstances() != null
            && ((Monitor)getOriginalObject()).getServiceInstances().length != 0)
        {
          foundNotNullAttr = true;
        logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
            
      // XA and XD need both the flag and a non-null value.
      if (((Monitor)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((Monitor)getOriginalObject()).getXA());

        if (((Monitor)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
        logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((Monitor)getOriginalObject()).getXD());

        if (((Monitor)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
        logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((Monitor)getOriginalObject()).getAddressScope());

        if (((Monitor)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
        logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((Monitor)getOriginalObject()).getAdminState());

          foundNotNullAttr = true;
        logger.trace("adminState is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((Monitor)getOriginalObject()).getBidiFlag());

          foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((Monitor)getOriginalObject()).getBidiFormat());

        if (((Monitor)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
        logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((Monitor)getOriginalObject()).getCmdbSource());

        if (((Monitor)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
        logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
            
      // createdBy is read without a has-check, so only a null value keeps it from counting.
      logger.trace("createdBy=" + ((Monitor)getOriginalObject()).getCreatedBy());

      if (((Monitor)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((Monitor)getOriginalObject()).getDescription());

        if (((Monitor)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
        logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((Monitor)getOriginalObject()).getHierarchyDomain());

        if (((Monitor)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
        logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((Monitor)getOriginalObject()).getHierarchyType());

        if (((Monitor)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
        logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((Monitor)getOriginalObject()).getLabel());

        if (((Monitor)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
        logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
            
      // lastModifiedBy, like createdBy, counts whenever its getter returns non-null.
      // lastModifiedTime, which comes next in compareObject's order, is not checked.
      logger.trace("lastModifiedBy=" + ((Monitor)getOriginalObject()).getLastModifiedBy());

      if (((Monitor)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((Monitor)getOriginalObject()).getLastStoredTime());

          foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((Monitor)getOriginalObject()).getLocationTag());

        if (((Monitor)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
        logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((Monitor)getOriginalObject()).getSourceToken());

        if (((Monitor)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
        logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasCICategory())
      {
        logger.trace("CICategory=" + ((Monitor)getOriginalObject()).getCICategory());

        if (((Monitor)getOriginalObject()).getCICategory() != null)
        {
          foundNotNullAttr = true;
        logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasCIRole())
      {
        logger.trace("CIRole=" + ((Monitor)getOriginalObject()).getCIRole());

          foundNotNullAttr = true;
        logger.trace("CIRole is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasAssetID())
      {
        logger.trace("assetID=" + ((Monitor)getOriginalObject()).getAssetID());

        if (((Monitor)getOriginalObject()).getAssetID() != null)
        {
          foundNotNullAttr = true;
        logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasAssetTag())
      {
        logger.trace("assetTag=" + ((Monitor)getOriginalObject()).getAssetTag());

        if (((Monitor)getOriginalObject()).getAssetTag() != null)
        {
          foundNotNullAttr = true;
        logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasConfigLastUpdate())
      {
        logger.trace("configLastUpdate=" + ((Monitor)getOriginalObject()).getConfigLastUpdate());

        if (((Monitor)getOriginalObject()).getConfigLastUpdate() != null)
        {
          foundNotNullAttr = true;
        logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasGeneralCIRole())
      {
        logger.trace("generalCIRole=" + ((Monitor)getOriginalObject()).getGeneralCIRole());

        if (((Monitor)getOriginalObject()).getGeneralCIRole() != null)
        {
          foundNotNullAttr = true;
        logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }
            
      if (((Monitor)getOriginalObject()).hasLastAuditState())
      {
        logger.trace("lastAuditState=" + ((Monitor)getOriginalObject()).getLastAuditState());

          foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasLastAuditTime())
      {
        logger.trace("lastAuditTime=" + ((Monitor)getOriginalObject()).getLastAuditTime());

          foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasLastLifecycleStateTime())
      {
        logger.trace("lastLifecycleStateTime=" + ((Monitor)getOriginalObject()).getLastLifecycleStateTime());

          foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
          return foundNotNullAttr;
      }
            
      if (((Monitor)getOriginalObject()).hasLifecycleState())
      {
        logger.trace("lifecycleState=" + ((Monitor)getOriginalObject()).getLifecycleState());

          foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
          return foundNotNullAttr;
      }
            
      // The last check. Falling past it means no attribute was found set.
      if (((Monitor)getOriginalObject()).hasPrimaryOwner())
      {
        logger.trace("primaryOwner=" + ((Monitor)getOriginalObject()).getPrimaryOwner());

        if (((Monitor)getOriginalObject()).getPrimaryOwner() != null)
        {
          foundNotNullAttr = true;
        logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }
      
    }
    
    catch(Exception e)
    {
      // Logged only. The method then returns whatever foundNotNullAttr holds at that point.
      logger.error(e.toString(), e);
    }
        
    
    // Reached after the last check with false, or after the catch.
    return foundNotNullAttr;
  }

}

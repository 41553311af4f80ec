/*
 * Compares two SMSQuery model objects attribute by attribute and collects the differences in a
 * tree of ObjectCompareResults keyed by attribute name. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so that a pair met again during recursion is not
 * compared twice, then runs one compareAttribute_ method per attribute, each adding to the same
 * results object. Plain values are compared with equals, != or their text form. Model-object
 * attributes recurse through a compare class picked at run time by reflection, and the
 * serviceInstances array is matched element by element. similarObject gives a looser match on
 * queryID and SMSHierarchy, and hasNotNullAttr reports whether any attribute is set; the file's
 * own logic calls both to decide whether two values of related types really differ.
 */
package com.seldelor.comparison.topology.app.sms;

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
import com.seldelor.platform.model.topology.app.sms.SMSQuery;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one SMSQuery. When it drives compareObject, that object is the left side and
 * the argument's object is the right side. Every compareAttribute_ method follows the same
 * contract: read both sides, add an entry under the attribute name to the shared results only when
 * they differ, and catch and log any exception, so one failing attribute does not stop the others.
 */
public class SMSQueryCompare extends ICompare
{
  
  /**
   * Shared by all instances. Nearly every step logs at debug or trace, so those levels produce a
   * lot of output when large object graphs are compared.
   */
  private static Logger logger = LogFactory.getLogger(SMSQueryCompare.class);
  
  /**
   * Stays null until a constructor or setOriginalObject fills it. Each compare method casts it to
   * SMSQuery and dereferences it, so using an unset instance throws; inside the try blocks that
   * exception is only logged.
   */
  private SMSQuery originalObject = null;

  /**
   * Wraps the given query at once; this is the form the file's own code does not create, since
   * nested compares here are built by reflection or as other compare classes.
   */
  public SMSQueryCompare(SMSQuery org)
  {
    super();
    originalObject = org;
  }
  
  /**
   * Leaves originalObject null. The reflective pattern used throughout this file
   * (Class.forName(name).newInstance() followed by setOriginalObject) needs a public no-argument
   * constructor and that second call before any comparison.
   */
  public SMSQueryCompare()
  {
    super();
  }
  
  /**
   * The cast makes this accept only SMSQuery values. Any other ModelObject throws
   * ClassCastException to the caller and leaves the previous value in place.
   */
  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (SMSQuery)mo;
  }
  
  /**
   * Returns the wrapped query as a plain ModelObject so generic code holding an ICompare can read
   * it without knowing the concrete type.
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Two compare wrappers are equal when their wrapped objects have equal GUIDs. The other side
   * only has to be an ICompare, so a wrapper of a different compare class around an object with
   * the same GUID also counts as equal.
   */
  public boolean equals(Object o)
  {
    try
    {
      // A non-ICompare argument throws ClassCastException here and a null original object or GUID
      // throws NullPointerException below. The catch turns every such case into false instead of
      // propagating.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // GUID equality alone decides the result; no other attribute is looked at, which keeps
      // equals in line with hashCode below.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch(Exception ex)
    {
      return false;
    }
  }
  
  /**
   * Hashes the GUID so that wrappers that are equal by GUID land in the same bucket, as map keys
   * such as the refMap pairs may need.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception ex)
    {
      // With no original object or no GUID, the identity hash is used. equals then returns false
      // for that wrapper, so the two methods still agree.
      return super.hashCode();
    }
  }
  
  /**
   * Used in the "leftGuid=... rightGuid=..." debug lines, so it must not throw. Any failure falls
   * back to Object's default text.
   */
  public String toString()
  {
    try
    {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    }
    catch (Exception ex)
    {
      return super.toString();
    }
  }

  /**
   * Looser than compareObject: two queries are similar only when both have an equal queryID and
   * both have SMSHierarchy values whose own compare calls them similar. The serviceInstances-style
   * matching elsewhere uses this kind of test to pair list elements before comparing them in full.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null candidate is never similar; this check also keeps the debug line below from
    // dereferencing it.
    if (obj == null)
      return false;
    
    //compare other attributes of the class in addition to GUID
    try
    {
    // Logging only. A missing original object or GUID is logged here and the checks below still
    // run, where the same problem sets notSimilar.
    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
        + " and "
        + obj.getOriginalObject().getGuid());
        
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
    // Starts as "similar". Each attribute check runs only while the flag is still false, so the
    // first mismatch skips every later, possibly costly, check.
    boolean notSimilar = false;
    
      //queryID
    logger.debug("attribute name: queryID");
    // queryID is checked first because it is a direct equals and cheaper than building hierarchy
    // compare objects.
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        
        // The has-flag gates the read. A query without queryID leaves left null, and that is
        // treated below as a mismatch.
        if (((SMSQuery)this.getOriginalObject()).hasQueryID())
        {
          left = ((SMSQuery)this.getOriginalObject()).getQueryID();
          logger.debug("left=" + left);
        }
    
        if (((SMSQuery)obj.getOriginalObject()).hasQueryID())
        {
          right = ((SMSQuery)obj.getOriginalObject()).getQueryID();
          logger.debug("right=" + right);
        }
    
        // Both sides must carry a queryID. For example, "Q1" against "Q1" keeps notSimilar false,
        // "Q1" against "Q2" sets it true, and "Q1" against an unset queryID also sets it true. Two
        // queries that both lack queryID are not similar either, because the else branch fires
        // whenever either side is null.
        if ((left != null) && right != null)
        {
          if (!left.equals(right))
          {
            notSimilar =  true; 
          }
        }
        else
        {
          notSimilar = true;
        }
        
      }
      catch(Exception up)
      {
        // Any exception while reading or comparing, such as a wrong original-object type, counts
        // as not similar rather than failing the caller.
        logger.error (up.toString(), up);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
  
      //SMSHierarchy
    logger.debug("attribute name: SMSHierarchy");
    // Reached only after the queryIDs matched. A queryID mismatch never pays for building
    // hierarchy compare objects.
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        
        // As with queryID, an unset SMSHierarchy on either side makes the pair dissimilar, even
        // when both lack it.
        if (((SMSQuery)this.getOriginalObject()).hasSMSHierarchy())
        {
          left = ((SMSQuery)this.getOriginalObject()).getSMSHierarchy();
          logger.debug("left=" + left);
        }
    
        if (((SMSQuery)obj.getOriginalObject()).hasSMSHierarchy())
        {
          right = ((SMSQuery)obj.getOriginalObject()).getSMSHierarchy();
          logger.debug("right=" + right);
        }
    
        if ((left != null) && right != null)
        {
          // Each side's hierarchy is wrapped in a new SMSHierarchyCompare, and that class's own
          // similarObject decides the result. Similarity therefore depends on what the hierarchy
          // compare treats as similar, not on GUIDs or object equality.
          if (!((new SMSHierarchyCompare(((SMSQuery)this.getOriginalObject()).getSMSHierarchy())).similarObject((new SMSHierarchyCompare(((SMSQuery)obj.getOriginalObject()).getSMSHierarchy())))))
          {
            notSimilar =  true; 
          }
        }
        else
        {
          notSimilar = true;
        }
        
      }
      catch(Exception up)
      {
        // The hierarchy check fails closed: any exception marks the pair as not similar.
        logger.error (up.toString(), up);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
      
    // Returns the inverse of the flag. true means both checks ran and neither found a mismatch.
    if (!notSimilar) return true;
    else return false;
  }

  /**
   * Compares the SMSHierarchy reference. A value on one side only is recorded as an
   * ObjectCompareResults holding the whole object. When both are set and are not the same object,
   * they are compared in depth through a compare class chosen from their actual model interfaces,
   * and the type difference itself is reported when the nested compare finds nothing. The ignored
   * includeDynamic, includeDeep and refMap flags are passed on to the nested compares.
   */
  void compareAttribute_SMSHierarchy(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      // The has-flags gate the reads, so an attribute that is not set counts as null even if the
      // getter would return something.
      if (((SMSQuery)this.getOriginalObject()).hasSMSHierarchy())
      {
        left = ((SMSQuery)this.getOriginalObject()).getSMSHierarchy();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasSMSHierarchy())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getSMSHierarchy();
        logger.debug("right=" + right);
      }

      // One-sided values are reported in full rather than compared, because there is nothing on
      // the other side to recurse into.
      if (left == null && right != null)
      {
        // diff
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "SMSHierarchy");

        // The missing side is passed as null. The ObjectCompareResults then carries the added
        // object, and its key "SMSHierarchy" says where in the parent it sits.
        ObjectCompareResults r = new ObjectCompareResults(null, right);
        results.addNestedResults("SMSHierarchy", r);
      }
      else if (left != null && right == null)
      {
        // diff
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "SMSHierarchy");

        ObjectCompareResults r = new ObjectCompareResults(left, null);
        results.addNestedResults("SMSHierarchy", r);
      }
      else if (left != null || right != null)
      {
        // Both having value but not being same object.
        // Check whether they are of the same class level.
        if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
        {
          // Runs only when both sides are set and CompareUtil.isSameObject says they differ;
          // identical objects produce no entry at all. The actual model interfaces are looked up
          // because each side may be a subtype of the declared SMSHierarchy type.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // Given both interfaces and the declared type name, CompareUtil returns a map whose key
          // is the relationship case (the switch below handles 1 to 6) and whose value is the
          // compare class to use for both sides.
          Map<Integer, String> compareClassInfo = CompareUtil.
                  getCompareClassInfo(leftActualClass,rightActualClass,
                                      "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key is read. If the map were empty, next() would throw
          // NoSuchElementException, the outer catch would log it, and nothing would be recorded
          // for this attribute.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          
          // Both sides are wrapped in the same compare class, the one CompareUtil chose, so the
          // nested compare works at one shared type level even when the actual types differ. A
          // class that cannot be loaded or created throws here and is only logged by the outer
          // catch.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute SMSHierarchy");
          // The same refMap is passed down, so a pair already compared anywhere in this run
          // returns early instead of recursing again.
          ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
          // Any attribute difference at the shared level is recorded under "SMSHierarchy", and the
          // type checks below are skipped.
          if (!r.isEmpty())
          {
            results.addNestedResults("SMSHierarchy", r);
          }
          else
          {
            // Reached only when the shared-level compare found nothing. The remaining question is
            // whether the more specific side holds data the shared compare class could not see.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // compareCase comes from the map above. Each branch either leaves the pair recorded as
            // equal or adds an "Object Class Type" entry to r and attaches r to results.
            switch (compareCase)
            {
              case 1:  //COMPARE_SAME_CLASS_TYPE
                // no difference.  break
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                // check the subclass type attr
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // In case 2 the right value has the narrower type. Its own compare class, named by
                // CompareUtil for the right interface, is asked whether that object has any set
                // attribute.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                // A true result means the right object carries something a plain left-type object
                // could not, so the type difference is treated as a real difference.
                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                {
                  // The entry holds both interface names, for example left "...SMSHierarchy" and
                  // right a sub-interface name. r is the empty nested result, so the recorded
                  // SMSHierarchy result holds only this type entry.
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("SMSHierarchy", r);
                }
                else
                {
                  // keep compare up the leaf node
                  Class sClass = rightActualClass;
                  // When the leaf compare class reports nothing, the code walks the right type's
                  // interface chain toward the left type. Example: right type C extends B extends
                  // A, left type A. The first pass reads C's interfaces, [B]; B is not A, sClass
                  // becomes B, A is assignable from B, so B's compare class is asked
                  // hasNotNullAttr. If that is false, the next pass reads B's interfaces, [A],
                  // matches the left type, logs a warning and stops.
                  logger.trace("sClass name: " + sClass.getName());
                  // rootCls is loaded from the left interface's name and then compared both by
                  // name and by isAssignableFrom while walking.
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  // ctd is cleared only by reaching the left type, by finding no assignable
                  // interface at the last index, or by finding a difference. Each pass starts from
                  // the sClass left by the previous pass.
                  while (ctd)
                  {
                    // getInterfaces returns only the direct super-interfaces, so each pass climbs
                    // one level.
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i=0; i < supers.length; i++)
                    {
                      logger.trace ("supers["+i+"] name: " + supers[i].getName());
                      // Reaching the left type without any level reporting data means the two
                      // values compare equal even though their declared types differ, which the
                      // code treats as unexpected and only logs.
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                        leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      //next super class
                      sClass = supers[i];
                      // Interfaces outside the left type's hierarchy are stepped over. A warning
                      // is logged and the walk ends only when such an interface is the last one at
                      // this level.
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else
                      {
                        // For an interface that still lies under the left type, that level's
                        // compare class reports whether the right object has data at that level.
                        // diff is overwritten on each such check.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      
                      // The first level that reports data records the type difference once, and
                      // both the for loop and the while loop end.
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("SMSHierarchy", r);
                        ctd = false;
                        break;
                      }
                    }
                  } //end while
                } //end else
                break;
              case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                // check the subclass type attr
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // Case 3 mirrors case 2 with the sides swapped. The left value has the narrower
                // type, so the left object is wrapped in its own interface's compare class and
                // probed for set attributes.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                {
                  // The entry still lists the left name first and the right name second, whichever
                  // side is narrower, so readers of "Object Class Type" can rely on a fixed order.
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("SMSHierarchy", r);
                }
                else
                {
                  // keep compare up the leaf node
                  Class sClass = leftActualClass;
                  // Same walk as in case 2, this time climbing from the left type's interfaces
                  // toward the right type, which is the root here.
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i=0; i < supers.length; i++)
                    {
                      
                      logger.trace ("supers["+i+"] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                        leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      //next super class
                      sClass = supers[i];
                      // As in case 2, an interface that is not under the right type is skipped
                      // unless it is the last one at this level, which ends the walk with a
                      // warning.
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else
                      {
                        // Probes the left object through the compare class of the current ancestor
                        // interface, one level closer to the right type on each pass.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      
                      // The first ancestor level with data records the type difference and ends
                      // both loops.
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("SMSHierarchy", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              case 4: //COMPARE_SIBLING_CLASS_TYPE
                // check the subclass type attr
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // Case 4 is for siblings, where neither type extends the other. The left object's
                // own compare class is probed first; the right is probed only if the left reports
                // nothing.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("SMSHierarchy", r);
                }
                else
                {
                  // Runs only when the left side had no set attributes, so at most one "Object
                  // Class Type" entry is added for the pair.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                    results.addNestedResults("SMSHierarchy", r);
                  }
                  else
                  {
                    // Neither sibling carries data of its own, so the values match at the shared
                    // level and differ only in type. That case is logged and not recorded.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                    leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                  }
                }
                break;
              // The null branches above already handle a null value on either side, so case 5 only
              // logs.
              case 5: //NULL
                // both null.  they should not even get there.  defensive coding.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              // Case 6 covers type pairs CompareUtil does not support. It only logs, and the pair
              // produces no entry even though the actual types differ.
              case 6: //COMPARE_TYPE_NOT_SUPPORTED
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                  leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                break;

            } //end switch
          }
        }
      }
    }
    catch(Exception up)
    {
      // Any failure in lookup, reflection or the nested compare ends this attribute silently apart
      // from the log, and the other attributes are still compared.
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * The pattern shared by the plain-value attributes: the has-flag decides whether each side's
   * value is read. A value on one side only becomes a PrimitiveCompareResults with null for the
   * missing side, two values differing by equals become a (left, right) pair, and nothing is added
   * when both are absent or equal.
   */
  void compareAttribute_comment(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasComment())
      {
        left = ((SMSQuery)this.getOriginalObject()).getComment();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasComment())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getComment();
        logger.debug("right=" + right);
      }

      // When both sides are unset, this whole block is skipped and the attribute adds no entry.
      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("comment", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("comment", r);
        }
        else
        {
          // Plain equals on the returned values, so for strings the comparison is case-sensitive
          // and exact. For example, "abc" against "ABC" records a difference.
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "comment");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("comment", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern as comment, keyed "expression". Only the text returned by
   * getExpression is compared, not any parsed form.
   */
  void compareAttribute_expression(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasExpression())
      {
        left = ((SMSQuery)this.getOriginalObject()).getExpression();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasExpression())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getExpression();
        logger.debug("right=" + right);
      }

      // Absent on both sides means no entry, so callers can read an empty results object as "no
      // difference found".
      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("expression", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("expression", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "expression");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("expression", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same pattern, keyed "limitToCollectionID". An ID set on one side only is reported with null
   * standing for the missing side.
   */
  void compareAttribute_limitToCollectionID(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasLimitToCollectionID())
      {
        left = ((SMSQuery)this.getOriginalObject()).getLimitToCollectionID();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasLimitToCollectionID())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getLimitToCollectionID();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("limitToCollectionID", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("limitToCollectionID", r);
        }
        else
        {
          // The IDs are compared with equals on the objects the getters return, with no trimming
          // or case folding.
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "limitToCollectionID");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("limitToCollectionID", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same pattern, keyed "name". The name is compared as a plain attribute here and plays no part
   * in similarObject.
   */
  void compareAttribute_name(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasName())
      {
        left = ((SMSQuery)this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasName())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("name", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("name", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "name");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("name", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same pattern, keyed "queryID". Unlike similarObject, which treats a missing queryID as a
   * mismatch, this reports only an actual difference, and two unset queryIDs give no entry.
   */
  void compareAttribute_queryID(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasQueryID())
      {
        left = ((SMSQuery)this.getOriginalObject()).getQueryID();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasQueryID())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getQueryID();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("queryID", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("queryID", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "queryID");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("queryID", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "targetClassName". The stored names are compared as
   * values and are not resolved to classes.
   */
  void compareAttribute_targetClassName(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasTargetClassName())
      {
        left = ((SMSQuery)this.getOriginalObject()).getTargetClassName();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasTargetClassName())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getTargetClassName();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("targetClassName", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("targetClassName", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "targetClassName");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("targetClassName", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same structure as compareAttribute_SMSHierarchy, applied to the organizational entity
   * reference and keyed "orgEntity". One-sided values are recorded whole; two different objects
   * are compared in depth through a reflectively chosen compare class, and the type difference is
   * reported only when a narrower side carries data of its own.
   */
  void compareAttribute_orgEntity(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasOrgEntity())
      {
        left = ((SMSQuery)this.getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // An entity present on one side only is reported whole under "orgEntity", without any nested
      // compare.
      if (left == null && right != null)
      {
        // diff
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "orgEntity");

        ObjectCompareResults r = new ObjectCompareResults(null, right);
        results.addNestedResults("orgEntity", r);
      }
      else if (left != null && right == null)
      {
        // diff
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "orgEntity");

        ObjectCompareResults r = new ObjectCompareResults(left, null);
        results.addNestedResults("orgEntity", r);
      }
      else if (left != null || right != null)
      {
        // Both having value but not being same object.
        // Check whether they are of the same class level.
        if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
        {
          // Resolved only when both sides are set and isSameObject reports different objects; the
          // actual interfaces drive the choice of compare case below.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          
          // The declared type name passed here is the OrganizationalEntity interface, the base
          // that CompareUtil measures both actual types against.
          Map<Integer, String> compareClassInfo = CompareUtil.
                  getCompareClassInfo(leftActualClass,rightActualClass,
                                      "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // The first key of the map is the case number; an empty map throws here and is logged by
          // the outer catch.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute orgEntity");
          // Recursion shares the caller's refMap, so entities already compared in this run return
          // early with no attribute entries.
          ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
          if (!r.isEmpty())
          {
            results.addNestedResults("orgEntity", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // Reached only when the shared-level compare found nothing; the branches differ in
            // which side is probed for extra data.
            switch (compareCase)
            {
              case 1:  //COMPARE_SAME_CLASS_TYPE
                // no difference.  break
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                // check the subclass type attr
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // Case 2: the right entity has the narrower type, so its own compare class is
                // asked whether it holds any set attribute.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  // keep compare up the leaf node
                  Class sClass = rightActualClass;
                  // The walk climbs the right type's direct interfaces one level per pass toward
                  // the left type, probing each assignable level until one reports data or the
                  // left type is reached.
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i=0; i < supers.length; i++)
                    {
                      logger.trace ("supers["+i+"] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                        leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      //next super class
                      sClass = supers[i];
                      // An interface outside the left type's hierarchy is skipped unless it is the
                      // last one at its level, which ends the walk with a warning.
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else
                      {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      
                      // The first level that reports data adds one "Object Class Type" entry and
                      // ends both loops.
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
                        ctd = false;
                        break;
                      }
                    }
                  } //end while
                } //end else
                break;
              case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                // check the subclass type attr
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // Case 3: the left entity is the narrower one, so it is the side probed and walked
                // upward.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  // keep compare up the leaf node
                  Class sClass = leftActualClass;
                  // Climbs from the left type toward the right type, mirroring the walk in case 2.
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i=0; i < supers.length; i++)
                    {
                      
                      logger.trace ("supers["+i+"] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                        leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      //next super class
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length-1)
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else
                      {
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      }
                      
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              case 4: //COMPARE_SIBLING_CLASS_TYPE
                // check the subclass type attr
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // Case 4: for sibling types the left side is probed first and the right only if
                // the left reports nothing.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  }
                  else
                  {
                    // Neither sibling holds its own data, so the difference is logged but not
                    // recorded.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                    leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                  }
                }
                break;
              case 5: //NULL
                // both null.  they should not even get there.  defensive coding.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6: //COMPARE_TYPE_NOT_SUPPORTED
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                  leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                break;

            } //end switch
          }
        }
      }
    }
    catch(Exception up)
    {
      // Failures end only this attribute's comparison; compareObject carries on with the next
      // attribute.
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * The registration times are gated only by their has-flags, with no null check on the value, and
   * compared with the != operator. The getters run only for the side or sides being reported.
   */
  void compareAttribute_oslcChangeRegistrationTime(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      left = ((SMSQuery)this.getOriginalObject()).hasOslcChangeRegistrationTime();
      right = ((SMSQuery)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      // A flag unset on both sides adds no entry, whatever the getters would return.
      if (left || right)
      {
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime());
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getOslcChangeRegistrationTime(), null);
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
        else
        {
          // Compared with != on the returned values. For example, 1000 against 1001 records the
          // pair (1000, 1001), and equal values record nothing.
          if (((SMSQuery)this.getOriginalObject()).getOslcChangeRegistrationTime()
                                 != ((SMSQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime())
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "oslcChangeRegistrationTime");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime());
            results.addNestedResults("oslcChangeRegistrationTime", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same flag-gated != pattern as oslcChangeRegistrationTime, keyed "oslcRegistrationTime".
   */
  void compareAttribute_oslcRegistrationTime(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      left = ((SMSQuery)this.getOriginalObject()).hasOslcRegistrationTime();
      right = ((SMSQuery)obj.getOriginalObject()).hasOslcRegistrationTime();

      if (left || right)
      {
        // A time present on one side only is reported with null for the side whose flag is unset.
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getOslcRegistrationTime());
          results.addNestedResults("oslcRegistrationTime", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getOslcRegistrationTime(), null);
          results.addNestedResults("oslcRegistrationTime", r);
        }
        else
        {
          if (((SMSQuery)this.getOriginalObject()).getOslcRegistrationTime()
                                 != ((SMSQuery)obj.getOriginalObject()).getOslcRegistrationTime())
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "oslcRegistrationTime");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getOslcRegistrationTime(), ((SMSQuery)obj.getOriginalObject()).getOslcRegistrationTime());
            results.addNestedResults("oslcRegistrationTime", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Matches the two serviceInstances arrays as unordered lists. Pairs that are the same object are
   * dropped with no entry. Other pairs that similarObject accepts are compared in depth, and any
   * differences are recorded as matches. Leftover left elements become left-only entries and
   * leftover right elements become right-only entries. Everything goes into one
   * ArrayCompareResults, which is attached under "serviceInstances" only when it holds something.
   */
  void compareAttribute_serviceInstances(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    // Wall-clock start, used only for the execution-time debug line at the end.
    long starttime = System.currentTimeMillis();
    
    // Collects left-only, right-only and matched-pair results separately through
    // addNestedResultsLeft, addNestedResultsRight and addNestedResultsMatch.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    
    // Reading the arrays is a separate try so that a failure leaves the affected array null. For
    // example, if the left read fails and the right has three elements, all three are reported as
    // right-only.
    try
    {
      if (((SMSQuery)this.getOriginalObject()).hasServiceInstances())
      {
        leftArray = ((SMSQuery)this.getOriginalObject()).getServiceInstances();
      }
      
      if (((SMSQuery)obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray  = ((SMSQuery)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
    
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      
      // Null and zero-length arrays are treated alike, so an unset list and an empty list on the
      // two sides produce no entry.
      if ((leftArray == null || leftArray.length == 0) &&
              (rightArray == null || rightArray.length == 0))
      {
        //do nothing
      }
      else if ((leftArray == null || leftArray.length == 0) &&
          (rightArray != null  && rightArray.length != 0))
      {
        //right has extra objects; diff
        for (int ri=0; ri<rightArray.length; ri++)
        {
          // The element is wrapped only to pass its original object on; no comparison runs for an
          // array that exists on one side only.
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "serviceInstances" + ", left missing");
          
          ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
          arrayCmp.addNestedResultsRight(r);
        }
      }
      else if ((leftArray != null  && leftArray.length != 0) &&
          (rightArray == null  || rightArray.length == 0))
      {
        //left has extra objects; diff
        for (int li=0; li<leftArray.length; li++)
        {
          // Each left element is reported as right-missing when the right array is null or empty.
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "serviceInstances" + ", right missing");

          ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
          arrayCmp.addNestedResultsLeft(r);
        }
      }
      else if ((leftArray != null  && leftArray.length != 0) &&
          (rightArray != null  && rightArray.length != 0))
      {
        // From here on both arrays are non-empty and the element-by-element matching below
        // applies.
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSQueryCompare)leftArray lengh=" + 
                leftArray.length + "; rightArray length=" + rightArray.length);
        //do the real compare.
         List leftList = CompareUtil.array2List(leftArray);
         // Lists are used so that matched elements can be removed as matching proceeds, which
         // shrinks the later scans.
         List rightList = CompareUtil.array2List(rightArray);
        
         // Matching walks the left list from its end. When the current element and its partner are
         // removed, the indexes of the left elements not yet visited do not shift. Example: left
         // [L0, L1], right [R0, R1]. L1 is tried against R1, then R0. If L1 pairs with R0, both
         // are removed and right becomes [R1]. L0 is then tried against R1; if that fails, L0 is
         // recorded as left-only and R1 as right-only at the end.
         int li = leftList.size() - 1;
        while (li >= 0)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          // Each left element rescans the right list from its end, so a left element pairs with
          // the highest-index right element it matches.
          int ri = rightList.size()-1;
          while (ri >= 0)
          {
            Object right = rightList.get(ri);
            
            // An exact match by CompareUtil.isSameObject removes both elements and records
            // nothing, since identical elements have no difference to report.
            if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
              // remove(Object) drops the first element that equals the given one, not necessarily
              // the element at the current index.
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            else
            {
              logger.trace("(serviceInstancessame object NOT found.");
              // The right element's actual interface is resolved per candidate, so each pair can
              // fall into a different compare case.
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
         
              // The declared type name given to CompareUtil is the ServiceInstance interface; the
              // map's first key is again the case used by the switch below.
              Map<Integer, String> compareClassInfo = CompareUtil.
                    getCompareClassInfo(leftActualClass,rightActualClass,
                                        "com.seldelor.platform.model.topology.service.ServiceInstance");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          
              // compareLeft and compareRight are reassigned for every candidate pair, and the
              // switch below may replace them again with narrower compare classes.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
          
              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // similarObject of the chosen compare class decides whether the two elements are the
              // same logical item. A dissimilar candidate is skipped and the scan moves on to the
              // next right element.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // A full compare runs only for paired elements; the shared refMap keeps pairs
                // reached again through references from recursing further.
                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                if (!r.isEmpty())
                {
                  // Differences of a matched pair go to the match side of the array result, not to
                  // the left-only or right-only sides.
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // Same case handling as for single references, except that any "Object Class
                  // Type" difference is added as a match entry of the array result.
                  switch (compareCase)
                  {
                    case 1:  //COMPARE_SAME_CLASS_TYPE
                      // no difference.  break
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    case 2:  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                      // check the subclass type attr
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 2 for elements: the right element's own compare class is probed for
                      // set attributes beyond the shared type.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // keep compare up the leaf node
                        Class sClass = rightActualClass;
                        // Same interface walk as in the single-reference case, climbing from the
                        // right element's type toward the left element's type one level per pass.
                        logger.trace("sClass name: " + sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                          Class[] supers = sClass.getInterfaces();
                          
                          for (int i=0; i < supers.length; i++)
                          {
                            logger.trace ("supers["+i+"] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            
                            //next super class
                            sClass = supers[i];
                            // Non-assignable interfaces are skipped, and the walk ends with a
                            // warning only at the last index of a level.
                            if (!rootCls.isAssignableFrom(sClass))
                            {
                              if (i == supers.length-1)
                              {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                            }
                            else
                            {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            }
                            
                            // The first level with data records the type difference as a match and
                            // ends both loops.
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;
                    case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                      // check the subclass type attr
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // Case 3 for elements: the left element is the narrower one, so it is probed
                      // and walked upward toward the right type.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // keep compare up the leaf node
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        // rootCls is the right element's interface here, since the walk climbs
                        // from the left type.
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                          Class[] supers = sClass.getInterfaces();
                          
                          for (int i=0; i < supers.length; i++)
                          {
                            logger.trace ("supers["+i+"] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            
                            //next super class
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass))
                            {
                              if (i == supers.length-1)
                              {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                            }
                            else
                            {
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            }
                            
                            if (diff)
                            {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                      break;
                    case 4: //COMPARE_SIBLING_CLASS_TYPE
                      // check the subclass type attr
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // Case 4 for elements: sibling types are probed left first, then right, and
                      // at most one type entry is recorded.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                          leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        }
                      }
                      break;
                    case 5: //NULL
                      // both null.  they should not even get there.  defensive coding.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6: //COMPARE_TYPE_NOT_SUPPORTED
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                        leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                      break;

                  } //end switch
                }
                
                // Once a similar pair has been handled, with or without recorded differences, both
                // elements leave their lists so that neither can be paired again.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                leftList.remove(left);
                logger.debug("removing left: " + left);
                rightList.remove(right);
                logger.debug("removing right: " + right);
                matchFound = true;
                break;
              }
            }
            
            // Reached only when the candidate was not similar; both match branches break out of
            // this loop first.
            ri--;
          }
          
          // A left element with no same or similar partner anywhere in the remaining right list is
          // reported as right-missing.
          if (!matchFound)
          {
              //left has extra objects; diff
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "serviceInstances" + ", right missing");

            ObjectCompareResults r = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
            arrayCmp.addNestedResultsLeft(r);
          }
          
          // Moves to the previous left element; indexes below li are unaffected by the removals
          // made for this element.
          li--;
        }
        
        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
        // The right elements left over after every left element has been tried had no partner, so
        // each is reported as left-missing.
        for (int ri=rightList.size()-1; ri >= 0; ri--)
        {
          //remaining are objects in right that have no match in left
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "serviceInstances" + ", left missing");

          ObjectCompareResults r = new ObjectCompareResults(null, compareRight.getOriginalObject());
          arrayCmp.addNestedResultsRight(r);
          
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
    
    // The array result is attached only when it holds at least one entry, so two lists that match
    // completely leave no "serviceInstances" key.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("serviceInstances", arrayCmp);
    
    // The elapsed milliseconds include matching and all nested compares for this attribute.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
  }
  
  /**
   * XA is compared by has flags and then by its stored text.
   */
  void compareAttribute_XA(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      // Only the has-flags decide whether each side counts as present; the values are read only
      // when they are reported or compared.
      left = ((SMSQuery)this.getOriginalObject()).hasXA();
      right = ((SMSQuery)obj.getOriginalObject()).hasXA();

      if (left || right)
      {
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getXA());
          results.addNestedResults("XA", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getXA(), null);
          results.addNestedResults("XA", r);
        }
        else
        {
          // Comparing String.valueOf forms means two null values match, since both become the same
          // text, and a null value never matches any non-null value whose text differs from that
          // form.
          if (!String.valueOf(((SMSQuery)this.getOriginalObject()).getXA()).equals(
                                  String.valueOf(((SMSQuery)obj.getOriginalObject()).getXA())))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "XA");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getXA(), ((SMSQuery)obj.getOriginalObject()).getXA());
            results.addNestedResults("XA", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * XD is compared by has flags and then by its stored text, as XA is.
   */
  void compareAttribute_XD(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      // Presence is decided by the has-flags alone, as for XA.
      left = ((SMSQuery)this.getOriginalObject()).hasXD();
      right = ((SMSQuery)obj.getOriginalObject()).hasXD();

      if (left || right)
      {
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getXD());
          results.addNestedResults("XD", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getXD(), null);
          results.addNestedResults("XD", r);
        }
        else
        {
          // Equal text forms give no entry. For example, a value and another value with the same
          // toString output are treated as equal here.
          if (!String.valueOf(((SMSQuery)this.getOriginalObject()).getXD()).equals(
                                  String.valueOf(((SMSQuery)obj.getOriginalObject()).getXD())))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "XD");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getXD(), ((SMSQuery)obj.getOriginalObject()).getXD());
            results.addNestedResults("XD", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern as comment, keyed "addressScope".
   */
  void compareAttribute_addressScope(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasAddressScope())
      {
        left = ((SMSQuery)this.getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      // When neither side has an address scope, no entry is added.
      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("addressScope", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("addressScope", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "addressScope");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("addressScope", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Presence comes from the has-flags alone and the values are compared with the != operator, as
   * for the registration times.
   */
  void compareAttribute_adminState(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      left = ((SMSQuery)this.getOriginalObject()).hasAdminState();
      right = ((SMSQuery)obj.getOriginalObject()).hasAdminState();

      if (left || right)
      {
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getAdminState());
          results.addNestedResults("adminState", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getAdminState(), null);
          results.addNestedResults("adminState", r);
        }
        else
        {
          // The values are read again from each query here rather than cached; for example, 2
          // against 3 records the pair (2, 3).
          if (((SMSQuery)this.getOriginalObject()).getAdminState()
                                 != ((SMSQuery)obj.getOriginalObject()).getAdminState())
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "adminState");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getAdminState(), ((SMSQuery)obj.getOriginalObject()).getAdminState());
            results.addNestedResults("adminState", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same flag-gated != pattern as adminState, keyed "bidiFlag".
   */
  void compareAttribute_bidiFlag(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      left = ((SMSQuery)this.getOriginalObject()).hasBidiFlag();
      right = ((SMSQuery)obj.getOriginalObject()).hasBidiFlag();

      // Unset flags on both sides mean no entry, even if the getters would return differing
      // defaults.
      if (left || right)
      {
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getBidiFlag());
          results.addNestedResults("bidiFlag", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getBidiFlag(), null);
          results.addNestedResults("bidiFlag", r);
        }
        else
        {
          if (((SMSQuery)this.getOriginalObject()).getBidiFlag()
                                 != ((SMSQuery)obj.getOriginalObject()).getBidiFlag())
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "bidiFlag");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getBidiFlag(), ((SMSQuery)obj.getOriginalObject()).getBidiFlag());
            results.addNestedResults("bidiFlag", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern as comment, keyed "bidiFormat".
   */
  void compareAttribute_bidiFormat(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasBidiFormat())
      {
        left = ((SMSQuery)this.getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("bidiFormat", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("bidiFormat", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "bidiFormat");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("bidiFormat", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "cmdbSource".
   */
  void compareAttribute_cmdbSource(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasCmdbSource())
      {
        left = ((SMSQuery)this.getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("cmdbSource", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("cmdbSource", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "cmdbSource");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("cmdbSource", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * createdBy is read directly with no has-flag, so only a null getter result counts as absent.
   * Otherwise it follows the usual null and equals rules.
   */
  void compareAttribute_createdBy(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      left = ((SMSQuery)this.getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      
  
      right = ((SMSQuery)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      

      // Both getters returning null means no entry; a value on one side only is reported with null
      // for the other.
      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("createdBy", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("createdBy", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "createdBy");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("createdBy", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern as comment, keyed "description".
   */
  void compareAttribute_description(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasDescription())
      {
        left = ((SMSQuery)this.getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasDescription())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("description", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("description", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "description");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("description", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "hierarchyDomain".
   */
  void compareAttribute_hierarchyDomain(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasHierarchyDomain())
      {
        left = ((SMSQuery)this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("hierarchyDomain", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("hierarchyDomain", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "hierarchyDomain");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("hierarchyDomain", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "hierarchyType".
   */
  void compareAttribute_hierarchyType(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasHierarchyType())
      {
        left = ((SMSQuery)this.getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("hierarchyType", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("hierarchyType", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "hierarchyType");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("hierarchyType", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "label".
   */
  void compareAttribute_label(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasLabel())
      {
        left = ((SMSQuery)this.getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasLabel())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("label", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("label", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "label");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("label", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Like createdBy, lastModifiedBy is read without a has-flag, so presence depends only on the
   * getter returning non-null.
   */
  void compareAttribute_lastModifiedBy(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      left = ((SMSQuery)this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      
  
      right = ((SMSQuery)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("lastModifiedBy", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("lastModifiedBy", r);
        }
        else
        {
          // The equals check runs only when both values are non-null; the one-sided cases were
          // reported just above.
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "lastModifiedBy");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("lastModifiedBy", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  void compareAttribute_lastModifiedTime(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
  }
  
  /**
   * Same flag-gated != pattern as the other time attributes, keyed "lastStoredTime".
   */
  void compareAttribute_lastStoredTime(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;
      
      left = ((SMSQuery)this.getOriginalObject()).hasLastStoredTime();
      right = ((SMSQuery)obj.getOriginalObject()).hasLastStoredTime();

      if (left || right)
      {
        if (!left && right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, ((SMSQuery)obj.getOriginalObject()).getLastStoredTime());
          results.addNestedResults("lastStoredTime", r);
        }
        else if (left && !right)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getLastStoredTime(), null);
          results.addNestedResults("lastStoredTime", r);
        }
        else
        {
          // Stored times that differ at all, for example 500 against 501, record a difference; no
          // tolerance is applied.
          if (((SMSQuery)this.getOriginalObject()).getLastStoredTime()
                                 != ((SMSQuery)obj.getOriginalObject()).getLastStoredTime())
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "lastStoredTime");
            PrimitiveCompareResults r = new PrimitiveCompareResults(((SMSQuery)this.getOriginalObject()).getLastStoredTime(), ((SMSQuery)obj.getOriginalObject()).getLastStoredTime());
            results.addNestedResults("lastStoredTime", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "locationTag".
   */
  void compareAttribute_locationTag(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasLocationTag())
      {
        left = ((SMSQuery)this.getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("locationTag", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("locationTag", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "locationTag");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("locationTag", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }
  
  /**
   * Same has-flag and equals pattern, keyed "sourceToken"; it is the last attribute compareObject
   * visits.
   */
  void compareAttribute_sourceToken(SMSQueryCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((SMSQuery)this.getOriginalObject()).hasSourceToken())
      {
        left = ((SMSQuery)this.getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
  
      if (((SMSQuery)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((SMSQuery)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if (left != null || right != null)
      {
        // null cases for left and right are handled in next scope
        if (left == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
          results.addNestedResults("sourceToken", r);
        }
        else if (right == null)
        {
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
          results.addNestedResults("sourceToken", r);
        }
        else
        {
          if (!left.equals(right))
          {
            //diff
            logger.debug("com.seldelor.comparison.topology.app.sms.SMSQueryCompare" + " - Diff = " + "sourceToken");
            PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
            results.addNestedResults("sourceToken", r);
          }
        }
      }
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
  }

  /**
   * Starts a fresh comparison. The new TwoDimensionalMap means no pair counts as already compared,
   * so repeated top-level calls do not share state.
   */
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
  {
    return compareObject(o,includeDynamic,includeDeep,(new TwoDimensionalMap()));
  }
  
  /**
   * Returns one ObjectCompareResults for the pair, holding a nested entry for each attribute that
   * differs. refMap is shared with every nested compare in the same run and records each pair
   * before its attributes are visited.
   */
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {
    // o must be non-null. Its original object is read before the try blocks, so a null o throws to
    // the caller.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // Both interface names are resolved outside any try, so a null original object or a failing
    // lookup propagates to the caller instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      // Logging only; a missing GUID is logged here and does not stop the comparison.
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch(Exception up)
    {
      logger.error (up.toString(), up);
    }
   
   
    // check if this and o already compared.  avoid redo
    if (refMap.get(this,o) != null)
    {
      // The result returned for a pair already in refMap holds just the two objects, with no
      // attribute entries added here. Because the pair is stored before its attributes are
      // visited, a cycle back to an object under comparison ends here instead of recursing
      // forever.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return (new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject()));
    }
    
    // Called on both objects for its effect before any attribute is read; its return value is not
    // used.
    thisOriginalObject.getAllAttributes();
    
    SMSQueryCompare obj;
    
    thatOriginalObject.getAllAttributes();
    
    // This single results object is shared by all the compareAttribute_ calls below, and each adds
    // only the attributes it finds different.
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
    // Stored before the attribute compares run, so nested compares that reach the same pair see it
    // already present.
    refMap.put(this, o, results);
    
    try
    {
      // Only an SMSQueryCompare can be compared attribute by attribute here. Any other ICompare
      // returns results with no attribute entries, although the pair stays registered in refMap.
      obj = (SMSQueryCompare)o;
    }
    catch(Exception ex)
    {
        return results;
    }

    // The order of these calls fixes the order in which nested entries are added. The reference
    // attributes (SMSHierarchy and orgEntity) and serviceInstances may recurse into other compare
    // classes through the shared refMap.
    compareAttribute_SMSHierarchy( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_comment( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_expression( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_limitToCollectionID( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_name( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_queryID( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_targetClassName( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_orgEntity( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_oslcChangeRegistrationTime( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_oslcRegistrationTime( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_XD( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_addressScope( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_adminState( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_bidiFlag( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_bidiFormat( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_cmdbSource( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_createdBy( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_description( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_hierarchyDomain( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_hierarchyType( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_label( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_lastModifiedBy( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_lastModifiedTime( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_lastStoredTime( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_locationTag( obj,results,includeDynamic,includeDeep,refMap);
    compareAttribute_sourceToken( obj,results,includeDynamic,includeDeep,refMap);
    
    // Entries were added in place by the calls above; an unchanged results object means no
    // difference was found.
    return results;
  }
  
  /**
   * Returns true as soon as any attribute of the wrapped query is set, checked in the same order
   * compareObject uses, and false when none is set or when reading throws. The type-difference
   * logic in this file calls it on narrower compare classes to decide whether a subtype object
   * carries data beyond its base type.
   */
  public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep)
  {
    // The value stays false unless some check below finds a set attribute, and it is also what the
    // method returns after a caught exception.
    boolean foundNotNullAttr = false;
    // The result of this call is discarded; the checks below fetch the original object again each
    // time.
    this.getOriginalObject();
    
    logger.trace ("hasNotNullAttr() - this original object: " + ((SMSQuery)this.getOriginalObject()));
    
    try
    {
      // For object and text attributes both the has-flag and a non-null value are required, so a
      // flag that is set with a null value does not count.
      if (((SMSQuery)this.getOriginalObject()).hasSMSHierarchy())
      {
        logger.trace("SMSHierarchy=" + ((SMSQuery)this.getOriginalObject()).getSMSHierarchy());
        if (((SMSQuery)this.getOriginalObject()).getSMSHierarchy() != null)
        {
          foundNotNullAttr = true;
          logger.trace("SMSHierarchy is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasComment())
      {
        logger.trace("comment=" + ((SMSQuery)this.getOriginalObject()).getComment());
        if (((SMSQuery)this.getOriginalObject()).getComment() != null)
        {
          foundNotNullAttr = true;
          logger.trace("comment is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasExpression())
      {
        logger.trace("expression=" + ((SMSQuery)this.getOriginalObject()).getExpression());
        if (((SMSQuery)this.getOriginalObject()).getExpression() != null)
        {
          foundNotNullAttr = true;
          logger.trace("expression is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasLimitToCollectionID())
      {
        logger.trace("limitToCollectionID=" + ((SMSQuery)this.getOriginalObject()).getLimitToCollectionID());
        if (((SMSQuery)this.getOriginalObject()).getLimitToCollectionID() != null)
        {
          foundNotNullAttr = true;
          logger.trace("limitToCollectionID is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasName())
      {
        logger.trace("name=" + ((SMSQuery)this.getOriginalObject()).getName());
        if (((SMSQuery)this.getOriginalObject()).getName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasQueryID())
      {
        logger.trace("queryID=" + ((SMSQuery)this.getOriginalObject()).getQueryID());
        if (((SMSQuery)this.getOriginalObject()).getQueryID() != null)
        {
          foundNotNullAttr = true;
          logger.trace("queryID is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasTargetClassName())
      {
        logger.trace("targetClassName=" + ((SMSQuery)this.getOriginalObject()).getTargetClassName());
        if (((SMSQuery)this.getOriginalObject()).getTargetClassName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("targetClassName is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((SMSQuery)this.getOriginalObject()).getOrgEntity());
        if (((SMSQuery)this.getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      
      // For the time, state and flag attributes only the has-flag is checked, so any value the
      // getter returns, including 0 or false, counts as set.
      if (((SMSQuery)this.getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((SMSQuery)this.getOriginalObject()).getOslcChangeRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcChangeRegistrationTime is not null");
          return foundNotNullAttr;
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((SMSQuery)this.getOriginalObject()).getOslcRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcRegistrationTime is not null");
          return foundNotNullAttr;
      }
      
      // The has-flag alone is not enough here: the array must also be non-null and hold at least
      // one element, so a flagged empty list counts as unset.
      if (((SMSQuery)this.getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances="+((SMSQuery)this.getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length="+(((SMSQuery)this.getOriginalObject()).getServiceInstances() == null ? null : ((SMSQuery)this.getOriginalObject()).getServiceInstances().length));
        if (((SMSQuery)this.getOriginalObject()).getServiceInstances() != null &&
                ((SMSQuery)this.getOriginalObject()).getServiceInstances().length != 0)
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((SMSQuery)this.getOriginalObject()).getXA());
        if (((SMSQuery)this.getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((SMSQuery)this.getOriginalObject()).getXD());
        if (((SMSQuery)this.getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((SMSQuery)this.getOriginalObject()).getAddressScope());
        if (((SMSQuery)this.getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((SMSQuery)this.getOriginalObject()).getAdminState());
          foundNotNullAttr = true;
          logger.trace("adminState is not null");
          return foundNotNullAttr;
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((SMSQuery)this.getOriginalObject()).getBidiFlag());
          foundNotNullAttr = true;
          logger.trace("bidiFlag is not null");
          return foundNotNullAttr;
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((SMSQuery)this.getOriginalObject()).getBidiFormat());
        if (((SMSQuery)this.getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((SMSQuery)this.getOriginalObject()).getCmdbSource());
        if (((SMSQuery)this.getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      
      // createdBy has no has-flag check, in line with compareAttribute_createdBy, so only a
      // non-null getter result counts.
      logger.trace("createdBy=" + ((SMSQuery)this.getOriginalObject()).getCreatedBy());
        if (((SMSQuery)this.getOriginalObject()).getCreatedBy() != null)
        {
          foundNotNullAttr = true;
          logger.trace("createdBy is not null");
          return foundNotNullAttr;
        }
      
      if (((SMSQuery)this.getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((SMSQuery)this.getOriginalObject()).getDescription());
        if (((SMSQuery)this.getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((SMSQuery)this.getOriginalObject()).getHierarchyDomain());
        if (((SMSQuery)this.getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((SMSQuery)this.getOriginalObject()).getHierarchyType());
        if (((SMSQuery)this.getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((SMSQuery)this.getOriginalObject()).getLabel());
        if (((SMSQuery)this.getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      
      // lastModifiedBy is likewise judged only by its getter returning non-null.
      logger.trace("lastModifiedBy=" + ((SMSQuery)this.getOriginalObject()).getLastModifiedBy());
        if (((SMSQuery)this.getOriginalObject()).getLastModifiedBy() != null)
        {
          foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
          return foundNotNullAttr;
        }
      
      // Only the has-flag matters for lastStoredTime, as for the other times.
      if (((SMSQuery)this.getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((SMSQuery)this.getOriginalObject()).getLastStoredTime());
          foundNotNullAttr = true;
          logger.trace("lastStoredTime is not null");
          return foundNotNullAttr;
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((SMSQuery)this.getOriginalObject()).getLocationTag());
        if (((SMSQuery)this.getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((SMSQuery)this.getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((SMSQuery)this.getOriginalObject()).getSourceToken());
        if (((SMSQuery)this.getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch(Exception up)
    {
      // An exception during any check is logged and the method falls through to return false, or
      // whatever was found before; every true result has already returned.
      logger.error (up.toString(), up);
    }
    
    // Reached only when every check above found nothing set, or after a caught exception, so the
    // value is false.
    return foundNotNullAttr;
  }
  
}

/*
 * Compares two DNSResolveEntry model objects attribute by attribute and gathers each difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * checks a TwoDimensionalMap of pairs already being compared, registers the new results there
 * before descending, then calls one compareAttribute_ method per attribute in a fixed order, each
 * adding to the same results. Plain values become PrimitiveCompareResults, while orgEntity and the
 * serviceInstances array go to compare classes chosen by CompareUtil and created by reflection,
 * with the same map passed down. equals and hashCode go by the wrapped object's guid, and
 * similarObject matches on serverIp.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DNSResolveEntryCompare extends ICompare {

  /**
   * One logger shared by every instance; most steps log at debug or trace, and every caught
   * exception is logged at error level instead of being rethrown.
   */
  private static Logger logger = LogFactory.getLogger(DNSResolveEntryCompare.class);

  /**
   * The wrapped entry that every method reads through getOriginalObject and casts to
   * DNSResolveEntry. It stays null until the constructor or setOriginalObject supplies it, and
   * until then each compare method fails inside its own try block.
   */
  private DNSResolveEntry originalObject = null; 

  /**
   * Wraps an entry directly, so the compare methods can be used at once without a separate
   * setOriginalObject call.
   */
  public DNSResolveEntryCompare(DNSResolveEntry e)
  {
    this.originalObject = e;
  }
  
  /**
   * No-argument form for reflective creation through newInstance, the way this file creates other
   * compare classes. setOriginalObject must follow before any comparison, or every read of the
   * original object fails.
   */
  public DNSResolveEntryCompare() {}

  /**
   * Takes any ModelObject but casts it at once, so passing something that is not a DNSResolveEntry
   * throws ClassCastException here rather than later during a comparison.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (DNSResolveEntry) mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Two compare wrappers are equal when their wrapped objects carry equal guids, whatever compare
   * class each one is. Any failure counts as not equal instead of propagating: a null argument, an
   * argument that is not an ICompare, a missing original object or a null guid on this side.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Only this side's guid is dereferenced, so a null guid here raises and yields false, while
      // a null guid on the other side simply makes equals return false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch(Exception e)
    {
      return false;
    }
  }

  /**
   * Kept consistent with equals by hashing the same guid. When the original object or its guid is
   * missing, it falls back to the identity hash; equals returns false in those cases, so the two
   * still agree.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch(Exception e)
    {
      return super.hashCode();
    }
  }

  /**
   * Gives the class name and guid, which the debug lines in this file print as leftGuid and
   * rightGuid. If the guid cannot be read, it falls back to the default Object form.
   */
  public String toString()
  {
    try
    {
    return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch(Exception e)
    {
      return super.toString();
    }    
  }

  /**
   * Decides whether two entries stand for the same DNS entry by serverIp alone. The result is true
   * only when both sides have a serverIp set, neither is null, and the two are equal by equals.
   * For example, the same address text on both sides gives true, while a missing address on either
   * side gives false.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) return false;

    // The debug line is guarded on its own, so a null original object or guid is only logged and
    // the check below still runs.
    try
    {
    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    // Starts as similar, and any failed test flips this flag. A further attribute test could be
    // added as another block guarded by the same flag.
    boolean notSimilar = false;

    logger.debug("attribute name: serverIp");           
    if (!notSimilar)
    {
      try
      {        
        Object left = null;
        Object right = null;
        // The has check decides whether the value is read at all; an unset attribute leaves left
        // as null, even if the getter would return something.
        if (  ((DNSResolveEntry) getOriginalObject()).hasServerIp() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getServerIp();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasServerIp() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getServerIp();
          logger.debug("right="+right);
        }
        // Both sides must be present to be similar, so two entries that both lack a serverIp also
        // count as not similar.
        if (left!=null && right!=null)
        {
          if (!left.equals(right))
          {
            notSimilar = true;
          }
        }
        else
        {          
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
        // An exception here, for example a failed cast of the other side, sets notSimilar, so
        // the pair counts as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }


    // Inverts the accumulated flag into the result: true only when no check above set notSimilar.
    if (!notSimilar)
    {
     return true;
    }
    else
    {
      return false;
    }
  }


  //attribute: searchOrder
void compareAttribute_searchOrder(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // searchOrder is compared by its has flag and not by null. If neither side has it set, nothing
    // is recorded. If only one side has it, the other side is recorded as null. If both have it,
    // an entry is added only when the two getter results differ under the != operator.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasSearchOrder();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasSearchOrder();
      // Both flags false means the attribute is unset on both entries, and that counts as no
      // difference.
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            // A value present only on the right is reported with null on the left, so the result
            // still shows which side is missing it.
            results.addNestedResults("searchOrder", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getSearchOrder()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("searchOrder", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getSearchOrder(), null));
        }
        else if (((DNSResolveEntry) getOriginalObject()).getSearchOrder() != ((DNSResolveEntry) obj.getOriginalObject()).getSearchOrder())
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = searchOrder");            
            results.addNestedResults("searchOrder", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getSearchOrder(), ((DNSResolveEntry) obj.getOriginalObject()).getSearchOrder()));
        }
      }
    }
    catch(Exception e)
    {
      // A failure, such as the other side not wrapping a DNSResolveEntry, is logged and leaves
      // results without a searchOrder entry, so compareObject carries on with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  //attribute: serverIp
void compareAttribute_serverIp(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // serverIp is compared as an object: a side whose has flag is false is treated as null, and
    // two values that are both present differ only when equals is false. Both sides unset or null
    // adds nothing.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasServerIp() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getServerIp();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasServerIp() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getServerIp();
          logger.debug("right="+right);
        }
      // Reached with at least one value, so the branches below cover right only, left only, and
      // both present but unequal.
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("serverIp", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("serverIp", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = serverIp");            
            results.addNestedResults("serverIp", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: orgEntity
void compareAttribute_orgEntity(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // orgEntity holds a model object, so a difference between two present values is found by a
    // full nested comparison instead of equals. One-sided presence is recorded directly as an
    // ObjectCompareResults with null for the missing side.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasOrgEntity() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getOrgEntity();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasOrgEntity() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getOrgEntity();
          logger.debug("right="+right);
        }
        // Unlike the plain attributes, a one-sided orgEntity is logged as a difference before it
        // is recorded.
        if (left==null && right!=null)
        {
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        }
        else if (left!=null && right==null)
        {
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        }
        else if ((left!=null || right!=null)
                && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
        {
          // The model interfaces of the two values decide which compare class to use and how their
          // types relate, since the two may be different subtypes of the declared type.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The declared attribute type is passed as the base. Only the first key of the returned
          // map is read: it is a case code from 1 to 6, matching the switch below, and its value
          // is the compare class name used for both sides.
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Both sides are wrapped in the same compare class, so the nested comparison covers only
          // the attributes that compare class knows about. Any attributes that belong to only one
          // subtype are checked later, through hasNotNullAttr.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          logger.debug("****** calling compareObject for attribute orgEntity");
          // The same refMap is passed down, so a nested comparison that comes back to a pair
          // already in progress stops instead of recursing again.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Any difference in the shared attributes is enough to report orgEntity; the class-type
          // checks run only when those attributes all match.
          if (!r.isEmpty())
          {
              results.addNestedResults("orgEntity", r);
          }
          else
          {
            // The shared attributes match, so whether orgEntity counts as different depends on the
            // type relationship. A difference is reported only when the more specific side has
            // some attribute set that the shared compare class did not look at.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch(compareCase)
            {
              case 1:  // same class type
              {
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              }
              case 2:  // left is super class type
              {
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // The right value is wrapped in its own compare class, chosen from its actual
                // interface, so hasNotNullAttr looks at that type's attributes and not only the
                // shared ones.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                if (diff)
                {
                  // The type difference is recorded inside the nested results under "Object Class
                  // Type" with both interface names, and those results are then attached under
                  // orgEntity.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else //diff == false
                {
                  // Walks up the right value's interfaces toward the left type, testing each
                  // intermediate interface's compare class for set attributes. Example with Child
                  // extends Middle extends Base, where left is Base: the first pass sees Middle,
                  // which is assignable to Base, and tests it. If nothing is set there, the second
                  // pass starts from Middle, meets Base, logs a warning and stops.
                  Class sClass = rightActualClass;  // the most specific class
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());   // the most general class

                  boolean ctd = true;
                  while (ctd)
                  {
                    // Each pass of the while loop starts from whatever interface was last assigned
                    // to sClass in the previous pass's for loop.
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++)
                    {
                      logger.trace("supers["+i+"] name: " + supers[i].getName());
                      // Reaching the left type itself means no intermediate type had a set
                      // attribute, so the pair differs only in declared type. That is logged as a
                      // warning and nothing is recorded.
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        ctd = false;  //break out of both loops
                        break;
                      }

                      sClass = supers[i];
                      // Interfaces that do not lead up to the left type are skipped. If the last
                      // interface in this list is one of them, the walk ends with only a warning.
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i==(supers.length-1))
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;  //break out of both loops
                        }
                        continue;
                      }
                      else
                      {
                        // For an interface between the two types, its own compare class checks
                        // whether the right value has attributes set at that level.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                      }

                      if (diff)
                      {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;  //break out of both loops
                          break;
                      }
                      else
                      {
                        continue;
                      }
                    }
                  }
                }
                break;
              }
              case 3:  // right is super class type
              {
                // Mirror image of case 2 with the sides swapped: the left value is the more
                // specific type, so its own compare class and its interface walk toward the right
                // type decide the result.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else //diff == false
                {
                  // Same upward walk as in case 2, starting from the left value's interface and
                  // ending at the right value's type.
                  Class sClass = leftActualClass;  // the most specific class
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());   // the most general class

                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++)
                    {
                      logger.trace("supers["+i+"] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        ctd = false;  //break out of both loops
                        break;
                      }

                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i==(supers.length-1))
                        {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;  //break out of both loops
                        }
                        continue;
                      }
                      else
                      {
                        // Each intermediate interface of the left value gets its own compare
                        // class, which replaces compareLeft for the hasNotNullAttr test.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }

                      if (diff)
                      {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                          ctd = false;  //break out of both loops
                          break;
                      }
                      else
                      {
                        continue;
                      }
                    }
                  }
                }
                break;
              }
              case 4:  // sibling class type
              {
                // For sibling types, neither side contains the other, so each side's own compare
                // class is checked in turn, left first. Either one having a set attribute records
                // the type difference; if neither does, only a warning is logged.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else //diff == false
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                  }
                }
                break;
              }
              case 5:  // null object
              {
                // Cases 5 and 6 only log a warning, so orgEntity adds no entry even though the
                // values were not the same object.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              }
              case 6:  // not supported
              {
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                break;
              }
            }  //end switch
          }
        }  // end if
    }
    catch(Exception e)
    {
      // Reflection failures from Class.forName or newInstance, failed casts and an empty
      // class-info map all end here. They are logged, and orgEntity contributes nothing.
      logger.error(e.toString(), e);
    }
  }

  //attribute: oslcChangeRegistrationTime
void compareAttribute_oslcChangeRegistrationTime(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // oslcChangeRegistrationTime follows the flag-based pattern: unset on both sides adds nothing,
    // set on one side records the other as null, and set on both is compared with the != operator
    // on the getter results.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getOslcChangeRegistrationTime(), null));
        }
        else if (((DNSResolveEntry) getOriginalObject()).getOslcChangeRegistrationTime() != ((DNSResolveEntry) obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = oslcChangeRegistrationTime");            
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getOslcChangeRegistrationTime(), ((DNSResolveEntry) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    }
    catch(Exception e)
    {
      // A failure is logged, and compareObject goes on to the next attribute with no entry
      // recorded for this one.
      logger.error(e.toString(), e);
    }
  }

  //attribute: oslcRegistrationTime
void compareAttribute_oslcRegistrationTime(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // oslcRegistrationTime uses the same flag-based pattern: the has flags decide presence, and
    // the getter values are compared with != only when both are set.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasOslcRegistrationTime();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getOslcRegistrationTime(), null));
        }
        else if (((DNSResolveEntry) getOriginalObject()).getOslcRegistrationTime() != ((DNSResolveEntry) obj.getOriginalObject()).getOslcRegistrationTime())
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = oslcRegistrationTime");            
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getOslcRegistrationTime(), ((DNSResolveEntry) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: serviceInstances
void compareAttribute_serviceInstances(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  // The start time is only used for the execution-time debug line at the end of this method.
  long starttime = System.currentTimeMillis();
  // Collects three kinds of result: elements found only on the left, elements found only on the
  // right, and nested results for matched pairs whose contents differ. It is attached to results
  // only if it ends up non-empty.
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;
// The arrays are read in their own try block, so a failed read leaves that side null, and the
// branches below then treat that side as empty.
try
  {
    if (  ((DNSResolveEntry) getOriginalObject()).hasServiceInstances() )
        {
          leftArray = ((DNSResolveEntry) getOriginalObject()).getServiceInstances();
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasServiceInstances() )
        {
          rightArray = ((DNSResolveEntry) obj.getOriginalObject()).getServiceInstances();
        }
  }
  catch(Exception e)
  {
    logger.error(e.toString(), e);
  }

  try
    {
      ICompare compareLeft = null;
        ICompare compareRight = null;
      // Null and zero-length arrays are treated alike. Both empty means no difference, so nothing
      // is added.
      if ( ((leftArray==null) || (leftArray.length==0))
          && ((rightArray==null) || (rightArray.length==0)) )
        {
        }
        else if ( ((leftArray==null) || (leftArray.length==0))
          && (!((rightArray==null) || (rightArray.length==0))) )
        {
                // With nothing on the left, every right element is reported as right-only. Each is
                // wrapped in a ServiceInstanceCompare first, which requires every element to be a
                // ServiceInstance.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                   compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                   logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = serviceInstances, left missing");
                         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                     }
        }
        else if ( (!((leftArray==null) || (leftArray.length==0)))
          && ((rightArray==null) || (rightArray.length==0)) )
        {
                // With nothing on the right, every left element is reported as left-only, in the
                // same way.
                for (int li = 0; li < leftArray.length; li++)
                {
                   compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                   logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = serviceInstances, right missing");
                         arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }
        }
        else  // both are not empty
        {
          // Both sides are non-empty, so each left element is searched for among the right
          // elements still unmatched.
          logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.DNSResolveEntryCompare)"
              + "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
          // The lists shrink as matches are found, so each right element can be paired with at
          // most one left element. Whatever is left in rightList at the end is reported as
          // right-only.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // Walking from the end means that removing the current element leaves the indexes still
          // to be visited unchanged. Example: with left [a, b] and right [b2, c], where b and b2
          // are the same object, b is paired and removed first. Then a finds nothing similar in
          // [c] and is reported left-only, and c is reported right-only.
          for (int li = (leftList.size()-1); li >= 0; li--)
          {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = (rightList.size()-1); ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // Pairs that are the same object are removed from both lists without adding any
              // result, because they cannot differ.
              if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              else
              {
                logger.trace("(serviceInstances"+"same object NOT found.");
                // For a pair that is not the same object, the compare class and type case are
                // worked out per pair in the same way as for orgEntity.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                // Only pairs that the chosen compare class judges similar are compared in depth
                // and paired off. A pair that is not similar moves the search on to the next right
                // element.
                if (compareLeft.similarObject(compareRight))
                {
                  logger.debug("****** calling compareObject for attribute "+"serviceInstances");
                  // The shared refMap carries through, so a cycle back to a pair already being
                  // compared ends in the check at the start of compareObject.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty())
                  {
                      arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    // The shared attributes match, so the same type-case checks as for orgEntity
                    // decide whether to add a match entry. Here, though, the result goes to
                    // arrayCmp through addNestedResultsMatch and not under an attribute name.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch(compareCase)
                    {
                      case 1:  // same class type
                      {
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                      }
                      case 2:  // left is super class type
                      {
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The more specific right element is checked through its own compare class
                        // for attributes that the shared comparison did not cover.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else //diff == false
                        {
                          // Same interface walk as in the orgEntity case 2: it climbs from the
                          // right element's type toward the left type, testing each intermediate
                          // level's compare class.
                          Class sClass = rightActualClass;  // the most specific class
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());   // the most general class

                          boolean ctd = true;
                          while (ctd)
                          {
                            Class[] supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++)
                            {
                              logger.trace("supers["+i+"] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                                ctd = false;  //break out of both loops
                                break;
                              }

                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                if (i==(supers.length-1))
                                {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;  //break out of both loops
                                }
                                continue;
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
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;  //break out of both loops
                                  break;
                              }
                              else
                              {
                                continue;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 3:  // right is super class type
                      {
                        // Mirror of case 2: the left element is the more specific one, so it is
                        // checked through its own compare class and its interface walk.
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else //diff == false
                        {
                          Class sClass = leftActualClass;  // the most specific class
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());   // the most general class

                          boolean ctd = true;
                          while (ctd)
                          {
                            Class[] supers = sClass.getInterfaces();
                            for (int i = 0; i < supers.length; i++)
                            {
                              logger.trace("supers["+i+"] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                                ctd = false;  //break out of both loops
                                break;
                              }

                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                if (i==(supers.length-1))
                                {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;  //break out of both loops
                                }
                                continue;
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
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;  //break out of both loops
                                  break;
                              }
                              else
                              {
                                continue;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 4:  // sibling class type
                      {
                        // For sibling element types, left is checked first and then right. A set
                        // attribute on either side records the type difference as a match entry.
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else //diff == false
                        {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          }
                          else
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      }
                      case 5:  // null object
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                      }
                      case 6:  // not supported
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                        break;
                      }
                    }  //end switch
                  }  // else all attr same

                  // Whatever the switch decided, a similar pair has been handled, so both elements
                  // leave their lists. The break stops the search for this left element.
                  logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
                  logger.debug("removing left: "+left);
                  leftList.remove(left);
                  logger.debug("removing right: "+right);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                else
                {
                  continue;
                }
              }
            }
            // A left element that found no same or similar partner is reported as left-only.
            if (!matchFound)  //no similar object found in rightList
            {
                compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }  // end for loop for leftList
          logger.debug("(serviceInstances)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Right elements still in the list had no partner on the left, so each is reported
              // as right-only.
              for (int ri = (rightList.size()-1); ri >= 0; ri--)
              {
                 compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                 logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = serviceInstances, left missing");
                       arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                   }
        } // end else
    }
    catch(Exception e)
    {
      // A failure partway through is logged, and whatever was already collected in arrayCmp is
      // still attached below.
      logger.error(e.toString(), e);
    }

    // The array result is attached under serviceInstances only when it holds at least one entry.
    if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }

  //attribute: XA
void compareAttribute_XA(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // XA has a flag-based presence check like the other flag attributes. When both sides have it
    // set, the two values are compared through String.valueOf, so values whose text forms are
    // equal count as the same.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasXA();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasXA();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getXA()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("XA", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((DNSResolveEntry) getOriginalObject()).getXA()).equals(String.valueOf(((DNSResolveEntry) obj.getOriginalObject()).getXA())))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = XA");            
            results.addNestedResults("XA", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getXA(), ((DNSResolveEntry) obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: XD
void compareAttribute_XD(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // XD is handled like XA: the has flags decide presence, and values present on both sides are
    // compared by the text that String.valueOf gives for each.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasXD();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasXD();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getXD()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("XD", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((DNSResolveEntry) getOriginalObject()).getXD()).equals(String.valueOf(((DNSResolveEntry) obj.getOriginalObject()).getXD())))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = XD");            
            results.addNestedResults("XD", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getXD(), ((DNSResolveEntry) obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: addressScope
void compareAttribute_addressScope(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // addressScope uses the object pattern: a side whose has flag is false is treated as null, and
    // two present values differ only when equals is false.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasAddressScope() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getAddressScope();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasAddressScope() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getAddressScope();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = addressScope");            
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: adminState
void compareAttribute_adminState(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // adminState uses the flag-based pattern: unset on both sides adds nothing, one-sided presence
    // records the other side as null, and set on both is compared with != on the getter results.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasAdminState();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasAdminState();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getAdminState()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("adminState", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getAdminState(), null));
        }
        else if (((DNSResolveEntry) getOriginalObject()).getAdminState() != ((DNSResolveEntry) obj.getOriginalObject()).getAdminState())
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = adminState");            
            results.addNestedResults("adminState", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getAdminState(), ((DNSResolveEntry) obj.getOriginalObject()).getAdminState()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: bidiFlag
void compareAttribute_bidiFlag(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // bidiFlag uses the same flag-based pattern as adminState, with != used only when both flags
    // are set.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasBidiFlag();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasBidiFlag();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getBidiFlag()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getBidiFlag(), null));
        }
        else if (((DNSResolveEntry) getOriginalObject()).getBidiFlag() != ((DNSResolveEntry) obj.getOriginalObject()).getBidiFlag())
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = bidiFlag");            
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getBidiFlag(), ((DNSResolveEntry) obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: bidiFormat
void compareAttribute_bidiFormat(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // bidiFormat uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasBidiFormat() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getBidiFormat();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasBidiFormat() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getBidiFormat();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = bidiFormat");            
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: cmdbSource
void compareAttribute_cmdbSource(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // cmdbSource uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasCmdbSource() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getCmdbSource();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasCmdbSource() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getCmdbSource();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = cmdbSource");            
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
 
  //attribute: createdBy
void compareAttribute_createdBy(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // createdBy has no has check, so the getter is read directly on both sides and a null result
    // counts as unset. Null on both sides adds nothing; null on one side records that side as
    // null.
    try
    {
      Object left = null;
      Object right = null;
      left = ((DNSResolveEntry) getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((DNSResolveEntry) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = createdBy");            
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: description
void compareAttribute_description(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // description uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasDescription() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getDescription();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasDescription() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getDescription();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = description");            
            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: hierarchyDomain
void compareAttribute_hierarchyDomain(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // hierarchyDomain uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasHierarchyDomain() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getHierarchyDomain();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasHierarchyDomain() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getHierarchyDomain();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = hierarchyDomain");            
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: hierarchyType
void compareAttribute_hierarchyType(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // hierarchyType uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasHierarchyType() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getHierarchyType();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasHierarchyType() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getHierarchyType();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = hierarchyType");            
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: label
void compareAttribute_label(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // label uses the object pattern: a missing has flag means null, and equals decides whether two
    // present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasLabel() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getLabel();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasLabel() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getLabel();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = label");            
            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: lastModifiedBy
void compareAttribute_lastModifiedBy(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // lastModifiedBy, like createdBy, is read without a has check, so only a null getter result
    // counts as missing.
    try
    {
      Object left = null;
      Object right = null;
      left = ((DNSResolveEntry) getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((DNSResolveEntry) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = lastModifiedBy");            
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: lastModifiedTime
void compareAttribute_lastModifiedTime(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // lastModifiedTime is not compared
  }

  //attribute: lastStoredTime
void compareAttribute_lastStoredTime(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // lastStoredTime is compared, unlike lastModifiedTime, which is skipped. It uses the
    // flag-based pattern, with != applied only when both sides have it set.
    try
    {
      boolean left = ((DNSResolveEntry) getOriginalObject()).hasLastStoredTime();
      boolean right = ((DNSResolveEntry) obj.getOriginalObject()).hasLastStoredTime();
      if ( (left!=false || right!=false) )
      {
        if (left==false && right==true)
        {          
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((DNSResolveEntry) obj.getOriginalObject()).getLastStoredTime()));
        }
        else if (left==true && right==false)
        {          
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getLastStoredTime(), null));
        }
        else if (((DNSResolveEntry) getOriginalObject()).getLastStoredTime() != ((DNSResolveEntry) obj.getOriginalObject()).getLastStoredTime())
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = lastStoredTime");            
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DNSResolveEntry) getOriginalObject()).getLastStoredTime(), ((DNSResolveEntry) obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: locationTag
void compareAttribute_locationTag(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // locationTag uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasLocationTag() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getLocationTag();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasLocationTag() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getLocationTag();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = locationTag");            
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  //attribute: sourceToken
void compareAttribute_sourceToken(DNSResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // sourceToken uses the object pattern: a missing has flag means null, and equals decides
    // whether two present values differ.
    try
    {
        Object left = null;
        Object right = null;
        if (  ((DNSResolveEntry) getOriginalObject()).hasSourceToken() )
        {
          left = ((DNSResolveEntry) getOriginalObject()).getSourceToken();
          logger.debug("left="+left);
        }
        if (  ((DNSResolveEntry) obj.getOriginalObject()).hasSourceToken() )
        {
          right = ((DNSResolveEntry) obj.getOriginalObject()).getSourceToken();
          logger.debug("right="+right);
        }
      if ( (left!=null || right!=null) )
      {
        if (left==null)
        {          
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right==null)
        {          
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {          
            logger.debug("com.seldelor.comparison.topology.sys.DNSResolveEntryCompare - Diff = sourceToken");            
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
   * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pairs count as already
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the results for one pair and returns them. Nested attribute results are added by the
   * compareAttribute_ methods, which all write into the same results object.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are resolved outside any try block, so a missing original object on
    // either side makes this method throw instead of returning results.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
    logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid " +thisOriginalObject.getGuid() + "  and that object " +rightActualClassName + " of guid "+thatOriginalObject.getGuid());
    }
    catch(Exception e)
    {
      logger.error(e.toString(), e);
    }

    // A pair already in refMap is either done or still in progress higher up the call stack.
    // Returning a new results object with no nested entries ends the recursion that cyclic
    // references through orgEntity or serviceInstances would otherwise cause.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // getAllAttributes is called on both objects for its effect before any attribute is read; its
    // return value is not used.
    getOriginalObject().getAllAttributes();
    o.getOriginalObject().getAllAttributes();

     
  ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
    // The pair is registered before any attribute is compared, so a nested comparison that reaches
    // this same pair again stops at the check above.
    refMap.put(this, o, results);
    
    DNSResolveEntryCompare obj = null;
      try
       {
           // When the other wrapper is not a DNSResolveEntryCompare, the registered results are
           // returned with no attributes compared.
           obj = (DNSResolveEntryCompare) o;
         }
         catch(Exception ex)
         {
           return results;
         }       
    // The calls run in this fixed order, so the results hold their entries in this order. Each
    // call handles its own exceptions, so a failure in one attribute does not stop the rest.
    compareAttribute_searchOrder(obj, results, includeDynamic, includeDeep, refMap);
compareAttribute_serverIp(obj, results, includeDynamic, includeDeep, refMap);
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

    return results;
  }

  /**
   * Reports whether the wrapped entry has any of its attributes set. It returns true at the first
   * one found and false when none are set or when reading fails. Compare classes in this file call
   * this method on the more specific side to decide whether a type difference is worth reporting.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    logger.trace("hasNotNullAttr() - this original object: " + (DNSResolveEntry) getOriginalObject());
    try {
              // Flag-based attributes (searchOrder, both oslc times, adminState, bidiFlag,
              // lastStoredTime) count as set on the has flag alone, without reading the value's
              // content.
              if ( ((DNSResolveEntry) getOriginalObject()).hasSearchOrder() ) 
              {
                logger.trace("searchOrder=" + ((DNSResolveEntry) getOriginalObject()).getSearchOrder());
                foundNotNullAttr = true;
                logger.trace("searchOrder is not null");
                return foundNotNullAttr;
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasServerIp() ) 
              {
                logger.trace("serverIp=" + ((DNSResolveEntry) getOriginalObject()).getServerIp());
                // Object attributes need both the has flag and a non-null value; a flag with a
                // null value moves on to the next attribute.
                if ( ((DNSResolveEntry) getOriginalObject()).getServerIp() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("serverIp is not null");
                return foundNotNullAttr;
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasOrgEntity() ) 
              {
                logger.trace("orgEntity=" + ((DNSResolveEntry) getOriginalObject()).getOrgEntity());
                if ( ((DNSResolveEntry) getOriginalObject()).getOrgEntity() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("orgEntity is not null");
                return foundNotNullAttr;
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasOslcChangeRegistrationTime() ) 
              {
                logger.trace("oslcChangeRegistrationTime=" + ((DNSResolveEntry) getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasOslcRegistrationTime() ) 
              {
                logger.trace("oslcRegistrationTime=" + ((DNSResolveEntry) getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasServiceInstances() ) 
              {
                logger.trace("serviceInstances=" + ((DNSResolveEntry) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((DNSResolveEntry) getOriginalObject()).getServiceInstances() == null ? null : ((DNSResolveEntry) getOriginalObject()).getServiceInstances().length));
                if ( ((DNSResolveEntry) getOriginalObject()).getServiceInstances() != null ) 
                {
                  // serviceInstances counts only when the array is both non-null and non-empty. An
                  // empty array with its flag set is treated like an absent one, matching how
                  // compareAttribute_serviceInstances treats empty arrays.
                  if (((DNSResolveEntry) getOriginalObject()).getServiceInstances().length!=0)
                  {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                  }
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasXA() ) 
              {
                logger.trace("XA=" + ((DNSResolveEntry) getOriginalObject()).getXA());
                if ( ((DNSResolveEntry) getOriginalObject()).getXA() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
                }
                }
              if ( ((DNSResolveEntry) getOriginalObject()).hasXD() ) 
              {
                logger.trace("XD=" + ((DNSResolveEntry) getOriginalObject()).getXD());
                if ( ((DNSResolveEntry) getOriginalObject()).getXD() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
                }
                }
              if ( ((DNSResolveEntry) getOriginalObject()).hasAddressScope() ) 
              {
                logger.trace("addressScope=" + ((DNSResolveEntry) getOriginalObject()).getAddressScope());
                if ( ((DNSResolveEntry) getOriginalObject()).getAddressScope() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasAdminState() ) 
              {
                logger.trace("adminState=" + ((DNSResolveEntry) getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasBidiFlag() ) 
              {
                logger.trace("bidiFlag=" + ((DNSResolveEntry) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasBidiFormat() ) 
              {
                logger.trace("bidiFormat=" + ((DNSResolveEntry) getOriginalObject()).getBidiFormat());
                if ( ((DNSResolveEntry) getOriginalObject()).getBidiFormat() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasCmdbSource() ) 
              {
                logger.trace("cmdbSource=" + ((DNSResolveEntry) getOriginalObject()).getCmdbSource());
                if ( ((DNSResolveEntry) getOriginalObject()).getCmdbSource() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
                }
                }
              // createdBy and lastModifiedBy have no has check here either, matching their compare
              // methods; only a non-null getter result counts.
              logger.trace("createdBy=" + ((DNSResolveEntry) getOriginalObject()).getCreatedBy());
              if ( ((DNSResolveEntry) getOriginalObject()).getCreatedBy() != null ) 
              {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
              }              
              if ( ((DNSResolveEntry) getOriginalObject()).hasDescription() ) 
              {
                logger.trace("description=" + ((DNSResolveEntry) getOriginalObject()).getDescription());
                if ( ((DNSResolveEntry) getOriginalObject()).getDescription() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
                }
                }
              if ( ((DNSResolveEntry) getOriginalObject()).hasHierarchyDomain() ) 
              {
                logger.trace("hierarchyDomain=" + ((DNSResolveEntry) getOriginalObject()).getHierarchyDomain());
                if ( ((DNSResolveEntry) getOriginalObject()).getHierarchyDomain() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
                }
                }
              if ( ((DNSResolveEntry) getOriginalObject()).hasHierarchyType() ) 
              {
                logger.trace("hierarchyType=" + ((DNSResolveEntry) getOriginalObject()).getHierarchyType());
                if ( ((DNSResolveEntry) getOriginalObject()).getHierarchyType() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasLabel() ) 
              {
                logger.trace("label=" + ((DNSResolveEntry) getOriginalObject()).getLabel());
                if ( ((DNSResolveEntry) getOriginalObject()).getLabel() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
                }
              }
              logger.trace("lastModifiedBy=" + ((DNSResolveEntry) getOriginalObject()).getLastModifiedBy());
              if ( ((DNSResolveEntry) getOriginalObject()).getLastModifiedBy() != null ) 
              {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
              }
              // lastModifiedTime has no check here, just as it is skipped during comparison, so
              // setting it alone never makes this method return true.
              if ( ((DNSResolveEntry) getOriginalObject()).hasLastStoredTime() ) 
              {
                logger.trace("lastStoredTime=" + ((DNSResolveEntry) getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasLocationTag() ) 
              {
                logger.trace("locationTag=" + ((DNSResolveEntry) getOriginalObject()).getLocationTag());
                if ( ((DNSResolveEntry) getOriginalObject()).getLocationTag() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
                }
              }
              if ( ((DNSResolveEntry) getOriginalObject()).hasSourceToken() ) 
              {
                logger.trace("sourceToken=" + ((DNSResolveEntry) getOriginalObject()).getSourceToken());
                if ( ((DNSResolveEntry) getOriginalObject()).getSourceToken() != null ) 
                {
                  foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
                }
              }
      }
    catch(Exception ex)
    {
      // An exception can only be thrown before foundNotNullAttr is set to true, because every true
      // result returns at once. A failure therefore always yields false.
      logger.error(ex.toString(), ex);
    }
    // Reached when no checked attribute was set, or after a logged failure; in both cases the
    // result is false.
    return foundNotNullAttr;
  }
}

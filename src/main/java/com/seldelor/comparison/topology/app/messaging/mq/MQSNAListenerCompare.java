/*
 * Compares two MQSNAListener model objects and records where they differ, extending the comparison
 * done by MQListenerCompare. Each instance wraps one listener as its original object, which must
 * be set through a constructor or setOriginalObject before any other method is used. compareObject
 * runs the parent comparison first and then adds nested results for TPName and
 * snaProtocolEndpoint. The endpoint is compared by compare classes chosen and created by
 * reflection, and the same refMap is passed down so nested comparisons share one record of pairs
 * already compared. similarObject decides by name and queue manager whether two listeners stand
 * for the same thing, while equals and hashCode use only the guid.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MQSNAListenerCompare extends MQListenerCompare
{
  
  /**
   * One logger shared by all instances; most steps below log at debug or trace level.
   */
  private static Logger logger = LogFactory.getLogger(MQSNAListenerCompare.class);

  /**
   * The listener being compared. The cast in setOriginalObject means any other model type makes
   * that method throw ClassCastException.
   */
  private MQSNAListener originalObject = null;

  /**
   * Wraps the given listener at once, so the instance is ready for comparison.
   */
  public MQSNAListenerCompare(MQSNAListener originalObj)
  {
    super();
    originalObject = originalObj;
  }

  /**
   * Leaves originalObject null until setOriginalObject is called. Reflective creation with
   * newInstance, as this file uses for other compare classes, needs a public no-argument
   * constructor like this one.
   */
  public MQSNAListenerCompare()
  {
    super();
  }

  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (MQSNAListener) mo;
  }

  public ModelObject getOriginalObject()
  {
    return (originalObject);
  }

  /**
   * Two compare objects are equal when their original objects have equal guids, whatever their
   * compare class. A non-ICompare argument, a null original object or a null guid throws inside
   * the try, and the result is false.
   */
  public boolean equals(Object o)
  {
    
    try
    {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    }
    catch (Exception e)
    {
      return (false);
    }
  }

  /**
   * Hashes the guid, matching equals. If the original object or its guid is missing, it falls back
   * to the identity hash.
   */
  public int hashCode()
  {
    
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return (thisOrig.getGuid().hashCode());
    }
    catch (Exception e)
    {
      return (super.hashCode());
    }
  }

  /**
   * Used in debug messages such as the ones in compareObject and in the endpoint comparison. Falls
   * back to the default form when the guid cannot be read.
   */
  public String toString()
  {
    
    try
    {
      return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      return (super.toString());
    }
  }

  /**
   * Two listeners count as similar only when both carry a name and a queue manager and both match.
   * An attribute missing on either side makes them not similar. An exception while checking an
   * attribute is logged and sets notSimilar.
   */
  @Override
  public boolean similarObject(ICompare obj)
  {
    // Determines whether obj is similar to this object, judged by the attributes
    // that identify it (name and queueManager).
    
    if (obj == null)
    {
      // A null partner is never similar.
      return (false);
    }
    // Logging only. A missing original object is logged here, and the name check below then fails
    // with an exception that marks the pair not similar.
    try
    {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }
    boolean notSimilar = false;
    logger.debug("attribute name: name");
    // Name is checked first. queueManager is only checked if the names matched, because each later
    // block runs only while notSimilar is still false.
    if (notSimilar == false)
    {
      
      try
      {
        Object left = null;
        Object right = null;
        if ( ((MQSNAListener) this.getOriginalObject()).hasName())
        {
          left = ((MQSNAListener) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if ( ((MQSNAListener) obj.getOriginalObject()).hasName())
        {
          right = ((MQSNAListener) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
        {
          notSimilar = true;
        }
        else
        {
          if (!left.equals(right))
          {
            notSimilar = true;
          }
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: queueManager");
    // Reached only when both names were present and equal.
    if (notSimilar == false)
    {
      
      try
      {
        Object left = null;
        Object right = null;
        if ( ((MQSNAListener) this.getOriginalObject()).hasQueueManager())
        {
          left = ((MQSNAListener) this.getOriginalObject()).getQueueManager();
          logger.debug("left=" + left);
        }
        if ( ((MQSNAListener) obj.getOriginalObject()).hasQueueManager())
        {
          right = ((MQSNAListener) obj.getOriginalObject()).getQueueManager();
          logger.debug("right=" + right);
        }
        if (left == null || right == null)
        {
          notSimilar = true;
        }
        else
        {
          {
            
            // Queue managers are not compared with equals. Each side is wrapped in an
            // MQQueueManagerCompare, so the queue manager's own similarity rule decides.
            MQQueueManagerCompare lhc = new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(((MQSNAListener) this.getOriginalObject()).getQueueManager());
            MQQueueManagerCompare rhc = new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare(((MQSNAListener) obj.getOriginalObject()).getQueueManager());
            if (!(lhc.similarObject(rhc)))
            {
              notSimilar = true;
            }
          }
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (notSimilar == false)
    {
      return (true);
    }
    else
    {
      return (false);
    }
  }
  /**
   * Adds a TPName entry only when the values differ. If both are absent nothing is added, and
   * equal values add nothing either. Example: left "A" and right missing gives a
   * PrimitiveCompareResults("A", null) under "TPName". Exceptions are logged and leave results
   * unchanged.
   */
  void compareAttribute_TPName(MQSNAListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    
    try
    {
      Object left = null;
      Object right = null;
      if ( ((MQSNAListener) this.getOriginalObject()).hasTPName())
      {
        left = ((MQSNAListener) this.getOriginalObject()).getTPName();
        logger.debug("left=" + left);
      }
      if ( ((MQSNAListener) obj.getOriginalObject()).hasTPName())
      {
        right = ((MQSNAListener) obj.getOriginalObject()).getTPName();
        logger.debug("right=" + right);
      }
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("TPName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("TPName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSNAListenerCompare - Diff = TPName");
          results.addNestedResults("TPName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }
  }

  /**
   * Compares the endpoint on both listeners. If only one side has it, an ObjectCompareResults
   * holding null for the missing side is added. If both have it and isSameObject reports they
   * differ, the comparison is handed to a compare class picked for the two endpoint types. Any
   * exception, including a reflection failure, is logged, and whatever was already added to
   * results stays.
   */
  void compareAttribute_snaProtocolEndpoint(MQSNAListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    
    try
    {
      Object left = null;
      Object right = null;
      if ( ((MQSNAListener) this.getOriginalObject()).hasSnaProtocolEndpoint())
      {
        left = ((MQSNAListener) this.getOriginalObject()).getSnaProtocolEndpoint();
        logger.debug("left=" + left);
      }
      if ( ((MQSNAListener) obj.getOriginalObject()).hasSnaProtocolEndpoint())
      {
        right = ((MQSNAListener) obj.getOriginalObject()).getSnaProtocolEndpoint();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSNAListenerCompare - Diff = snaProtocolEndpoint");
        ObjectCompareResults r = new ObjectCompareResults(null, right);
        results.addNestedResults("snaProtocolEndpoint", r);
      }
      else if ( (left != null) && (right == null))
      { 
        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSNAListenerCompare - Diff = snaProtocolEndpoint");
        ObjectCompareResults r = new ObjectCompareResults(left, null);
        results.addNestedResults("snaProtocolEndpoint", r);
      }
      else if ((left != null) || (right != null))
      {
        ModelObject tempLeft = null;
        ModelObject tempRight = null;
        tempLeft = (ModelObject) left;
        tempRight = (ModelObject) right;
        if (!CompareUtil.isSameObject(tempLeft, tempRight))
        {
          // Resolves each endpoint's model interface. These interfaces, not the runtime classes,
          // decide which compare class is used.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          String rootClassName = "com.seldelor.platform.model.topology.net.SNAProtocolEndpoint";
          
          // the following api will give class info for comparison use
          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);            
          // Only the first entry of the map is read. Its key is the compare case and its value the
          // name of the compare class to instantiate.
          Set keys = compareClassInfo.keySet();     
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();        
          String compareClassName = (String) compareClassInfo.get(compareCase);

          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          
          // Two separate instances of the chosen compare class wrap the two endpoints.
          // compareObject then gets the same flags and refMap as this comparison.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject(tempLeft);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject(tempRight);

          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute snaProtocolEndpoint");
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // An empty nested result means the endpoints match at the level of the chosen compare
          // class. The switch below then checks whether the more specific side carries attributes
          // of its own, which that class does not see.
          if (!r.isEmpty())
          {
            results.addNestedResults("snaProtocolEndpoint", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            
            switch (compareCase)
            {
              case 1: 
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Left is the supertype. If the compare class for the right's own interface finds
              // any non-null attribute, the differing class types are recorded under "Object Class
              // Type" and the nested result is attached.
              case 2: 
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject(tempRight);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("snaProtocolEndpoint", r);
                  break;
                }
              
                // Walks up the right side's interfaces toward the left's interface. Each interface
                // that is a subtype of the root gets its own compare class, which checks
                // hasNotNullAttr. Example: right C extends B, and B extends A, with A on the left.
                // C was checked above, then B is checked here, and on the next pass A matches the
                // root and the walk stops with a warning.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                
                while (ctd)
                {
                  Class[] supers = sClass.getInterfaces();
                  for(int i=0; i<supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass advances to each interface visited, so the next pass of the while
                    // loop looks at the interfaces of the last one seen.
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      // The walk also stops when the last interface at this level is not a subtype
                      // of the root.
                      if (i == (supers.length - 1))
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject(tempRight);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("snaProtocolEndpoint", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                
                break;
              // Mirror of case 2 with the right as supertype: the left side's own and intermediate
              // interfaces are checked for non-null attributes.
              case 3: 
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject(tempLeft);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("snaProtocolEndpoint", r);
                  break;
                }
                
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true;
                
                while (ctd)
                {
                  Class[] supers = sClass.getInterfaces();
                  for(int i=0; i<supers.length; i++)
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
                      if (i == (supers.length - 1))
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject(tempLeft);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("snaProtocolEndpoint", r);
                      ctd = false;
                      break;
                    }
                  }
                }                
                break;
              // Sibling types: the left's own compare class is checked first, then the right's.
              // The first one with a non-null attribute records the class-type difference. When
              // neither has one, only a warning is logged.
              case 4: 
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject(tempLeft);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("snaProtocolEndpoint", r);
                  break;
                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject(tempRight);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("snaProtocolEndpoint", r);
                    break;
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  }
                }
                
              // Both-null and one-null endpoints were handled before the switch, so this case only
              // warns.
              case 5: 
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              // Unsupported type relations only warn and then fall into default.
              case 6: 
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              default: 
                break;
            }
            
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }
  }

  /**
   * Starts a top-level comparison with a new, empty refMap.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return (this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
  }

  /**
   * Both original objects must be set. Resolving their interfaces here runs before any try block,
   * so a missing original object throws out of this method.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String leftActualClassName;
    String rightActualClassName;
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }
    // A non-null entry for the pair (this, o) means it was compared before, so no attribute is
    // compared again.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so any partner type found in refMap gets the same empty result.
      return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // Inherited attributes are compared first, and their entries go into the same results object
    // that the two checks below extend.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    MQSNAListenerCompare obj;
    try
    {
      // A partner of another compare class gets only the parent's results.
      obj = (MQSNAListenerCompare) o;
    }
    catch (Exception ex)
    {
      return (results);
    }
    // TPName is recorded before snaProtocolEndpoint, so its nested entry is added first.
    compareAttribute_TPName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_snaProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
    return (results);
  }

  /**
   * Checks only the two attributes this class adds, without consulting the superclass. The
   * endpoint comparison calls this to learn whether a more specific type holds data the shared
   * compare class ignores. It returns true at the first non-null value, TPName before
   * snaProtocolEndpoint.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    // The return value is discarded, so this call has no effect on the result.
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((MQSNAListener) this.getOriginalObject()));
    try
    {
      if (((MQSNAListener) this.getOriginalObject()).hasTPName())
      {
        logger.trace("TPName=" + ((MQSNAListener) this.getOriginalObject()).getTPName());
        if (((MQSNAListener) this.getOriginalObject()).getTPName() != null)
        {
            foundNotNullAttr = true;
            logger.trace("TPName is not null");
            return (foundNotNullAttr);
        }
      }
      if (((MQSNAListener) this.getOriginalObject()).hasSnaProtocolEndpoint())
      {
        logger.trace("snaProtocolEndpoint=" +((MQSNAListener) this.getOriginalObject()).getSnaProtocolEndpoint());
        if (((MQSNAListener) this.getOriginalObject()).getSnaProtocolEndpoint() != null)
        {
            foundNotNullAttr = true;
            logger.trace("snaProtocolEndpoint is not null");
            return (foundNotNullAttr);
        }
      }
    }
    catch (Exception e)
    {
      // An exception is logged and the method returns false unless a value was already found.
      logger.error(e.toString(),e);
    }
    return(foundNotNullAttr);
  }

} // class

package com.seldelor.comparison.topology.phys.equipment.power.distribution;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PowerConnectionCompare extends PhysicalEquipmentCompare
{
  private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);
  private PowerConnection originalObject = null;

  /**
   * Wraps the connection whose attributes are compared; the other side is supplied later to the
   * comparison methods.
   */
  public PowerConnectionCompare ( PowerConnection originalObject )
  {
    this.originalObject = originalObject;
  }

  /**
   * No-argument form so instances can be created reflectively through
   * Class.forName(...).newInstance(); callers must then call setOriginalObject before any
   * comparison.
   */
  public PowerConnectionCompare ()
  {
  }

  /**
   * Throws ClassCastException if mo is a non-null object that is not a PowerConnection.
   */
  @Override
  public void setOriginalObject ( ModelObject mo )
  {
    this.originalObject = (PowerConnection)mo;
  }

  @Override
  public ModelObject getOriginalObject ()
  {
    return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal guids, whatever comparer class
   * wraps them. A non-ICompare argument, a null object or a null guid gives false rather than an
   * exception.
   */
  @Override
  public boolean equals ( Object o )
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch ( Exception e )
    {
      return false;
    }
  }

  /**
   * Hashes the same guid that equals uses, so equal comparers share a hash. With no object or guid
   * it falls back to identity hashing.
   */
  @Override
  public int hashCode ()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch ( Exception e )
    {
      return super.hashCode();
    }
  }

  /**
   * Used in debug output as "<class name> of guid:<guid>". It falls back to the default form when
   * no object is set.
   */
  @Override
  public String toString()
  {
    try
    {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch ( Exception e )
    {
      return super.toString();
    }
  }

  
  /**
   * Tests the identifying attribute groups in order: assetTag alone; then model, serialNumber and
   * manufacturer together; then systemBoardUUID; then managedSystemName. The first group that
   * matches returns true. A value missing on either side counts as not similar, so two objects
   * that both lack a value never match on it.
   */
  @Override
  public boolean similarObject ( ICompare obj )
  {
    if ( obj == null )
    {
      return false;
    }
        
    // This is logging only. A failure here, such as a missing original object, is logged and the
    // method carries on.
    try
    {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch ( Exception e )
    {
      logger.error(e.toString(),e);
    }

    // compare 'assetTag' string attribute between primary and secondary objects
    {
      // The flag is reset at the start of each group, so a mismatch in one group never stops a
      // later group from matching.
      boolean notSimilar = false;  // assume they are similar, prove otherwise
      logger.debug("attribute name: " + "assetTag");
      if ( !notSimilar )
      {
        // An exception thrown before the flag is set leaves it false, and the group then counts as
        // similar. This happens, for example, when obj does not wrap a PowerConnection.
        try
        {
          Object left = null;
          Object right = null;
          if ( ( (PowerConnection)this.getOriginalObject() ).hasAssetTag() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getAssetTag();
            logger.debug("left="+left);
          }
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasAssetTag() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getAssetTag();
            logger.debug("right="+right);
          }
          // they are similar if their string values are same
          if ( left != null && right != null )
          {
            // The comparison uses equals, so "ABC" and "abc" do not match, and neither do values
            // that differ only in surrounding spaces.
            if ( !left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
        logger.debug("notSimilar="+notSimilar);
      }
      if ( !notSimilar )
      {
        return true;
      }
    }
    // compare 'model' string attribute between primary and secondary objects
    {
      // This flag is shared by the model, serialNumber and manufacturer checks. Once one of them
      // fails, the later ones are skipped and the group as a whole fails. All three must be
      // present and equal on both sides.
      boolean notSimilar = false;  // assume they are similar, prove otherwise
      logger.debug("attribute name: " + "model");
      if ( !notSimilar )
      {
        try
        {
          Object left = null;
          Object right = null;
          if ( ( (PowerConnection)this.getOriginalObject() ).hasModel() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getModel();
            logger.debug("left="+left);
          }
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasModel() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getModel();
            logger.debug("right="+right);
          }
          // they are similar if their string values are same
          if ( left != null && right != null )
          {
            if ( !left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
        logger.debug("notSimilar="+notSimilar);
      }
    // compare 'serialNumber' string attribute between primary and secondary objects
      logger.debug("attribute name: " + "serialNumber");
      // This runs only while model still matched.
      if ( !notSimilar )
      {
        try
        {
          Object left = null;
          Object right = null;
          if ( ( (PowerConnection)this.getOriginalObject() ).hasSerialNumber() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getSerialNumber();
            logger.debug("left="+left);
          }
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasSerialNumber() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getSerialNumber();
            logger.debug("right="+right);
          }
          // they are similar if their string values are same
          if ( left != null && right != null )
          {
            if ( !left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
        logger.debug("notSimilar="+notSimilar);
      }
    // compare 'manufacturer' string attribute between primary and secondary objects
      logger.debug("attribute name: " + "manufacturer");
      // This runs only while both model and serialNumber still matched.
      if ( !notSimilar )
      {
        try
        {
          Object left = null;
          Object right = null;
          if ( ( (PowerConnection)this.getOriginalObject() ).hasManufacturer() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getManufacturer();
            logger.debug("left="+left);
          }
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasManufacturer() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getManufacturer();
            logger.debug("right="+right);
          }
          // they are similar if their string values are same
          if ( left != null && right != null )
          {
            if ( !left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
        logger.debug("notSimilar="+notSimilar);
      }
      // This is reached only if model, serialNumber and manufacturer are all present and equal on
      // both sides.
      if ( !notSimilar )
      {
        return true;
      }

    }
    // compare 'systemBoardUUID' string attribute between primary and secondary objects
    {
      boolean notSimilar = false;  // assume they are similar, prove otherwise
      logger.debug("attribute name: " + "systemBoardUUID");
      if ( !notSimilar )
      {
        try
        {
          Object left = null;
          Object right = null;
          if ( ( (PowerConnection)this.getOriginalObject() ).hasSystemBoardUUID() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getSystemBoardUUID();
            logger.debug("left="+left);
          }
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasSystemBoardUUID() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getSystemBoardUUID();
            logger.debug("right="+right);
          }
          // they are similar if their string values are same
          if ( left != null && right != null )
          {
            if ( !left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
        logger.debug("notSimilar="+notSimilar);
      }
      if ( !notSimilar )
      {
        return true;
      }

    }
    // compare 'managedSystemName' string attribute between primary and secondary objects
    {
      boolean notSimilar = false;  // assume they are similar, prove otherwise
      logger.debug("attribute name: " + "managedSystemName");
      if ( !notSimilar )
      {
        try
        {
          Object left = null;
          Object right = null;
          if ( ( (PowerConnection)this.getOriginalObject() ).hasManagedSystemName() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getManagedSystemName();
            logger.debug("left="+left);
          }
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasManagedSystemName() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getManagedSystemName();
            logger.debug("right="+right);
          }
          // they are similar if their string values are same
          if ( left != null && right != null )
          {
            if ( !left.equals(right))
            {
              notSimilar = true;
            }
          }
          else
          {
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
        logger.debug("notSimilar="+notSimilar);
      }
      if ( !notSimilar )
      {
        return true;
      }

    }

    // No identifying group matched.
    return false;
  }
        
    /**
     * Compares the auxiliarypowerdistributionunit attribute of this object with that of obj
     * and adds any difference found to results.
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_auxiliarypowerdistributionunit ( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Every failure below is logged and swallowed, including reflection, cast and lookup
        // errors. Results keep whatever was added before the failure, and the caller is not told.
        try
        {
            Object left = null;
            Object right = null;
            if ( ( (PowerConnection)this.getOriginalObject() ).hasAuxiliarypowerdistributionunit() )
            {
                left = ( (PowerConnection)this.getOriginalObject() ).getAuxiliarypowerdistributionunit();
                logger.debug("left="+left);
            }
            if ( ( (PowerConnection)obj.getOriginalObject() ).hasAuxiliarypowerdistributionunit() ) 
            {
                right = ( (PowerConnection)obj.getOriginalObject() ).getAuxiliarypowerdistributionunit();
                logger.debug("right="+right);
            }
            
            // Check for special cases (change to object type, addition of object type or removal of object type)
            // if left is null
            if ( left == null && right != null )
            {
              // something is added to the right object
              // this is an addition
              logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = auxiliarypowerdistributionunit");
              // Addition: the nested result has a null left and the new right value.
              results.addNestedResults(
                                    "auxiliarypowerdistributionunit",
                                    new ObjectCompareResults(null, right));
            }
            // if right is null
            else if ( left != null && right == null )
            {
              // something is removed from the left object
              // this is a removal
              logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = auxiliarypowerdistributionunit");
              // Removal: the nested result has the old left value and a null right.
              results.addNestedResults(
                                    "auxiliarypowerdistributionunit", 
                                    new ObjectCompareResults(left, null));
            }
            // now both are not null
            // check if they are the same object, if so, nothing to do
            else if ( (left != null || right != null) &&
                        !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
            // now they are not null but are not the same object
            {
              // compare objects
              // they may be the same class type or have one of them be the subclass type of the other
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              // These are model interfaces, not implementation classes. The case handling below
              // walks interface hierarchies with getInterfaces().
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              
              // see how the class types of the two objects are related
              Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerDistributionUnit");
              // Only the first key is read. The map is expected to hold exactly one entry: a case
              // number mapped to the comparer class to use. An empty map makes next() throw, which
              // the outer catch logs.
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              
              
              // The named class must have a public no-argument constructor and implement ICompare.
              // Each side gets its own instance because the comparer holds a single original
              // object.
              ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
              
              logger.debug("****** calling compareObject for attribute auxiliarypowerdistributionunit");
              
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
              // Attribute differences found at the shared comparer level are reported as they are.
              // The class-type check below runs only when that level found none.
              if ( !r.isEmpty() )
              {
                // there are differences we need to report (from the subobject level)
                results.addNestedResults(
                                    "auxiliarypowerdistributionunit", r);
              }
              else
              {
                // subattribute values are the same, but the class objects may be diff
                
                boolean diff = false;
                // These names are filled in by the case that needs them.
                String leftCompareClassName, rightCompareClassName;
                leftCompareClassName = rightCompareClassName = null;
                switch (compareCase)
                {
                // The case numbers come from CompareUtil.getCompareClassInfo: 1 same type, 2 left
                // is super, 3 right is super, 4 siblings, 5 a side is null, 6 unsupported.
                case 1: // same class type
                  // the two guids of the same class type
                  // this case was handled above already, so do nothing now
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2: // left is super class type
                  // left is the superclass of right
                  // need to call same class comparison for each attribute not null value
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       
                  // to save time, check right first (the subclass type), if it is different, no need to go down all the branches.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  // The right side is rewrapped in the comparer for its own, more specific type.
                  // This is so hasNotNullAttr also sees attributes the shared superclass comparer
                  // ignores.
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if ( diff )
                  {
                    // The type change is recorded beside the (empty) attribute differences so the
                    // diff is not lost.
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults(
                                      "auxiliarypowerdistributionunit", r);
                  }
                  else
                  {
                    // The walk starts at the subclass interface and climbs toward leftActualClass.
                    Class sClass = rightActualClass; // rightActualClass is a subclass of leftActualClass 
                    logger.trace("sClass name: " + sClass.getName());
                    
                    // check to make sure subclass is pointing to superclass
                    Class rootCls = Class.forName( leftActualClass.getName() );
                         
                    boolean ctd = true;
                    // find the super class of the subclass until we are at leftActualClass level
                    while ( ctd )
                    {
                      // Each pass scans the direct superinterfaces of the current sClass.
                      Class[] supers = sClass.getInterfaces(); 
  
                      for ( int i = 0; i < supers.length; i++ )
                      { 
                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                        if ( supers[i].getName().equals("rootClass.getName()") )
                        {
                          // should never reach here
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        else
                        {
                          // sClass is reassigned for every superinterface tried, so the next while
                          // pass climbs from the last one examined.
                          sClass = supers[i];  // move one level up in the hierarchy
                          // A superinterface still assignable to the left type lies between the
                          // two types. Its comparer checks whether the right object sets
                          // attributes that the left type does not have.
                          if ( rootCls.isAssignableFrom(sClass) )
                          {
                            // found a class of the leftActualClass type, now check its not null attributes
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else if ( i == (supers.length-1) )
                          {
                            // should never reach here
                            // we are at the root of interface hierarchy and no class implements a superclass of leve0 type
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            // The loop stops when no direct superinterface leads toward the left
                            // type, which prevents endless climbing.
                            ctd = false;
                          }
                        }
  
                        // This is checked after every superinterface. The first non-null attribute
                        // found ends both loops.
                        if ( diff )
                        {
                          // add the object class type info to result object
                          r.addNestedResults(
                                              "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("auxiliarypowerdistributionunit", r);
                          ctd = false;
                          break; // end for
                        }
                      }
                    }
                  }
                  break;
                case 3: // right is super class type
                  // right is the super class of left
                  // need to call same class comparison for each attribute not null value
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       
                  // to save time, check left first (the subclass type), if it is different, no need to go down all the branches.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if ( diff )
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults(
                                      "auxiliarypowerdistributionunit", r);
                  }
                  else
                  {
                    // The walk starts at leftActualClass and climbs toward rightActualClass.
                    Class sClass = leftActualClass; // leftActualClass is a subclass of rightActualClass 
                    logger.trace("sClass name: " + sClass.getName());
                    
                    // check to make sure subclass is pointing to superclass
                    Class rootCls = Class.forName( rightActualClass.getName() );
                         
                    // The loop stops on the first difference found or when the hierarchy runs out.
                    boolean ctd = true;
                    // find the super class of the subclass until we are at rightActualClass level
                    while ( ctd )
                    {
                      Class[] supers = sClass.getInterfaces(); 
  
                      for ( int i = 0; i < supers.length; i++ )
                      { 
                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                        if ( supers[i].getName().equals("rootClass.getName()") )
                        {
                          // should never reach here
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        else
                        {
                          sClass = supers[i];  // move one level up in the hierarchy
                          if ( rootCls.isAssignableFrom(sClass) )
                          {
                            // found a class of the rightActualClass type, now check the not null attributes
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else if ( i == (supers.length-1) )
                          {
                            // should never reach here
                            // we are at the root of interface hierarchy and no class implements a superclass of leve0 type
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            ctd = false;
                          }
                        }
  
                        if ( diff )
                        {
                          // add the object class type info to result object
                          r.addNestedResults(
                                              "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("auxiliarypowerdistributionunit", r);
                          ctd = false;
                          break; // end for
                        }
                      }
                    }
                  }
                  break;
                case 4: // sibling class type
                  // siblings classes cannot be related to each other, so anything is contained in one of it is a special case.
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // Sibling types share no subtype relation. Any attribute set on either side
                  // therefore shows the type change. The left side is checked first, and the right
                  // side only if the left has nothing set.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if ( diff )
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults(
                                      "auxiliarypowerdistributionunit", r);
                  }
                  else
                  {
                    // This is reached only when the left sibling has no non-null attributes of its
                    // own type.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if ( diff )
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults(
                                        "auxiliarypowerdistributionunit", r);
                    }
                    else
                    {
                      // this case should never occur, just to log the unexpected scenario
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    }
                  }
                  break;
                case 5: // left or right is null
                  // one of them is null, this case was handled above already, so do nothing now
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6: // not supported
                  // Unsupported type relations are only logged. No result is added.
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  break;
                default:
                  // Unknown case numbers are ignored silently.
                  break;
                }
              }
            }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
        }
    }
}

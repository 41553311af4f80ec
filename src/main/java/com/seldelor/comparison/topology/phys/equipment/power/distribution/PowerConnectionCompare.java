/*
 * Compares two power-connection model objects and records how they differ in nested result
 * objects. compareObject first lets the superclass compare the inherited attributes. It then calls
 * one compareAttribute_ method per PowerConnection attribute, and each adds an entry keyed by the
 * attribute name to one shared ObjectCompareResults. Scalar values are compared directly;
 * references to other model objects get a comparer class chosen through CompareUtil and are
 * compared recursively; arrays are paired element by element with isSameObject and similarObject.
 * hasNotNullAttr reports whether any attribute at this level is set, and it drives the class-type
 * checks used when two referenced objects have related but different model types.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one PowerConnection as the left side of each comparison; the right side always comes from
 * the ICompare passed in as obj or o. It extends PhysicalEquipmentCompare, and compareObject calls
 * the superclass version first, so this class adds only the PowerConnection-level attributes to
 * the results the superclass started.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare
{
  /**
   * One logger shared by every instance. The attribute compare methods write their diffs,
   * hierarchy traces and caught exceptions here instead of passing failures to the caller, so a
   * missing comparison shows up only in the log and not as an exception.
   */
  private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);
  /**
   * The connection this comparer stands for, read back everywhere through getOriginalObject().
   * Because the field is typed PowerConnection, the many (PowerConnection) casts applied to this
   * instance's own object cannot fail; only casts of another comparer's object can throw
   * ClassCastException.
   */
  private PowerConnection originalObject = null;

  /**
   * Builds a comparer around an existing connection; the argument becomes the left side of every
   * later compare call made on this instance.
   */
  public PowerConnectionCompare ( PowerConnection originalObject )
  {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null. The comparison code in this class creates comparers with
   * Class.forName(name).newInstance() and then calls setOriginalObject, a pattern that needs a
   * public no-argument constructor like this one. A comparer created this way must receive its
   * object before any compare method runs, otherwise the first attribute read throws and is
   * logged.
   */
  public PowerConnectionCompare ()
  {
  }

  /**
   * Casts straight to PowerConnection, so passing any other kind of ModelObject throws
   * ClassCastException here, before any comparison starts, rather than failing later inside a
   * compare method. Reflectively created comparers call this right after newInstance.
   */
  @Override
  public void setOriginalObject ( ModelObject mo )
  {
    this.originalObject = (PowerConnection)mo;
  }

  /**
   * Returns the wrapped connection as a ModelObject to satisfy the ICompare contract. equals,
   * hashCode, toString and every compare method read the object through this call rather than
   * through the field.
   */
  @Override
  public ModelObject getOriginalObject ()
  {
    return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal GUIDs, whatever the comparer
   * classes are, so this instance can equal a comparer of another class that wraps an object with
   * the same GUID. Any exception, such as a ClassCastException when o is not an ICompare, or a
   * NullPointerException from a null o, a null wrapped object or a null GUID, yields false instead
   * of propagating to the caller.
   */
  @Override
  public boolean equals ( Object o )
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Example: a comparer for a connection whose GUID equals the GUID of another comparer's
      // object returns true here even when the two objects differ in every other attribute;
      // attribute differences are only found by compareObject, never by equals.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch ( Exception e )
    {
      return false;
    }
  }

  /**
   * Hashes the GUID, so comparers that are equal under equals get the same hash code, which keeps
   * them consistent as keys in hash-based collections. When the GUID cannot be read, for example
   * because no object is wrapped yet, the superclass hash code is returned instead.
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
   * Produces the comparer class name followed by the GUID. The compare methods print this text as
   * leftGuid and rightGuid in their debug output, and the refMap hit in compareObject prints it
   * too. When the GUID cannot be read the superclass text is used.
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
   * Decides whether two connections stand for the same piece of equipment from identifying strings
   * rather than from the full attribute set. It tries four groups in order and returns true at the
   * first group that matches: assetTag alone; model, serialNumber and manufacturer together;
   * systemBoardUUID alone; managedSystemName alone. A group matches only when both sides have
   * every value in it and the values are equal by equals. The array comparisons in this class call
   * similarObject on the chosen comparers to pair array elements.
   */
  @Override
  public boolean similarObject ( ICompare obj )
  {
    // A null partner can never be similar; returning at once also keeps the attribute reads below
    // from dereferencing a null comparer.
    if ( obj == null )
    {
      return false;
    }
        
    // Only builds a debug message. A failure while reading either GUID, such as a partner with no
    // wrapped object, is logged here and does not change the outcome; the group checks below fail
    // on their own in that case.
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
      // First group, assetTag. The flag starts false and is set only by a mismatch, a missing
      // value or an exception, so the if just below is always entered; it keeps the same guard
      // shape as the chained checks of the second group.
      boolean notSimilar = false;  // assume they are similar, prove otherwise
      logger.debug("attribute name: " + "assetTag");
      if ( !notSimilar )
      {
        // An exception sets the flag, and the group then counts as not similar. This happens,
        // for example, when obj does not wrap a PowerConnection.
        try
        {
          Object left = null;
          Object right = null;
          // This side's tag is read only when hasAssetTag reports it, so an unset tag stays null
          // and is treated as missing by the test below, exactly like a tag whose value is null.
          if ( ( (PowerConnection)this.getOriginalObject() ).hasAssetTag() )
          {
            left = ( (PowerConnection)this.getOriginalObject() ).getAssetTag();
            logger.debug("left="+left);
          }
          // The other side gets the same treatment. Both reads cast to PowerConnection, so a
          // partner wrapping another model type throws in every group and can never be reported as
          // similar.
          if ( ( (PowerConnection)obj.getOriginalObject() ).hasAssetTag() )
          {
            right = ( (PowerConnection)obj.getOriginalObject() ).getAssetTag();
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
            // A missing value on either side, including both sides missing, counts as a mismatch.
            // Example: two connections that both lack assetTag do not match on this group; the
            // method falls through to the model, serialNumber and manufacturer group.
            notSimilar = true;
          }
        }
        catch ( Exception e )
        {
          logger.error(e.toString(),e);
          notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
      }
      // A match on assetTag alone decides the result; the remaining groups are not evaluated, so a
      // differing model or serial number cannot undo it.
      if ( !notSimilar )
      {
        return true;
      }
    }
    // compare 'model' string attribute between primary and secondary objects
    {
      // Second group: model, serialNumber and manufacturer share this one flag. Each later
      // attribute is checked only while the flag is still false, so the group returns true only
      // when all three are present on both sides and equal. Example: equal model and serial number
      // but a manufacturer missing on one side sets the flag, and the method moves on to
      // systemBoardUUID.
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
          notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
      }
    // compare 'serialNumber' string attribute between primary and secondary objects
      logger.debug("attribute name: " + "serialNumber");
      // Runs only when the model check left the flag false; once model differs or is missing,
      // serialNumber and manufacturer are skipped. The attribute-name debug line just above is
      // printed even when the check is skipped.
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
          notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
      }
    // compare 'manufacturer' string attribute between primary and secondary objects
      logger.debug("attribute name: " + "manufacturer");
      // Last member of the second group; it runs only when both model and serialNumber were
      // present on both sides and equal.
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
          notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
      }
      // The flag can still be false here only after all three comparisons in the group found
      // present, equal values, so this return needs the full triple to agree.
      if ( !notSimilar )
      {
        return true;
      }

    }
    // compare 'systemBoardUUID' string attribute between primary and secondary objects
    {
      // Third group, systemBoardUUID on its own, with a fresh flag so that a failed model group
      // has no influence on it.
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
          notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
      }
      // A matching systemBoardUUID alone is enough for similarity, even when every value in the
      // first two groups differs.
      if ( !notSimilar )
      {
        return true;
      }

    }
    // compare 'managedSystemName' string attribute between primary and secondary objects
    {
      // Fourth and last group, managedSystemName on its own. Example: connections with no
      // assetTag, different models, no systemBoardUUID on one side but equal managedSystemName
      // values are reported as similar here.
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
          notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
      }
      if ( !notSimilar )
      {
        return true;
      }

    }

    // No group matched, which includes the case where every identifying value is missing on at
    // least one side; the partner counts as a different connection and the array comparisons will
    // not pair the two.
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
        // One try covers the whole method, so a failure anywhere, such as a reflective lookup that
        // cannot find a compare class, is logged and leaves whatever was already added to results
        // in place; compareObject then continues with the next attribute.
        try
        {
            Object left = null;
            Object right = null;
            // The value is read only when hasAuxiliarypowerdistributionunit reports it, so an
            // unset reference and a reference whose value is null are treated alike as null in the
            // three-way decision below.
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
              // Only the right side has a unit: recorded as an addition, an ObjectCompareResults
              // with null as its left value, under the attribute name.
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
              // Only the left side has a unit: recorded as a removal, with null as the right value
              // of the ObjectCompareResults.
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
              // Both references are non-null here: the one-sided cases were taken above, and when
              // both are null the combined condition is false, so nothing at all is recorded. The
              // nested work is also skipped when CompareUtil.isSameObject reports the two as the
              // same object. getModelObjectInterface gives the model interface of each object, and
              // those two interfaces decide how the objects are compared.
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              
              // see how the class types of the two objects are related
              Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerDistributionUnit");
              // getCompareClassInfo maps a relationship case key to the name of the comparer class
              // to use, given the two interfaces and the PowerDistributionUnit root type name.
              // Only the first key the iterator yields is used; an empty map would make next()
              // throw NoSuchElementException, which the method's catch logs, and nothing is
              // recorded for the attribute.
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              
              
              // Both sides get a comparer of the same class named by the map, created reflectively
              // and then given its object, so that class must have a no-argument constructor and a
              // setOriginalObject that accepts the referenced object.
              ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              
              logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
              
              logger.debug("****** calling compareObject for attribute auxiliarypowerdistributionunit");
              
              // The nested comparison receives the same includeDynamic, includeDeep and refMap
              // values as the outer call, so referenced structures are compared recursively and
              // every level shares one refMap.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
              // Attribute differences found by the nested comparer are reported under the
              // attribute name exactly as returned. Only when the two objects compare equal does
              // the code below look at whether their model types still differ in a way that
              // matters.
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
                String leftCompareClassName, rightCompareClassName;
                leftCompareClassName = rightCompareClassName = null;
                // The case key tells how the two model interfaces relate, as named in the case
                // labels: 1 same type, 2 left is the supertype, 3 right is the supertype, 4
                // siblings, 5 a null side, 6 unsupported. Only cases 2 to 4 can add a result, and
                // only as an extra Object Class Type entry in r that holds both interface names.
                switch (compareCase)
                {
                // Equal values of the same model type mean there is no difference at all, so
                // nothing is added under the attribute name.
                case 1: // same class type
                  // the two guids of the same class type
                  // this case was handled above already, so do nothing now
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                // Right is a subtype of left. The shared comparer worked at the level chosen for
                // the pair, so values that exist only at right's deeper levels were not compared.
                // If right holds such values, the type difference matters and the Object Class
                // Type entry is added.
                case 2: // left is super class type
                  // left is the superclass of right
                  // need to call same class comparison for each attribute not null value
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                       
                  // to save time, check right first (the subclass type), if it is different, no need to go down all the branches.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  // Gets the comparer class for right's own interface, so hasNotNullAttr first
                  // asks about right at its most specific level, the cheapest way to detect extra
                  // data.
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  // When right has a set value at its own level, r, still empty from the nested
                  // comparison, receives only the class-type entry and is added under the
                  // attribute name.
                  if ( diff )
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults(
                                      "auxiliarypowerdistributionunit", r);
                  }
                  else
                  {
                    // Otherwise the code walks up right's interface hierarchy toward left's type,
                    // checking each intermediate level with its own comparer. Example: right is C
                    // extending B, which extends left's type A. C's interfaces give [B]; B is not
                    // A, so sClass becomes B and, as A is assignable from B, the B-level comparer
                    // is asked hasNotNullAttr. If that is false the while loop restarts from B,
                    // whose interfaces give [A]; the name match ends the walk with a warning and
                    // no entry.
                    Class sClass = rightActualClass; // rightActualClass is a subclass of leftActualClass 
                    logger.trace("sClass name: " + sClass.getName());
                    
                    // check to make sure subclass is pointing to superclass
                    Class rootCls = Class.forName( leftActualClass.getName() );
                         
                    // Loop control for the walk: cleared when the root type is reached, when the
                    // last interface at a level does not lead to the root type, or when a
                    // difference has been recorded.
                    boolean ctd = true;
                    // find the super class of the subclass until we are at leftActualClass level
                    while ( ctd )
                    {
                      // getInterfaces returns only the interfaces sClass directly extends, in
                      // declaration order, so each pass of the while loop climbs exactly one level
                      // of the hierarchy.
                      Class[] supers = sClass.getInterfaces(); 
  
                      for ( int i = 0; i < supers.length; i++ )
                      { 
                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                        // Names are compared instead of Class objects. Reaching the root name
                        // means no intermediate level held set values, so the types differ while
                        // the data is equal, and only a warning is logged.
                        if ( supers[i].getName().equals(rootCls.getName()) )
                        {
                          // should never reach here
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          ctd = false;
                          break;
                        }
                        else
                        {
                          // sClass is replaced for every interface examined, so when the for loop
                          // ends without stopping, the next pass of the while loop continues from
                          // the last interface in the array, not from the first.
                          sClass = supers[i];  // move one level up in the hierarchy
                          // isAssignableFrom is true when sClass is the root type or extends it,
                          // so only branches that lead toward left's type get a comparer; other
                          // interfaces at the same level are passed over without a check.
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
                            // Reached when the last interface of this level does not lead to the
                            // root type; the walk stops with a warning, and no class-type entry is
                            // added.
                            ctd = false;
                          }
                        }
  
                        // diff keeps its value from the latest assignable level checked, so the
                        // first level found with set values adds the entry once and stops both
                        // loops.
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
                // Left is a subtype of right: the mirror of case 2. Left's own level is checked
                // first, then each interface level up from left's type toward right's, always on
                // the left object.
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
                    // Same walk as in case 2 with the roles swapped: rootCls is right's type,
                    // compareLeft is rebuilt for each assignable level, and hasNotNullAttr is
                    // asked about the left object.
                    Class sClass = leftActualClass; // leftActualClass is a subclass of rightActualClass 
                    logger.trace("sClass name: " + sClass.getName());
                    
                    // check to make sure subclass is pointing to superclass
                    Class rootCls = Class.forName( rightActualClass.getName() );
                         
                    boolean ctd = true;
                    // find the super class of the subclass until we are at rightActualClass level
                    while ( ctd )
                    {
                      Class[] supers = sClass.getInterfaces(); 
  
                      for ( int i = 0; i < supers.length; i++ )
                      { 
                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                        if ( supers[i].getName().equals(rootCls.getName()) )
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
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
                // Sibling types share a supertype but neither extends the other. The class-type
                // entry is added if either side has set values at its own level; left is checked
                // first, and right only when left has none.
                case 4: // sibling class type
                  // siblings classes cannot be related to each other, so anything is contained in one of it is a special case.
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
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
                    // Left had no set values at its own level, so right's own level decides; when
                    // neither has any, only a warning is logged and no entry appears.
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
                // Both references were non-null when the case was computed, so this case only logs
                // a warning and records nothing.
                case 5: // left or right is null
                  // one of them is null, this case was handled above already, so do nothing now
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                // A type relationship the comparison does not handle: logged with both interface
                // names, and nothing recorded.
                case 6: // not supported
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  break;
                default:
                  break;
                }
              }
            }
        }
        catch ( Exception e )
        {
          // The exception is logged with its stack trace and swallowed, so compareObject goes on
          // with the next attribute; any entry added before the failure stays in results.
          logger.error(e.toString(),e);
        }
    }

  /*
   * Compares power connections attribute by attribute, among them the battery
   * association and the connection attributes (flow direction, leg, voltages,
   * frequency, power factor).
   */

	void compareAttribute_battery( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
    		// Skips all work, including the reflective lookups, when neither connection has a
    		// battery set. After that the same addition, removal and nested-compare steps as for
    		// the distribution unit follow, with Battery as the root type.
    		if ( ((PowerConnection)getOriginalObject()).hasBattery() || ((PowerConnection)obj.getOriginalObject()).hasBattery() ) {
                Object left = null;
                Object right = null;
            	if ( ((PowerConnection)getOriginalObject()).hasBattery() ) {
            		left = ((PowerConnection)getOriginalObject()).getBattery();
            		logger.debug( "left="+left );
            	}
            	if ( ((PowerConnection)obj.getOriginalObject()).hasBattery() ) {
            		right = ((PowerConnection)obj.getOriginalObject()).getBattery();
            		logger.debug( "right="+right );
            	}
                // Left is null: an addition is recorded only if the right side has a battery. When
                // both have the flag set but both values are null, nothing is recorded.
                if ( left==null ) {
                	if ( right!=null ) {
                		// diff
                		logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = battery" );
        		    	results.addNestedResults( "battery", new ObjectCompareResults( null, right ) );
                    }
                } else {
                	// Left is non-null: a null right is a removal with null as the right value;
                	// otherwise both are non-null and the nested comparison below follows.
                	if ( right==null ) {
                		// diff
                		logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = battery" );
        		    	results.addNestedResults( "battery", new ObjectCompareResults( left, null ) );
                	} else {
                        if (left!=null || right!=null) {
                            // No nested comparison runs when CompareUtil.isSameObject reports the
                            // two batteries as the same object; in that case the battery
                            // contributes no entry.
                            if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
                                // compare between sub classes of the battery object
                                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The Battery root type name is passed with both interfaces so
                                // getCompareClassInfo can choose the relationship case and the
                                // comparer class used for both sides.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                                // Both comparers are created from the same class name by
                                // reflection and given the two batteries; a class that cannot be
                                // found or created throws, and the catch at the end logs it.
                                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                logger.debug( "****** calling compareObject for attribute battery");
                                // Recursive comparison of the two batteries with the same flags
                                // and the shared refMap; a non-empty result is reported under the
                                // battery key unchanged.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    results.addNestedResults( "battery", r );
                                } else {
                                    boolean diff = false;
                                    // compareCase is unboxed explicitly here; the other reference
                                    // attributes switch on the Integer directly, which Java
                                    // unboxes the same way.
                                    switch (compareCase.intValue()) {
                                        case 1: // same class type
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: // left is super class type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // check subclass of the right object for not null attribute
                                            String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            // r is empty in this branch, so the recorded entry
                                            // holds only the Object Class Type pair of left and
                                            // right interface names.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults( "battery", r );
                                            } else {
                                                // no not null attribute at the right object's own level;
                                                // check the levels leading up to the root level of the left object
                                                boolean ctd = true;
                                                // Walks from right's interface toward left's: each
                                                // interface that extends left's type gets its own
                                                // comparer, and the first one reporting set values
                                                // on the right battery adds the class-type entry.
                                                Class sClass = rightActualClass;
                                                logger.trace( "sClass name: "+sClass.getName() );
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace( "supers["+i+"] name: "+supers[i].getName() );
                                                        // Reaching left's type by name ends the walk with a
                                                        // warning: no level between the two types held set
                                                        // values on the right battery.
                                                        if (supers[i].getName().equals( rootCls.getName() )) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // Reached only when the interface is not the root
                                                        // itself; sClass moves up to it before the
                                                        // assignability check, so a later pass starts from
                                                        // the last interface of this level.
                                                        sClass = supers[i];
                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else {
                                                            // Only the last interface of a level ends the walk
                                                            // when it does not lead to the root type; earlier
                                                            // ones are passed over and the for loop tries the
                                                            // next.
                                                            if (i==supers.length-1) { // last one - stop
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        // The first level with set values adds the entry and
                                                        // stops both loops, so the battery key gets at most
                                                        // one entry from this walk.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults( "battery", r );
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Mirror of case 2 with left as the subtype; the walk
                                        // starts at left's interface, stops at right's, and checks
                                        // each level on the left battery.
                                        case 3: // right is super class type
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Check attribute at subclass type level for non-existence of not null attribute
                                            String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults( "battery", r );
                                            } else {
                                                // no not null attribute at the left object's own level;
                                                // check the levels leading up to the root level of the right object
                                                boolean ctd = true;
                                                Class sClass = leftActualClass;
                                                logger.trace( "sClass name: "+sClass.getName() );
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace( "supers["+i+"] name: "+supers[i].getName() );
                                                        if (supers[i].getName().equals( rootCls.getName() )) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else {
                                                            if (i==supers.length-1) { // last one - stop
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults( "battery", r );
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // leftCompareClassName and rightCompareClassName are
                                        // declared in cases 3 and 2; the whole switch body is one
                                        // scope in Java, so case 4 can assign them without
                                        // declaring them, and moving or removing those
                                        // declarations would stop this case from compiling.
                                        case 4: // sibling class type
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Check attribute at subclass type level for non-existence of not null attribute
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            // Left battery's own level is asked first; right's own
                                            // level is asked only when left reports nothing set.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults( "battery", r );
                                            } else {
                                                // ok now check for the right object
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults( "battery", r );
                                                } else {
                                                    // Neither sibling has set values at its own level,
                                                    // so the types differ while the data is equal; only
                                                    // a warning is logged.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                                }
                                            }
                                            break;
                                        // Null sides were handled before the case was computed, so
                                        // this label only logs.
                                        case 5: // null case; handled above so unexpected here
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6: // not supported case
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                            break;
                                        default:
                                            break;
                                    } // end switch
                                }
                            }
                        }
                	}
                }
    		}
        } catch ( Exception e ) {
            // Logged and swallowed like every attribute method; any battery entry added before the
            // failure stays in results.
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares a scalar attribute and uses the has flag to tell unset from set. Unset on both
	 * sides records nothing; set on one side only records a PrimitiveCompareResults with null for
	 * the missing side; set on both records the pair only when the values differ. Only that last
	 * case also writes a debug line.
	 */
	void compareAttribute_connectionFlowDirection( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionFlowDirection();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionFlowDirection();
            if ( left || right ) {
                // Left unset: an addition is recorded when the right has the value, with null as
                // the left side.
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionFlowDirection", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionFlowDirection() ) );
                    }
                } else {
                	// Left set and right unset: a removal, with null as the right side of the
                	// result.
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionFlowDirection", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionFlowDirection(), null ) );
                	} else {
                	    // Uses != on the two getter results; for a primitive return type this
                	    // compares values, for an object return type it compares references, so
                	    // the getter's declared type decides which applies.
                	    if (((PowerConnection)getOriginalObject()).getConnectionFlowDirection() != ((PowerConnection)obj.getOriginalObject()).getConnectionFlowDirection()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionFlowDirection" );
                			results.addNestedResults( "connectionFlowDirection", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionFlowDirection(), ((PowerConnection)obj.getOriginalObject()).getConnectionFlowDirection() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Same scalar pattern as connectionFlowDirection, recorded under connectionLeg: one-sided
	 * presence yields null for the missing side, and both-set values are compared with !=.
	 */
	void compareAttribute_connectionLeg( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionLeg();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionLeg();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionLeg", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionLeg() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionLeg", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionLeg(), null ) );
                	} else {
                	    // Both legs set: a change is recorded with both values and logged; equal
                	    // values leave no entry.
                	    if (((PowerConnection)getOriginalObject()).getConnectionLeg() != ((PowerConnection)obj.getOriginalObject()).getConnectionLeg()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionLeg" );
                			results.addNestedResults( "connectionLeg", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionLeg(), ((PowerConnection)obj.getOriginalObject()).getConnectionLeg() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Same scalar pattern for the maximum voltage, recorded under connectionMaxVoltage; presence
	 * is decided by hasConnectionMaxVoltage, not by the value itself.
	 */
	void compareAttribute_connectionMaxVoltage( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionMaxVoltage();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionMaxVoltage();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionMaxVoltage", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionMaxVoltage() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionMaxVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionMaxVoltage(), null ) );
                	} else {
                	    // When both sides have the value, a change is recorded as the left and
                	    // right values in one PrimitiveCompareResults; equal values leave no trace
                	    // in results.
                	    if (((PowerConnection)getOriginalObject()).getConnectionMaxVoltage() != ((PowerConnection)obj.getOriginalObject()).getConnectionMaxVoltage()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionMaxVoltage" );
                			results.addNestedResults( "connectionMaxVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionMaxVoltage(), ((PowerConnection)obj.getOriginalObject()).getConnectionMaxVoltage() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Same scalar pattern for the operational frequency, recorded under
	 * connectionOperationalFrequency.
	 */
	void compareAttribute_connectionOperationalFrequency( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionOperationalFrequency();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionOperationalFrequency();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalFrequency", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalFrequency() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalFrequency", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalFrequency(), null ) );
                	} else {
                	    // Both frequencies set: compared with !=, and a difference is recorded as
                	    // the value pair and logged.
                	    if (((PowerConnection)getOriginalObject()).getConnectionOperationalFrequency() != ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalFrequency()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionOperationalFrequency" );
                			results.addNestedResults( "connectionOperationalFrequency", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalFrequency(), ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalFrequency() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Same scalar pattern for the operational voltage, recorded under
	 * connectionOperationalVoltage.
	 */
	void compareAttribute_connectionOperationalVoltage( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionOperationalVoltage();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionOperationalVoltage();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalVoltage", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalVoltage() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalVoltage(), null ) );
                	} else {
                	    // Both voltages set: compared with !=, and only a difference produces an
                	    // entry.
                	    if (((PowerConnection)getOriginalObject()).getConnectionOperationalVoltage() != ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalVoltage()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionOperationalVoltage" );
                			results.addNestedResults( "connectionOperationalVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalVoltage(), ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalVoltage() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Same scalar pattern for the power factor, recorded under connectionPowerFactor; a value
	 * present on one side is always reported, because presence comes from hasConnectionPowerFactor
	 * alone.
	 */
	void compareAttribute_connectionPowerFactor( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionPowerFactor();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionPowerFactor();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionPowerFactor", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionPowerFactor() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionPowerFactor", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionPowerFactor(), null ) );
                	} else {
                	    // Both power factors set: compared with !=, and a difference is recorded
                	    // with both values.
                	    if (((PowerConnection)getOriginalObject()).getConnectionPowerFactor() != ((PowerConnection)obj.getOriginalObject()).getConnectionPowerFactor()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionPowerFactor" );
                			results.addNestedResults( "connectionPowerFactor", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionPowerFactor(), ((PowerConnection)obj.getOriginalObject()).getConnectionPowerFactor() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

  /*
   * Compares individual power connection attributes between two objects and records
   * any differences in the results.
   */

    void compareAttribute_connectionPowerType(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        // Same three-way check for the power type, written with explicit flag names: one-sided
        // presence records null for the missing side, and both present records a change only when
        // the values differ. compareObject fills its last three parameters with includeDynamic,
        // includeDeep and refMap, in that order.
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConnectionPowerType();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConnectionPowerType();
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("connectionPowerType", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConnectionPowerType()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("connectionPowerType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionPowerType(), null));
                }else{
                    // Both present: compared with != and recorded with both values only when they
                    // differ.
                    if(((PowerConnection)this.getOriginalObject()).getConnectionPowerType() != ((PowerConnection)obj.getOriginalObject()).getConnectionPowerType()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionPowerType");
                        results.addNestedResults("connectionPowerType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionPowerType(), ((PowerConnection)obj.getOriginalObject()).getConnectionPowerType()));
                    }
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Unlike the scalar attributes above, presence here is decided by the value: it is read only
     * when the has flag is set, and a set flag with a null value counts as absent. Present values
     * are compared with equals, so two distinct objects with equal content record nothing.
     */
    void compareAttribute_connectionSupportedFrequency(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectionSupportedFrequency()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectionSupportedFrequency();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectionSupportedFrequency()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectionSupportedFrequency();
                logger.debug("right=" + nullableValue_right);
            }
            // Nothing is recorded when both sides are absent or null.
            if(nullableValue_left != null || nullableValue_right != null){
                // Example: left absent and right present gives PrimitiveCompareResults(null, right
                // value) under connectionSupportedFrequency.
                if(nullableValue_left == null){
                    results.addNestedResults("connectionSupportedFrequency", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectionSupportedFrequency", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    // Both present and not equal by equals: the pair is recorded and logged.
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSupportedFrequency");
                    results.addNestedResults("connectionSupportedFrequency", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same nullable pattern as connectionSupportedFrequency, comparing with equals under
     * connectionSupportedVoltage.
     */
    void compareAttribute_connectionSupportedVoltage(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectionSupportedVoltage()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectionSupportedVoltage();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectionSupportedVoltage()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectionSupportedVoltage();
                logger.debug("right=" + nullableValue_right);
            }
            // Both absent or null: no entry; otherwise a one-sided value or an unequal pair is
            // recorded.
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectionSupportedVoltage", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectionSupportedVoltage", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSupportedVoltage");
                    results.addNestedResults("connectionSupportedVoltage", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same flag-based scalar pattern as connectionPowerType for the switch state, compared with !=
     * and recorded under connectionSwitchState.
     */
    void compareAttribute_connectionSwitchState(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConnectionSwitchState();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConnectionSwitchState();
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("connectionSwitchState", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchState()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("connectionSwitchState", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchState(), null));
                }else{
                    if(((PowerConnection)this.getOriginalObject()).getConnectionSwitchState() != ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchState()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSwitchState");
                        results.addNestedResults("connectionSwitchState", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchState(), ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchState()));
                    }
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same flag-based scalar pattern for the switch type, recorded under connectionSwitchType.
     */
    void compareAttribute_connectionSwitchType(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConnectionSwitchType();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConnectionSwitchType();
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("connectionSwitchType", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchType()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("connectionSwitchType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchType(), null));
                }else{
                    if(((PowerConnection)this.getOriginalObject()).getConnectionSwitchType() != ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchType()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSwitchType");
                        results.addNestedResults("connectionSwitchType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchType(), ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchType()));
                    }
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same nullable pattern as connectionSupportedFrequency for the connector code: a set flag
     * with a null value counts as absent, present values are compared with equals.
     */
    void compareAttribute_connectorCode(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectorCode()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectorCode();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectorCode()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectorCode();
                logger.debug("right=" + nullableValue_right);
            }
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectorCode", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectorCode", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectorCode");
                    results.addNestedResults("connectorCode", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same nullable pattern for the connector polarity, recorded under connectorPolarity.
     */
    void compareAttribute_connectorPolarity(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectorPolarity()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectorPolarity();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectorPolarity()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectorPolarity();
                logger.debug("right=" + nullableValue_right);
            }
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectorPolarity", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectorPolarity", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectorPolarity");
                    results.addNestedResults("connectorPolarity", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same nullable pattern for the connector size, recorded under connectorSize.
     */
    void compareAttribute_connectorSize(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectorSize()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectorSize();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectorSize()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectorSize();
                logger.debug("right=" + nullableValue_right);
            }
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectorSize", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectorSize", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectorSize");
                    results.addNestedResults("connectorSize", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same flag-based scalar pattern for constantCurrent: one-sided presence yields null for the
     * missing side, and both-set values are compared with !=.
     */
    void compareAttribute_constantCurrent(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConstantCurrent();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConstantCurrent();
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("constantCurrent", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConstantCurrent()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("constantCurrent", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConstantCurrent(), null));
                }else{
                    if(((PowerConnection)this.getOriginalObject()).getConstantCurrent() != ((PowerConnection)obj.getOriginalObject()).getConstantCurrent()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = constantCurrent");
                        results.addNestedResults("constantCurrent", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConstantCurrent(), ((PowerConnection)obj.getOriginalObject()).getConstantCurrent()));
                    }
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * Compares the containingEquipment arrays as unordered collections. The result is an
     * ArrayCompareResults with three parts: pairs that were matched but differ, elements only on
     * the left, and elements only on the right; it is added under containingEquipment only when
     * something was found. Pairing uses CompareUtil.isSameObject first and the chosen comparer's
     * similarObject second, so an element can pair with one that has different attribute values.
     */
    void compareAttribute_containingEquipment(
        PowerConnectionCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

        // Start time for the execution-time debug line written at the end of the method.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();  // match, left, and right results set

        Object[] leftArray = null;
        Object[] rightArray = null;

        // populate arrays
        try {
            // Arrays are read only when the has flag is set; a failure while reading is logged and
            // leaves that side null, which the code below treats like an empty array.
            if (((PowerConnection) getOriginalObject()).hasContainingEquipment())
                leftArray = ((PowerConnection) getOriginalObject()).getContainingEquipment();
            if (((PowerConnection) obj.getOriginalObject()).hasContainingEquipment())
                rightArray = ((PowerConnection) obj.getOriginalObject()).getContainingEquipment();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // lists must be non-empty (at least one)
        try {
            // The two comparer variables are reused for every element and pair handled below; each
            // assignment replaces the previous comparer.
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Neither side has elements: nothing is compared and arrayCmp stays empty, so no entry
            // is added for the attribute.
            if ((leftArray != null && leftArray.length != 0) ||
                (rightArray != null && rightArray.length != 0)) {

                // Only the left side has elements: each one is reported as left-only.
                if ((leftArray != null && leftArray.length != 0) &&
                    !(rightArray != null && rightArray.length != 0)) {
                    for (int li = 0; li < leftArray.length; li++) {
                        // Each element is cast to PhysicalEquipment; a non-equipment element
                        // throws ClassCastException, the catch below ends the comparison for this
                        // attribute, and entries added so far are still reported.
                        compareLeft = new PhysicalEquipmentCompare((PhysicalEquipment) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // Only the right side has elements: each one is reported as right-only.
                    if (!(leftArray != null && leftArray.length != 0) &&
                        (rightArray != null && rightArray.length != 0)) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight = new PhysicalEquipmentCompare((PhysicalEquipment) rightArray[ri]);
                            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    } else {
                        // both are not null
                        logger.debug("containingEquipment(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)" +
                            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                        // Both sides have elements. The two lists are shrunk as pairs are found,
                        // so what remains at the end is the unmatched rest of each side.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        // Walking from the end means that removing the current left element shifts
                        // only elements already visited, so index li stays valid for the next
                        // step.
                        for (int li = leftList.size() - 1; li >= 0; li--) {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            // The left element's model interface is computed once and reused for
                            // every right candidate tried against it.
                            Class left_actualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                                Object right = rightList.get(ri);
                                // first do a check against same object guid
                                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                    leftList.remove(left);  // remove from NestedResultsLeft
                                    rightList.remove(right);  // remove from NestedResultsRight
                                    matchFound = true;
                                    break;  // break inner loop
                                }
                                logger.trace("(containingEquipment" + "same object NOT found.");
                                // Not the same object: a comparer class and relationship case for
                                // the pair are chosen from their interfaces, with
                                // PhysicalEquipment as the root type.
                                Class right_actualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                String rootLevelType = "com.seldelor.platform.model.topology.phys.PhysicalEquipment";
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(left_actualClass, right_actualClass, rootLevelType);
                                // should only be one info
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // Both comparers are of the class the map named, so the
                                // similarObject call below uses that class's rule for similarity,
                                // not necessarily the one defined in this class.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                // now do call/recursively compare anyway and see...
                                logger.debug("(containingEquipment " + "leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());
                                // Only similar elements are paired. A dissimilar candidate leaves
                                // both lists unchanged and the inner loop tries the next right
                                // element.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute containingEquipment");
                                    // Nested comparison of the paired elements, passing the same
                                    // flags and refMap as the outer call.
                                    ObjectCompareResults r =
                                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        // A pair with attribute differences goes into the match
                                        // part of arrayCmp.
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // diff includes:
                                        // normal:  object class type (impl class) same
                                        // special (UNEXPECTED):
                                        // - left is super and right is different subclass (no matter how many levels)
                                        // - right is super and left is different subclass (no matter how many levels)
                                        // - left and right are sister subclasses
                                        // - not supported class type relns
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Mirrors the switch used for single references, except
                                        // that the class-type entry goes into the match part
                                        // instead of results. Cases 1, 5 and 6 add nothing.
                                        switch (compareCase) {
                                            case 1: // same class type
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;

                                            // Sibling types: left's own level is checked first,
                                            // right's only when left has no set values; a set
                                            // value on either side records the class-type entry.
                                            case 4: // sibling class type
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(left_actualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // add the object's actual instance type as a special nested results
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                            right_actualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(right_actualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if (diff) {
                                                        // add the object's actual instance type as a special nested results
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(left_actualClass.getName(),
                                                                right_actualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                            "with sibling object class type (left: " +
                                                            left_actualClass.getName() + "; right:" +
                                                            right_actualClass.getName() + ")");
                                                    }
                                                }
                                                break;

                                            // Left's type is the supertype: right's own level
                                            // first, then each interface level between right's
                                            // type and left's, each checked with its own comparer.
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(right_actualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                            right_actualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // Walk up from right's type. Example: right C
                                                    // extends B, which extends left's type A; the
                                                    // B-level comparer checks the right object, and if B
                                                    // has no set values the next pass meets A and ends
                                                    // with a warning.
                                                    Class sClass = right_actualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(left_actualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                                    "with different object class type (left: " +
                                                                    left_actualClass.getName() + "; right:" +
                                                                    right_actualClass.getName() + ")");
                                                                ctd = false;
                                                                break;  // break out from for (potentially with more elements) loop
                                                            } else {
                                                                sClass = supers[i];
                                                                // Interfaces that do not lead to the root type are
                                                                // passed over; only the last one of a level ends the
                                                                // walk, with a warning.
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is " +
                                                                            "assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                        break;  // break out from for loop
                                                                    }
                                                                } else {
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                // diff carries over between steps, so the first
                                                                // level reporting set values adds the entry and both
                                                                // loops end.
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                                            right_actualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;  // break out from for loop
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;

                                            // Right's type is the supertype: the mirror walk,
                                            // starting from left's type and checking each level on
                                            // the left object.
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(left_actualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                            right_actualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = left_actualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(right_actualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                                    "with different object class type (left: " +
                                                                    left_actualClass.getName() + "; right:" +
                                                                    right_actualClass.getName() + ")");
                                                                ctd = false;
                                                                break;  // break out from for (potentially with more elements) loop
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is " +
                                                                            "assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                        break;  // break out from for loop
                                                                    }
                                                                } else {
                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                                            right_actualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;  // break out from for loop
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            // A type relationship the comparison does not handle:
                                            // logged, and the pair still leaves both lists below.
                                            case 6: // not supported class type relns
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                    "(left: " + left_actualClass.getName() + "; right:" + right_actualClass.getName() + ")");
                                                break;
                                            // The interfaces came from two non-null array
                                            // elements, so this case only logs.
                                            case 5: // null case
                                                // NULL case has be handled previously
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
                                                    "previously.  need to check the null handling code.");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    // regardless
                                    logger.debug("(containingEquipment" + "similar object found.  shrinking list.");
                                    // The paired elements leave both lists whatever the nested
                                    // comparison found, so neither is later reported as one-sided.
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);  // remove from NestedResultsLeft
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);  // remove from NestedResultsRight
                                    matchFound = true;
                                    break;  // break inner loop
                                }
                            }
                            // No same or similar element was found on the right, so the left
                            // element is reported as left-only; the PhysicalEquipmentCompare
                            // wrapper only hands the element back through getOriginalObject.
                            if (!matchFound) {
                                compareLeft = new PhysicalEquipmentCompare((PhysicalEquipment) left);
                                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }

                        // at this point, we could have leftover list elements from either side, if not a match, then it's a difference.
                        logger.debug("(containingEquipment" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                        // Right elements that no left element claimed are reported as right-only.
                        // Example: left [A, B], right [B2, C], where isSameObject pairs B with B2
                        // and no other pair is similar. B, visited first from the end, pairs with
                        // B2 and both are removed; A meets only C, is not similar, and becomes
                        // left-only; C is then reported here as right-only.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            compareRight = new PhysicalEquipmentCompare((PhysicalEquipment) rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Any failure during matching, such as a reflective lookup or cast error, is logged;
            // entries gathered before it are still reported below.
            logger.error(e.toString(), e);
        }
        // Adding only a non-empty arrayCmp keeps arrays that compared equal from producing an
        // entry under the attribute name.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("containingEquipment", arrayCmp);

        // The elapsed milliseconds go only to the debug log and do not affect the results.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for "
            + "containingEquipment(com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare)" +
            " exec time: "
            + (endtime - starttime));
    }


    /**
     * Compares the single drawingPowerBus reference: additions and removals are recorded directly,
     * and two different buses are compared by a comparer chosen with PowerBus as the root type,
     * followed by the same class-type checks as the other reference attributes.
     */
    void compareAttribute_drawingPowerBus(PowerConnectionCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {

        // One try around the whole method, so a failure in any step is logged and the attribute
        // adds nothing further.
        try {

            Object left = null;
            Object right = null;

            if (((PowerConnection) getOriginalObject()).hasDrawingPowerBus()) {
                left = ((PowerConnection) getOriginalObject()).getDrawingPowerBus();
                logger.debug("left=" + left);
            }

            if (((PowerConnection) obj.getOriginalObject()).hasDrawingPowerBus()) {
                right = ((PowerConnection) obj.getOriginalObject()).getDrawingPowerBus();
                logger.debug("right=" + right);
            }

            // Right-only bus: recorded as an addition with null on the left.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerBus");
                results.addNestedResults("drawingPowerBus", new ObjectCompareResults(null,right));
            } else if (left!=null && right==null) {
                // Left-only bus: recorded as a removal with null on the right.
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerBus");
                results.addNestedResults("drawingPowerBus", new ObjectCompareResults(left,null));
            } else if (left!=null || right!=null) {
                // Reached with both buses non-null; when both are null the preceding condition is
                // false and nothing is recorded. Buses that CompareUtil.isSameObject treats as one
                // object are not compared further.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The case key and comparer class name come from the first entry of the map
                    // built for the two interfaces and the PowerBus root type.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    //instantiate objects
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    //call compare class
                    logger.debug("****** calling compareObject for attribute drawingPowerBus");
                    // Nested comparison of the two buses; a non-empty result is reported under
                    // drawingPowerBus as returned.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    //handle diff info.
                    if (!r.isEmpty()) {
                        results.addNestedResults("drawingPowerBus", r);
                    } else {
                        boolean diff = false;
                		String leftCompareClassName = null;
						String rightCompareClassName = null;
                       	// Case 5 is listed first here, but every case ends in break, so the order
                       	// of the labels does not change the outcome.
                       	switch (compareCase) {
                    	case 5: // null
                    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    		break;
                    	case 1: // same class type
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    		break;
                    	case 2: // left is super class type
                    		/*
                    		 * left is superclass
                    		 * right is subclass (or a subclass of the subclass, etc)
                    		 */
                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    						//instantiate compare object for right
    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    						compareRight.setOriginalObject((ModelObject)right);
    						
    						// Right's own level is checked first; a set value there is enough to
    						// report the type change without walking the hierarchy.
    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));
								results.addNestedResults("drawingPowerBus", r);
    						} else {
    							// Walk toward left's type one interface level at a time; the first
    							// intermediate level with set values on the right bus reports the
    							// type change.
    							Class sClass = rightActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(leftActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									// Reaching left's type by name ends the walk: no level
    									// between the two types held set values.
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										// Only interfaces that are left's type or extend it
    										// get a comparer; other branches at the same level are
    										// skipped.
    										if(rootCls.isAssignableFrom(sClass)) {
    											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for right
    											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    											compareRight.setOriginalObject((ModelObject)right);
    											
    											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									// The first level reporting set values adds the Object
    									// Class Type entry to the empty r and stops both loops.
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerBus", r);
											ctd = false;
											break;
    									}
    								}
    							}
							}
							break;
						// Mirror of case 2: left is the subtype, checked first at its own level
						// and then up the hierarchy toward right's type.
						case 3: // right is super class type
			        		/*
			        		 * right is superclass
			        		 * left is subclass
			        		 */
    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    						//instantiate compare object for left
    						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    						compareLeft.setOriginalObject((ModelObject)left);
    						
    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));							
								results.addNestedResults("drawingPowerBus", r);
    						} else {
    							Class sClass = leftActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(rightActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										if(rootCls.isAssignableFrom(sClass)) {
    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for left
    											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    											compareLeft.setOriginalObject((ModelObject)left);
    											
    											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerBus", r);
											ctd = false;
											break;
    									}
    								}
    							}
			        		}
							break;
			        	case 4: // sibling class type
		        		/*
		        		 * compare class types are siblings
		        		 * (common superclass, but neither class is superclass of the other)
		        		 * Both classes should have only null attributes (non-null attributes belong in superclass).
		        		 * Both classes must be compared to confirm all atributes are null.
		        		 */
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    				//generate compare classes
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				//instantiate compare object for left
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				
		    				// Left bus's own level first; right's own level is checked only when
		    				// left has no set values at its level.
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    				if (diff) {
		    					r.addNestedResults("Object Class Type",
		    							new PrimitiveCompareResults(leftActualClass.getName(),
		    									rightActualClass.getName()));
								results.addNestedResults("drawingPowerBus", r);
		    				} else {
		    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					//instantiate compare object for right
		    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					compareRight.setOriginalObject((ModelObject)right);
		    					
		    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type",
		    								new PrimitiveCompareResults(leftActualClass.getName(),
		    										rightActualClass.getName()));
									results.addNestedResults("drawingPowerBus", r);
		    					} else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
		    				break;
		    			// Unsupported relationship: logged with both interface names, nothing
		    			// recorded.
		    			case 6: // not supported
		    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    				break;
                    	default:
                    		break;
                    	}

                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same structure as compareAttribute_drawingPowerBus for the drawingPowerConnection reference,
     * with PowerConnection as the root type and drawingPowerConnection as the result key.
     */
    void compareAttribute_drawingPowerConnection(PowerConnectionCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // The referenced connection is read only when the has flag is set, so an unset
            // reference counts as null below.
            if (((PowerConnection) getOriginalObject()).hasDrawingPowerConnection()) {
                left = ((PowerConnection) getOriginalObject()).getDrawingPowerConnection();
                logger.debug("left=" + left);
            }

            if (((PowerConnection) obj.getOriginalObject()).hasDrawingPowerConnection()) {
                right = ((PowerConnection) obj.getOriginalObject()).getDrawingPowerConnection();
                logger.debug("right=" + right);
            }

            // Right-only reference: an addition with null as the left value.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerConnection");
                results.addNestedResults("drawingPowerConnection", new ObjectCompareResults(null,right));
            } else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerConnection");
                results.addNestedResults("drawingPowerConnection", new ObjectCompareResults(left,null));
            } else if (left!=null || right!=null) {
                // Both references are non-null here; nothing further happens when
                // CompareUtil.isSameObject reports them as the same object.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                	
                    // The case and comparer class are chosen with PowerConnection as the root
                    // type, from the two referenced objects' interfaces.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass,
                            "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    //instantiate objects
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    //call compare class
                    logger.debug("****** calling compareObject for attribute drawingPowerConnection");
                    // Recursion into the referenced connections uses the same flags and refMap as
                    // the outer call.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    //handle diff info.
                    if (!r.isEmpty()) {
                        results.addNestedResults("drawingPowerConnection", r);
                    } else {
                        boolean diff = false;
                		String leftCompareClassName = null;
						String rightCompareClassName = null;
                       	// Case 5 is listed first here too; each case breaks, so their order does
                       	// not matter.
                       	switch (compareCase) {
                    	case 5: // null
                    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    		break;
                    	case 1: // same class type
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    		break;
                    	case 2: // left is super class type
                    		/*
                    		 * left is superclass
                    		 * right is subclass (or a subclass of the subclass, etc)
                    		 */
                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    						//instantiate compare object for right
    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    						compareRight.setOriginalObject((ModelObject)right);
    						
    						// Right's own level with set values records the class-type entry with
    						// the empty r under drawingPowerConnection.
    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));
								results.addNestedResults("drawingPowerConnection", r);
    						} else {
    							// Walk from right's interface up toward left's, checking each
    							// intermediate level that extends left's type on the right object.
    							Class sClass = rightActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(leftActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										if(rootCls.isAssignableFrom(sClass)) {
    											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for right
    											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    											compareRight.setOriginalObject((ModelObject)right);
    											
    											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerConnection", r);
											ctd = false;
											break;
    									}
    								}
    							}
							}
							break;
						// Mirror of case 2: left is the subtype, and the walk checks the left
						// object at each level up to right's type.
						case 3: // right is super class type
			        		/*
			        		 * right is superclass
			        		 * left is subclass
			        		 */
    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    						//instantiate compare object for left
    						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    						compareLeft.setOriginalObject((ModelObject)left);
    						
    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));							
								results.addNestedResults("drawingPowerConnection", r);
    						} else {
    							Class sClass = leftActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(rightActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										if(rootCls.isAssignableFrom(sClass)) {
    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for left
    											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    											compareLeft.setOriginalObject((ModelObject)left);
    											
    											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerConnection", r);
											ctd = false;
											break;
    									}
    								}
    							}
			        		}
							break;
			        	case 4: // sibling class type
		        		/*
		        		 * compare class types are siblings
		        		 * (common superclass, but neither class is superclass of the other)
		        		 * Both classes should have only null attributes (non-null attributes belong in superclass).
		        		 * Both classes must be compared to confirm all atributes are null.
		        		 */
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    				//generate compare classes
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				//instantiate compare object for left
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				
		    				// Siblings: left's own level first, then right's; either having set
		    				// values records the entry, neither logs a warning.
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    				if (diff) {
		    					r.addNestedResults("Object Class Type",
		    							new PrimitiveCompareResults(leftActualClass.getName(),
		    									rightActualClass.getName()));
								results.addNestedResults("drawingPowerConnection", r);
		    				} else {
		    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					//instantiate compare object for right
		    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					compareRight.setOriginalObject((ModelObject)right);
		    					
		    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type",
		    								new PrimitiveCompareResults(leftActualClass.getName(),
		    										rightActualClass.getName()));
									results.addNestedResults("drawingPowerConnection", r);
		    					} else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
		    				break;
		    			// Unsupported relationship: logged, nothing recorded.
		    			case 6: // not supported
		    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    				break;
                    	default:
                    		break;
                    	}
                    }
                }
            }

        } catch (Exception e) {
            // Logged and swallowed; entries added before the failure remain.
            logger.error(e.toString(), e);
        }
    }


	//-------------- feedingPowerBus ----------------------//
	void compareAttribute_feedingPowerBus(PowerConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the feedingPowerBus arrays in the same three-part way as containingEquipment,
		// using PowerBus as the root type and PowerBusCompare for one-sided elements; the elapsed
		// time goes to the debug log.
		long starttime = System.currentTimeMillis();
		// Collects matched-but-different pairs, left-only buses and right-only buses for this
		// attribute.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// Read failures are logged and leave the side null, which counts as empty below.
		try {
			if (((PowerConnection) getOriginalObject()).hasFeedingPowerBus()) {
				leftArray = ((PowerConnection) getOriginalObject())
						.getFeedingPowerBus();
			}
			if (((PowerConnection) obj.getOriginalObject())
					.hasFeedingPowerBus()) {
				rightArray = ((PowerConnection) obj.getOriginalObject())
						.getFeedingPowerBus();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// Both sides empty or missing: arrayCmp stays empty and no entry is added.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// both are empty, nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {

				for (int r = 0; r < rightArray.length; r++) {
					// Only the right has buses: each is reported as right-only; a non-PowerBus
					// element throws ClassCastException and the rest of the comparison is
					// abandoned with a logged error.
					ICompare compareRight = new PowerBusCompare(
							(PowerBus) rightArray[r]);
					logger
							.debug("com.seldelor.comparison.topology.phys.equipment.power."
									+ "distribution.PowerConnectionCompare - Diff = feedingPowerBus"
									+ ", left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));
				}

			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {

				// Only the left has buses: each is reported as left-only.
				for (int l = 0; l < leftArray.length; l++) {
					ICompare compareLeft = new PowerBusCompare(
							(PowerBus) leftArray[l]);
					logger
							.debug("com.seldelor.comparison.topology.phys.equipment.power."
									+ "distribution.PowerConnectionCompare - Diff = feedingPowerBus"
									+ ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				// both are not null, compare the values
				// elements in leftArray and rightArray may be in different
				// order and/or missing either side
				ICompare compareLeft = null, compareRight = null;

				logger
						.debug("feedingPowerBus(com.seldelor.comparison.topology.phys."
								+ "equipment.power.distribution.PowerConnectionCompare)"
								+ "leftArray lengh="
								+ leftArray.length
								+ "; rightArray length=" + rightArray.length);
				// make copy of the arays to compare and remove from here the
				// element which have been matched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks the left list from the end so that removing the current element does not
				// disturb positions not yet visited.
				for (int l = leftList.size() - 1; l >= 0; l--) {
					boolean matchFound = false;
					Object left = leftList.get(l);
					// The left bus's model interface is computed once per left element.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					// For one left bus the right candidates are also tried from the end; the first
					// same or similar one is paired and the inner loop ends.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {

						Object right = rightList.get(ri);

						// Same object by isSameObject: both are removed without a nested
						// comparison and nothing is reported.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;

							break; // break the inner loop
						} else {
							logger
									.trace("(feedingPowerBus"
											+ "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// Not the same object: the comparer class and relationship case are
							// chosen from both interfaces with PowerBus as the root.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology."
													+ "phys.equipment.power.distribution.PowerBus");

							// only the first entry of the map is used
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);

							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(feedingPowerBus" + " leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

							// The chosen comparer's similarObject decides pairing; dissimilar
							// candidates are skipped by the continue below, leaving both lists
							// unchanged.
							if (compareLeft.similarObject(compareRight)) {

								logger
										.debug("****** calling compareObject for attribute feedingPowerBus");
								// Nested comparison of the paired buses with the same flags and
								// refMap.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);

								// A paired couple with differences goes into the match part.
								if (!r.isEmpty()) {
									// similar objects with differences, nested
									// results already created from the children
									// level.
									arrayCmp.addNestedResultsMatch(r);

								} else { // the objects compared equal;
									// if the class types are different,
									// check whether the subclass has
									// not null attribute values.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// There is no default label here, so any case value other than
									// 1 to 6 adds nothing.
									switch (compareCase) {
									case 1:
										// ok to break here
										logger
												.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// check right hand side subclass
										// attribute values
										logger
												.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());

										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
										// The right bus has set values at its own level: the
										// class-type entry goes into the match part together with
										// the empty r.
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// traverse up the interface
											// hierarchy to check if any of the
											// super types is assignable to the
											// left hand side type
											Class sClass = rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											// The walk ends when it reaches left's type, runs out
											// of assignable interfaces at a level, or finds a
											// level with set values.
											boolean ctd = true; // continue while
											// statement

											while (ctd) {

												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(
																	rootCls.getName())) {
														// it should never reach
														// the root level,
														// should have been
														// caught as
														// COMPARE_SAME_CLASS_TYPE
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with "
																		+ "different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													}
													// check if the super class
													// is assignable from the
													// root level.
													sClass = supers[i];
													// Only interfaces that are left's type or extend it
													// get a comparer; sClass has already moved to this
													// interface either way, so the next pass continues
													// from the last one examined.
													if (rootCls
															.isAssignableFrom(sClass)) {

														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());

														compareRight = (ICompare) Class
																.forName(
																		rightCompareClassName)
																.newInstance();
														compareRight
																.setOriginalObject((ModelObject) right);
														diff = compareRight
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													} else {
														// The last interface of a level that does not lead
														// to left's type ends the walk with a warning.
														if (i == supers.length - 1) {
															// traversed whole
															// list of super
															// interfaces but
															// nota super
															// class of root
															// level is
															// assignable. While
															// loop need to be
															// terminated
															logger
																	.warning("UNEXPECTED: no super class "
																			+ "type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
													}
													// The first level reporting set values adds the
													// class-type entry and stops both loops.
													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;

									// Mirror of case 2, walking from left's type toward right's
									// and checking the left bus at each level.
									case 3:
										// check left hand side subclass
										// attribute values
										logger
												.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// traverse up the interface
											// hierarchy to check if any of the
											// super types is assignable to the
											// right hand side type
											Class sClass = leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											boolean ctd = true; // continue while
											// statement
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(
																	rootCls.getName())) {
														// it should never reach
														// the root level,
														// should have been
														// caught as
														// COMPARE_SAME_CLASS_TYPE
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with "
																		+ "different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													}
													// check if the super class
													// is assignable from the
													// root level.
													sClass = supers[i];
													if (rootCls
															.isAssignableFrom(sClass)) {

														leftCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());

														compareLeft = (ICompare) Class
																.forName(
																		leftCompareClassName)
																.newInstance();
														compareLeft
																.setOriginalObject((ModelObject) left);
														diff = compareLeft
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													} else {
														if (i == supers.length - 1) {
															// traversed whole
															// list of super
															// interfaces but
															// nota super
															// class of root
															// level is
															// assignable. While
															// loop need to be
															// terminated
															logger
																	.warning("UNEXPECTED: no super class "
																			+ "type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
													}
													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;

									case 4:
										// check whether left and right subclass
										// object has not null attribute values
										// other than the superclass. if either
										// one has, then report the diff and stop
										logger
												.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
											} else {
												// neither class has attribute
												// values beyond the super class,
												// so only a warning is logged.
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with "
																+ "sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");

											}
										}
										break;
									// Both elements were non-null when the case was computed, so
									// this case only logs a warning.
									case 5:
										logger
												.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
														+ "previously.  need to check the null handling code.");
										break;
									// Unsupported relationship: logged, and the pair still leaves
									// both lists below.
									case 6:
										logger
												.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
									}
								}

								// The pair leaves both lists whether or not a difference was
								// recorded, and the inner loop ends.
								logger
										.debug("(feedingPowerBus"
												+ "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break; // break the inner loop

							} else {
								// not similar objects, continute inner
								// loop.
								continue;
							}
						}
					}

					// No right bus paired with this left one: reported as left-only.
					if (!matchFound) {
						compareLeft = new PowerBusCompare(
								(PowerBus) left);
						logger
								.debug("com.seldelor.comparison.topology.phys.equipment."
										+ "power.distribution.PowerConnectionCompare - Diff = feedingPowerBus, "
										+ "right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				} // end of for-loop iterating through left array

				logger.debug("(feedingPowerBus) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());
				// Leftover right buses were never paired and are reported as right-only.
				for (int r = rightList.size() - 1; r >= 0; r--) {
					compareRight = new PowerBusCompare(
							(PowerBus) rightList.get(r));
					logger
							.debug("com.seldelor.comparison.topology.phys.equipment."
									+ "power.distribution.PowerConnectionCompare - Diff = feedingPowerBus, "
									+ "left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An entry appears only when some bus differed or was one-sided.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("feedingPowerBus", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for feedingPowerBus"
						+ "(com.seldelor.comparison.topology.phys."
						+ "equipment.power.distribution.PowerBusCompare) exec time: "
						+ (endtime - starttime));
	}

	  // attributes
	  
	  void compareAttribute_feedingPowerConnection(final PowerConnectionCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {    
	    // Compares the single feedingPowerConnection reference with PowerConnection as the root
	    // type: one-sided values are additions or removals, and two different connections get a
	    // nested comparison followed by the class-type checks.
	    try {
	    	Object left = null;
		    Object right = null;
		    
		    if (((PowerConnection)this.getOriginalObject()).hasFeedingPowerConnection()) {
		    	left = ((PowerConnection)this.getOriginalObject()).getFeedingPowerConnection();
		    	logger.debug("left=" + left);
		    }
		    if (((PowerConnection)obj.getOriginalObject()).hasFeedingPowerConnection()) {
		    	right = ((PowerConnection)obj.getOriginalObject()).getFeedingPowerConnection();
		    	logger.debug("right=" + right);
		    }
		
		    // Right-only reference: an addition with null on the left.
		    if ((left == null) && (right != null)) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = feedingPowerConnection");
		    	results.addNestedResults("feedingPowerConnection", new ObjectCompareResults(null, right));
		    }
		    else if ((left != null) && (right == null)) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = feedingPowerConnection");
		    	results.addNestedResults("feedingPowerConnection", new ObjectCompareResults(left, null));
		    }
		    else if ((left != null) || (right != null)){
		      // Reached only with both references non-null; nothing more happens when isSameObject
		      // reports them as one object.
		      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			        
			      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
			      Set keys = compareClassInfo.keySet();
			      Iterator iter = keys.iterator();
			      
			      // Only the first key of the map is taken as the case; its value is the comparer
			      // class name used for both sides.
			      Integer compareCase = (Integer)(iter.next());    
			      String compareClassName = (String)(compareClassInfo.get(compareCase));
			      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			      
			      ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
			      compareLeft.setOriginalObject((ModelObject)left);        
			      
			      ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
			      compareRight.setOriginalObject((ModelObject)right);   
			      
			      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			      
			      logger.debug("****** calling compareObject for attribute feedingPowerConnection");
			      
			      // Nested comparison with the same flags and refMap.
			      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			      
			      if (!r.isEmpty()) {
			    	  results.addNestedResults("feedingPowerConnection", r);
			      }
			      else {  
			    	  boolean diff = false;
			    	  String leftCompareClassName = null;
				      String rightCompareClassName = null;
				      // sClass is declared once before the switch and reused by the walks in cases
				      // 2 and 3.
				      Class sClass = null;
			    	  // The cast unboxes the Integer case key; a value with no matching label adds
			    	  // nothing.
			    	  switch ((int)compareCase) {
				        case 1: // same class type: compareObject above already gave the attr-by-attr value diff
				          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				          break;
				           
				        case 2: // object class types are different.  however, need to check if any attribute value is non null.
				          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");   
				          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				          compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
				          compareRight.setOriginalObject((ModelObject)right);  
				          
				          // Right's own level first: a set value there records the class-type
				          // entry with the empty r under the attribute name.
				          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);         
				          if (diff) {
				        	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
				        	  results.addNestedResults("feedingPowerConnection", r);
				          }
				          else {
				        	  
				            sClass = rightActualClass;
				          
				          logger.trace("sClass name: " + sClass.getName());
				          
				          Class rootCls = Class.forName(leftActualClass.getName());    
				          boolean ctd = true;
				          
				          // Climbs from right's type toward left's, one level of directly extended
				          // interfaces per pass of the loop.
				          while (ctd) {
					          Class supers[] = sClass.getInterfaces();          
					          for (int i=0; i<supers.length; i++) {
					          
					            logger.trace("supers[" + i + "] name: " + supers[i].getName());
					          
					            if (supers[i].getName().equals(rootCls.getName())) {
					              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					              ctd = false;
					              break;
					            }
					          
					            sClass = supers[i];        
					            // Interfaces leading to left's type get a comparer for the right
					            // object; others are passed over until the last one of the level,
					            // which ends the walk with a warning.
					            if (rootCls.isAssignableFrom(sClass)) {
					            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						            compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
						            compareRight.setOriginalObject((ModelObject)right);  
						            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					            }
					            else {
						            if (i == supers.length-1) {
							            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							            ctd = false;
							            break;
							        }      
						        }
					            
					            // The first level with set values records the entry and ends both
					            // loops.
					            if (diff) {   
					            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
					            	results.addNestedResults("feedingPowerConnection", r);
					            	ctd = false;
					            	break;
					            }
					          }
				          }
				          
				          }
				          break;
				           
				        // Left is the subtype: its own level is checked first, then each level up
				        // to right's type, always on the left object.
				        case 3:    
				        	 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");   
					          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					          compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
					          compareLeft.setOriginalObject((ModelObject)left);  
					          
					          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
					          if (diff) {
					        	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
					        	  results.addNestedResults("feedingPowerConnection", r);
					          }
					          else {
					        	  
					            sClass = leftActualClass;
					          
					          logger.trace("sClass name: " + sClass.getName());
					          
					          Class rootCls = Class.forName(rightActualClass.getName());    
					          boolean ctd = true;
					          
					          while (ctd) {
						          Class supers[] = sClass.getInterfaces();          
						          for (int i=0; i<supers.length; i++) {
						          
						            logger.trace("supers[" + i + "] name: " + supers[i].getName());
						          
						            if (supers[i].getName().equals(rootCls.getName())) {
						              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						              ctd = false;
						              break;
						            }
						          
						            sClass = supers[i];        
						            if (rootCls.isAssignableFrom(sClass)) {
						            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							            compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
							            compareLeft.setOriginalObject((ModelObject)left);  
							            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
						            }
						            else {
							            if (i == supers.length-1) {
								            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								            ctd = false;
								            break;
								        }      
							        }
						            
						            if (diff) {   
						            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
						            	results.addNestedResults("feedingPowerConnection", r);
						            	ctd = false;
						            	break;
						            }
						          }
					          }
					          }
					          
				          break;
				           
				        // Siblings: left's own level first, then right's; a set value on either
				        // side records the class-type entry, none logs a warning.
				        case 4:  
				          // object class types are different.  however, need to check if any attribute value is non null.      
				          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");   
				          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				          compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
				          compareLeft.setOriginalObject((ModelObject)left);  
				          
				          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
				          if (diff) {
				        	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
				        	  results.addNestedResults("feedingPowerConnection", r);
				          }
				          else {       
				            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				            compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
				            compareRight.setOriginalObject((ModelObject)right);  
				            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);   
				            if (diff) {
				            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
				            	results.addNestedResults("feedingPowerConnection", r);
				            }
				            else {
				              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				            }
				          }
				          break;
				           
				        // Null sides were excluded before the case was computed; logged only.
				        case 5:  
				          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				          break;
				           
				        case 6:  
				          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				          break;
				        
				      };
			      }
		      }
		    }  
	    }
	    catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }
	  }
	  
	  /**
	   * Compares hasBreaker, using hasHasBreaker to tell unset from set. The first branch covers
	   * every combination except both set: neither set records nothing, one set records null for
	   * the missing side. Only when both are set are the values compared with !=.
	   */
	  void compareAttribute_hasBreaker(final PowerConnectionCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {    
		try {
			boolean left = ((PowerConnection)this.getOriginalObject()).hasHasBreaker();
			boolean right = ((PowerConnection)obj.getOriginalObject()).hasHasBreaker();
		    if (((!left) && (!right)) || 
		        ((left) && (!right)) ||
		        ((!left) && (right))) {              
		      ;// term not set in both objects, ignore
		      // Example: left unset and right set records PrimitiveCompareResults(null, right
		      // value) under hasBreaker.
		      if ((!left) && (right)) {
		    	  results.addNestedResults("hasBreaker", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getHasBreaker()));	   
		      }
		      else if ((left) && (!right)) {
		    	  results.addNestedResults("hasBreaker", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getHasBreaker(), null));	   
		      }
		    }
		    else  {
		      // Both set: a change is recorded as the pair of values and logged.
		      if (((PowerConnection)this.getOriginalObject()).getHasBreaker() != ((PowerConnection)obj.getOriginalObject()).getHasBreaker()) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = hasBreaker");  
		        results.addNestedResults("hasBreaker", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getHasBreaker(), ((PowerConnection)obj.getOriginalObject()).getHasBreaker()));
		      }
		    } 
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  }
	  
	  /**
	   * Same structure as compareAttribute_hasBreaker for lastTripTime: one-sided values are
	   * recorded with null for the missing side, and both-set values are compared with !=, which
	   * compares values for a primitive getter and references for an object getter.
	   */
	  void compareAttribute_lastTripTime(final PowerConnectionCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {    
		try {
			boolean left = ((PowerConnection)this.getOriginalObject()).hasLastTripTime();
			boolean right = ((PowerConnection)obj.getOriginalObject()).hasLastTripTime();
		    if (((!left) && (!right)) || 
		        ((left) && (!right)) ||
		        ((!left) && (right))) {              
		      ;// term not set in both objects, ignore
		      if ((!left) && (right)) {
		    	  results.addNestedResults("lastTripTime", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getLastTripTime()));	   
		      }
		      else if ((left) && (!right)) {
		    	  results.addNestedResults("lastTripTime", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getLastTripTime(), null));
		      }
		    }
		    else  {
		      // Both trip times set: only a difference produces an entry.
		      if (((PowerConnection)this.getOriginalObject()).getLastTripTime() != ((PowerConnection)obj.getOriginalObject()).getLastTripTime()) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = lastTripTime");  
		        results.addNestedResults("lastTripTime", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getLastTripTime(), ((PowerConnection)obj.getOriginalObject()).getLastTripTime()));
		      }
		    } 
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  }

	/**
	 * Compares the powering sources of two power connections, pairing up matching
	 * entries and recording differences in the nested comparison results.
	 */
void compareAttribute_poweringSource(   PowerConnectionCompare obj, 
			ObjectCompareResults  results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	
    	 // Compares the poweringSource arrays in three parts like the other array attributes, with
    	 // PowerSource as the root type and PowerSourceCompare for one-sided elements, and adds
    	 // the result only when it is non-empty.
    	 long starttime = System.currentTimeMillis();   
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // A failed read is logged and leaves that side null.
        try {
        if(((PowerConnection) getOriginalObject()).hasPoweringSource())
        leftArray =  ((PowerConnection) getOriginalObject()).getPoweringSource();
        
        if(((PowerConnection)  obj.getOriginalObject()).hasPoweringSource())
        rightArray =   ((PowerConnection)  obj.getOriginalObject()).getPoweringSource();
         } catch (Exception e) {
           logger.error(e.toString(), e);
        }
        
        try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
      
       // Both empty or missing: nothing is compared.
       if((leftArray == null || leftArray.length == 0)  && (rightArray == null || rightArray.length == 0)){
      	  // nothing to compare on either side
       } else if((leftArray == null || leftArray.length == 0)  && rightArray != null ){
       
		// Right non-empty with left empty, since the both-empty case was taken above: every right
		// source is right-only.
		for(int ri=0; ri < rightArray.length; ri++){
		compareRight = new PowerSourceCompare((PowerSource)rightArray[ri]);
				 logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, left missing");
	    		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (compareRight.getOriginalObject()) ));				
		}
	
	} else if(leftArray != null && (rightArray == null || rightArray.length == 0)) {
	
		// Left non-empty with right empty: every left source is left-only.
		for(int li=0; li < leftArray.length; li++){
			compareLeft = new PowerSourceCompare((PowerSource)leftArray[li]);
	    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, right missing");
	    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults((compareLeft.getOriginalObject()), null ));					
		}
       	
       }else {
      	
        logger.debug("poweringSource(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length );
        
        // Both non-empty: the matching loop shrinks these lists as pairs are found.
        List leftList = CompareUtil.array2List(leftArray);
        
        List rightList = CompareUtil.array2List(rightArray);
        
    	// The loop variables and the current pair are declared outside both loops; matchFound is
    	// reset for each left element.
    	int li = 0;
    	int ri = 0;
    	Object left = null;
    	Object right = null;
    	boolean matchFound = false;
    	// Left elements are visited from the end, each against right candidates from the end.
    	for(li=leftList.size() - 1; li >=0; li--){
    			matchFound = false;
    			left = leftList.get(li);
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    		for(ri=rightList.size() - 1; ri >=0; ri--){
    				right = rightList.get(ri);
    				
					// Same object: both leave the lists with no nested comparison and no entry.
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					 logger.trace("(poweringSourcesame object NOT found."); 
					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    	// Chooses the comparer class and case for this pair with PowerSource as the
			    	// root type.
			    	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("(poweringSource leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );
					
					// Only similar sources are paired and compared; others are skipped and the
					// next right candidate is tried.
					if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute poweringSource");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Differences found by the nested comparison go into the match part.
							if(!r.isEmpty()){
								arrayCmp.addNestedResultsMatch( r );
							} else {
							
									boolean diff = false;
									Class sClass = null;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// No default label: case values other than those listed add
									// nothing.
									switch (compareCase) {
									case 1:
									//same object type and value
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									
									case 2:
									//same object value with different object class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//compareRight will get the current and subclass attr.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									// Right's own level with set values records the class-type
									// entry for the pair.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
									} else {
										//check for next level subclass
										//if any attr is changed
										//force match 
										sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										
										// Walk from right's type toward left's type; each level
										// that extends left's type is checked on the right source.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for ( int i = 0; i < supers.length; i++ ) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// Interfaces that do not lead to the root type are
												// passed over; the last one of a level ends the walk
												// with a warning.
												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length - 1 ) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// A level with set values adds the entry and stops
												// both loops.
												if(diff){
													r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch( r );
													ctd = false;
													break;
												}
												
											}
										}
									
									}
									
									break;
									
									// Mirror of case 2: left is the subtype and is checked at each
									// level up to right's type.
									case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//same object value with different object class type
									
									//compareLeft will get the current and subclass attr.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
									} else {
										//check for next level subclass
										//if any attr is changed
										//force match 
										sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for ( int i = 0; i < supers.length; i++ ) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length - 1 ) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													// This branch rebuilds compareLeft from this
													// ancestor's class and checks it on the left object.
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){
													r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch( r );
													ctd = false;
													break;
												}		
											}
										}
										
									}
									break;
									
									// Sibling types: left's own level first, then right's; either
									// having set values records the class-type entry.
									case 4:
									//check attr regardless
									//same object value with different object class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
									} else{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch( r );
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
									}		
									
									break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
									
									}
									
							}
							
							// The pair leaves both lists whatever the outcome, and the inner loop
							// stops.
							logger.debug("(poweringSourcesimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;									
					}									

				}	
    			
				// No right source paired with this left source, so it is reported as left-only.
				if(!matchFound)	{
					//left object not found in right.
					compareLeft = new PowerSourceCompare((PowerSource)left);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults((compareLeft.getOriginalObject()), null ));						   		    	
				}								
    	}
    	logger.debug("(poweringSource) leftList lengh="+leftList.size()+"; rightList length="+rightList.size() );
    	
    	// Unpaired right sources are reported as right-only.
    	for(ri=rightList.size() - 1; ri >=0; ri--){
    		compareRight = new PowerSourceCompare((PowerSource)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (compareRight.getOriginalObject()) ));
    	}
	}
	 
	}catch (Exception e) {
	logger.error(e.toString(), e);
        }

   	// The array result is attached only when it holds at least one difference.
   	if(!arrayCmp.isEmpty()) results.addNestedResults( "poweringSource",  arrayCmp );
    long	endtime = System.currentTimeMillis();	
    logger.debug( "array comparison for poweringSource(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare) exec time: "+(endtime-starttime) );    	 
	
	}


    /**
     * Compares the primarypowerdistributionunit reference with PowerDistributionUnit as the root
     * type, the same root used for the auxiliary unit: one-sided values are additions or removals,
     * and two distinct units get a nested comparison and then the class-type checks.
     */
    void compareAttribute_primarypowerdistributionunit(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{

			Object left = null;
			Object right = null;
			if (((PowerConnection)this.getOriginalObject()).hasPrimarypowerdistributionunit())
            {
                left = ((PowerConnection)this.getOriginalObject()).getPrimarypowerdistributionunit();
                logger.debug("left=" + left);
			}
			if (((PowerConnection)obj.getOriginalObject()).hasPrimarypowerdistributionunit())
            {
                right = ((PowerConnection)obj.getOriginalObject()).getPrimarypowerdistributionunit();
                logger.debug("right=" + right);
			}

			// Right-only unit: an addition with null on the left.
			if ((left == null) && (right != null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = primarypowerdistributionunit");
				results.addNestedResults("primarypowerdistributionunit", new ObjectCompareResults(null, right));
            }

			else if ((left != null) && (right == null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = primarypowerdistributionunit");
				results.addNestedResults("primarypowerdistributionunit", new ObjectCompareResults(left, null));
            }

			else if ((left != null) || (right != null))
            {

				// Both units are non-null here; pairs that isSameObject reports as one object are
				// not compared further.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerDistributionUnit");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute primarypowerdistributionunit");
					// Nested comparison with shared flags and refMap; a non-empty result is
					// reported directly.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("primarypowerdistributionunit", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName=null, rightCompareClassName=null;
						// No default label; an unknown case value records nothing.
						switch (compareCase.intValue())
						{
							case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// do nothing.
								break;

							// Right is the subtype: its own level first, then each intermediate
							// level toward left's type, all on the right object.
							case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left object is WITHOUT any subclass attr.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("primarypowerdistributionunit", r);
								}
								else
								{
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = rightActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    // rootCls is left's type, looked up by name; the walk ends on
								    // reaching it by name.
								    Class rootCls = Class.forName(leftActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        // Non-assignable interfaces are passed over; only the last
                                        // one of a level ends the walk.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // The first level reporting set values adds the class-type
                                        // entry and stops both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primarypowerdistributionunit", r);
                                            ctd = false;
                                            break;
                                        }

									}
								    }

								}
								break;

							// Mirror of case 2 with left as the subtype.
							case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right object is WITHOUT any subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("primarypowerdistributionunit", r);
								}
								else {
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = leftActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(rightActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primarypowerdistributionunit", r);
                                            ctd = false;
                                            break;
                                        }

									}
								    }

								}
								break;

							// Siblings: left's level first, then right's; neither having set
							// values only logs.
							case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// neither left nor right objects are without subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("primarypowerdistributionunit", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									 if (diff)
									 {
										 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										 results.addNestedResults("primarypowerdistributionunit", r);
									 }
									 else
									 {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 }
								}
								break;

							// Null sides were handled before; logged only.
							case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								// do nothing.
								break;

							case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

						}
					}

				}

			}

		}
		catch(Exception e)
        {
            // Logged and swallowed, as for every attribute.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same structure as compareAttribute_primarypowerdistributionunit for the transferswitch
     * reference, with TransferSwitch as the root type and transferswitch as the result key.
     */
    void compareAttribute_transferswitch(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{

			Object left = null;
			Object right = null;
			if (((PowerConnection)this.getOriginalObject()).hasTransferswitch())
            {
                left = ((PowerConnection)this.getOriginalObject()).getTransferswitch();
                logger.debug("left=" + left);
			}
			if (((PowerConnection)obj.getOriginalObject()).hasTransferswitch())
            {
                right = ((PowerConnection)obj.getOriginalObject()).getTransferswitch();
                logger.debug("right=" + right);
			}

			// Right-only switch: an addition with null on the left.
			if ((left == null) && (right != null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transferswitch");
				results.addNestedResults("transferswitch", new ObjectCompareResults(null, right));
            }

			else if ((left != null) && (right == null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transferswitch");
				results.addNestedResults("transferswitch", new ObjectCompareResults(left, null));
            }

			else if ((left != null) || (right != null))
            {

				// Both switches are non-null; same-object pairs need no nested comparison.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.TransferSwitch");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute transferswitch");
					// A nested result that lists differences is reported directly.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("transferswitch", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName=null, rightCompareClassName=null;
						switch (compareCase.intValue())
						{
							case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// do nothing.
								break;

							// Right is the subtype: right's own level, then the interfaces up to
							// left's type.
							case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left object is WITHOUT any subclass attr.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("transferswitch", r);
								}
								else
								{
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = rightActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(leftActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("transferswitch", r);
                                            ctd = false;
                                            break;
                                        }

									}
								    }

								}
								break;

							// Left is the subtype: the mirror walk on the left object.
							case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right object is WITHOUT any subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("transferswitch", r);
								}
								else {
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = leftActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(rightActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("transferswitch", r);
                                            ctd = false;
                                            break;
                                        }

									}
								    }

								}
								break;

							// Siblings: both own levels are checked in turn.
							case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// neither left nor right objects are without subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("transferswitch", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									 if (diff)
									 {
										 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										 results.addNestedResults("transferswitch", r);
									 }
									 else
									 {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 }
								}
								break;

							case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								// do nothing.
								break;

							case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

						}
					}

				}

			}

		}
		catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compare 'transformer' attribute.
     **/
    void compareAttribute_transformer(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
		// One try around the whole method: reflective lookup failures and cast errors are logged,
		// and the attribute adds nothing further.
		try
		{
	        Object left = null;
	        Object right= null;
	        if (((PowerConnection) this.getOriginalObject()).hasTransformer())
	        {   
	            left=((PowerConnection)this.getOriginalObject()).getTransformer();
	            logger.debug("left=" + left);
	        }

	        if (((PowerConnection)obj.getOriginalObject()).hasTransformer())
	        {
	            right=((PowerConnection)obj.getOriginalObject()).getTransformer();
	            logger.debug("right=" + right);
	        }
			
	        // One-sided transformer: an addition when only the right has one; the next branch
	        // records a removal when only the left has one.
	        if (left == null && right != null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transformer");
	            results.addNestedResults("transformer", new ObjectCompareResults(null,right));
	        }
	        else if (left != null && right == null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transformer");
	            results.addNestedResults("transformer", new ObjectCompareResults(left,null));
	        }
	        else if (left != null || right != null)
	        {

	            // Both present and not the same object by isSameObject: they are compared with the
	            // comparer class chosen for the Transformer root.
	            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
	            {
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.Transformer");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                Integer compareCase = (Integer)iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                
	                logger.debug("****** calling compareObject for attribute transformer");
	                // Nested comparison with the same flags and refMap as the outer call.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

	                if (!r.isEmpty())
	                {
	                    results.addNestedResults("transformer", r);
	                }
	                else
	                {
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    
	                    // Cases 2, 3 and 4 leave the switch as soon as the first check on the
	                    // subtype's own level records the class-type entry; the walk below runs
	                    // only otherwise.
	                    switch (compareCase)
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
	                        
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("transformer", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            boolean ctd = true; //continue to check.
	                            // Walk from right's type toward left's, checking the levels that
	                            // extend left's type on the right object.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        // Assignable interface: its level's comparer is asked
	                                        // whether the right transformer has set values there.
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)right);
		                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("transformer", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;

	                    // Mirror of case 2 with left as the subtype.
	                    case 3:
	                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("transformer", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            
	                            boolean ctd = true; //continue to check.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("transformer", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;

	                    // Siblings: left's own level, then right's; each records the entry and
	                    // leaves the switch when it has set values.
	                    case 4:
	                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("transformer", r);
	                            break;
	                        }
	                        else {
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);

	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                results.addNestedResults("transformer", r);
	                                break;
	                            }
	                            else {

	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
	                                               "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            }
	                        }
	                        break;

	                    case 5:
	                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
	                                       "need to check the null handling code.");
	                        break;

	                    case 6:
	                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
	                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                        break;

	                    default:
	                        break;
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
     * Compare 'uninterruptiblepowersupply' attribute.
     **/
    void compareAttribute_uninterruptiblepowersupply(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
		// Same structure as compareAttribute_transformer for the uninterruptiblepowersupply
		// reference, with UninterruptiblePowerSupply as the root type.
		try
		{
	        Object left = null;
	        Object right= null;
	        if (((PowerConnection) this.getOriginalObject()).hasUninterruptiblepowersupply())
	        {   
	            left=((PowerConnection)this.getOriginalObject()).getUninterruptiblepowersupply();
	            logger.debug("left=" + left);
	        }

	        if (((PowerConnection)obj.getOriginalObject()).hasUninterruptiblepowersupply())
	        {
	            right=((PowerConnection)obj.getOriginalObject()).getUninterruptiblepowersupply();
	            logger.debug("right=" + right);
	        }
			
	        // One-sided supply: an addition when only the right has one; the next branch records a
	        // removal.
	        if (left == null && right != null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = uninterruptiblepowersupply");
	            results.addNestedResults("uninterruptiblepowersupply", new ObjectCompareResults(null,right));
	        }
	        else if (left != null && right == null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = uninterruptiblepowersupply");
	            results.addNestedResults("uninterruptiblepowersupply", new ObjectCompareResults(left,null));
	        }
	        else if (left != null || right != null)
	        {

	            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
	            {
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.UninterruptiblePowerSupply");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                Integer compareCase = (Integer)iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                
	                logger.debug("****** calling compareObject for attribute uninterruptiblepowersupply");
	                // Nested comparison with shared flags and refMap; its result is reported when
	                // non-empty.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

	                if (!r.isEmpty())
	                {
	                    results.addNestedResults("uninterruptiblepowersupply", r);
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

	                    // Right is the subtype: its own level first, then the walk toward left's
	                    // type.
	                    case 2:
	                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                        compareRight.setOriginalObject((ModelObject)right);

	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("uninterruptiblepowersupply", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            // Walk loop control, cleared at the root, at a non-assignable last
	                            // interface, or after recording.
	                            boolean ctd = true; //continue to check.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)right);
		                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("uninterruptiblepowersupply", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;

	                    // Mirror of case 2 with left as the subtype.
	                    case 3:
	                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("uninterruptiblepowersupply", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            
	                            boolean ctd = true; //continue to check.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals(rootCls.getName())) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("uninterruptiblepowersupply", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;

	                    // Siblings: left's own level first, then right's.
	                    case 4:
	                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("uninterruptiblepowersupply", r);
	                            break;
	                        }
	                        else {
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);

	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                results.addNestedResults("uninterruptiblepowersupply", r);
	                                break;
	                            }
	                            else {

	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
	                                               "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            }
	                        }
	                        break;

	                    case 5:
	                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
	                                       "need to check the null handling code.");
	                        break;

	                    case 6:
	                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
	                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                        break;

	                    default:
	                        break;
	                    }           
	                }
	            }
	        }
		}
		catch (Exception e)
		{
			// Logged and swallowed, so the comparison continues with the remaining attributes.
			logger.error(e.toString(), e);
		}
	}


			/**
			 * Entry point for a top-level comparison: starts with a new, empty TwoDimensionalMap,
			 * so pairs recorded in earlier top-level comparisons do not carry over.
			 */
			@Override
			public ObjectCompareResults compareObject(ICompare o,
				boolean includeDynamic, boolean includeDeep) {
				return compareObject(o, includeDynamic, includeDeep,
					new TwoDimensionalMap());

			}

				/**
				 * Compares this connection with o's object. Steps in order: log both GUIDs, return
				 * early if refMap already holds the pair, let the superclass compare the inherited
				 * attributes into a new results object, then, if o is a PowerConnectionCompare,
				 * run every PowerConnection attribute comparison into the same results. Each
				 * attribute method catches its own failures, so one bad attribute does not stop
				 * the others.
				 */
				@Override
				public ObjectCompareResults compareObject(ICompare o,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				ModelObject thisOriginalObject = getOriginalObject();
				ModelObject thatOriginalObject = o.getOriginalObject();
				// The model interfaces are computed before the try below, so a failure here
				// reaches the caller instead of being logged.
				String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
					thisOriginalObject).getName();
				String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
					thatOriginalObject).getName();

				// Only the debug message is guarded; an unreadable GUID is logged and the
				// comparison continues.
				try
				{
				logger.debug("****** compareObject called for this object " +
					leftActualClassName + " of guid " +
					thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
				}
				catch (Exception e)
				{
					logger.error(e.toString(), e);
				}

				//check if this and o have been compared before
				if (refMap.get(this, o) != null)
				{
				logger.debug("this " + this + " and o " + o +
						" have been compared already");
				// o is not cast here, only further down, so a repeated pair whose o is not a
				// PowerConnectionCompare also returns this empty result.
				return new com.seldelor.comparison.ObjectCompareResults(
						this.getOriginalObject(),
						o.getOriginalObject());

				}
				thisOriginalObject.getAllAttributes();

				thatOriginalObject.getAllAttributes();
				// The superclass fills a new results object with the differences of the inherited
				// attributes; the attribute methods below add to this same object.
				ObjectCompareResults results = super.compareObject(o,
						includeDynamic, includeDeep, refMap);

				PowerConnectionCompare obj; // typed this obj, initialized in try catch

				// A partner that is not a PowerConnectionCompare cannot be read as a connection,
				// so only the inherited differences are returned.
				try {
					obj = (PowerConnectionCompare)o; 
				} catch (Exception ex) {
					return results;
				}
				
				// The attribute methods run in a fixed order; each adds at most one entry under
				// its own attribute name.
				compareAttribute_auxiliarypowerdistributionunit(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_battery(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionFlowDirection(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionLeg(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionMaxVoltage(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionOperationalFrequency(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionOperationalVoltage(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionPowerFactor(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionPowerType(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSupportedFrequency(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSupportedVoltage(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSwitchState(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSwitchType(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectorCode(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectorPolarity(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectorSize(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_constantCurrent(obj,results,includeDynamic,includeDeep,refMap);
				// The array attributes and the reference attributes recurse into other comparers
				// with this refMap.
				compareAttribute_containingEquipment(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_drawingPowerBus(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_drawingPowerConnection(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_feedingPowerBus(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_feedingPowerConnection(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_hasBreaker(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_lastTripTime(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_poweringSource(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_primarypowerdistributionunit(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_transferswitch(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_transformer(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_uninterruptiblepowersupply(obj,results,includeDynamic,includeDeep,refMap);

				// The results hold inherited and PowerConnection-level differences together; the
				// callers in this class treat an empty result, per isEmpty, as no difference.
				return results;
				}

			/**
			 * Reports whether the wrapped connection has any PowerConnection-level attribute set,
			 * checking them in the same order compareObject compares them and returning true at
			 * the first one found. The class-type checks in the attribute comparisons call
			 * hasNotNullAttr on the comparer for one level of an object's type to learn whether
			 * that level carries data. Inherited attributes are not consulted here.
			 */
			@Override
			public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
				// Stays false unless a set attribute is found, and each find returns at once, so
				// reaching the end means nothing was set or a failure was caught.
				boolean foundNotNullAttr = false;
				getOriginalObject();
				logger.trace("hasNotNullAttr() - this original object: "+ (PowerConnection) getOriginalObject());
				// With no wrapped object the first check throws, the failure is logged and the
				// method returns false.
				try{

				// Reference attributes count only when the has flag is set and the value is
				// non-null.
				if (((PowerConnection) getOriginalObject()).hasAuxiliarypowerdistributionunit() )
				{
					logger.trace("auxiliarypowerdistributionunit=" + ((PowerConnection) getOriginalObject()).getAuxiliarypowerdistributionunit());
					if (((PowerConnection) getOriginalObject()).getAuxiliarypowerdistributionunit() != null)
					{
						foundNotNullAttr = true;
						logger.trace("auxiliarypowerdistributionunit is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasBattery() )
				{
					logger.trace("battery=" + ((PowerConnection) getOriginalObject()).getBattery());
					if (((PowerConnection) getOriginalObject()).getBattery() != null)
					{
						foundNotNullAttr = true;
						logger.trace("battery is not null");
						return foundNotNullAttr;
					}	
				}

				// Scalar attributes count as soon as their has flag is set; the value itself is
				// only logged.
				if (((PowerConnection) getOriginalObject()).hasConnectionFlowDirection() )
				{
					logger.trace("connectionFlowDirection=" + ((PowerConnection) getOriginalObject()).getConnectionFlowDirection());
					foundNotNullAttr = true;
					logger.trace("connectionFlowDirection is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionLeg() )
				{
					logger.trace("connectionLeg=" + ((PowerConnection) getOriginalObject()).getConnectionLeg());
					foundNotNullAttr = true;
					logger.trace("connectionLeg is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionMaxVoltage() )
				{
					logger.trace("connectionMaxVoltage=" + ((PowerConnection) getOriginalObject()).getConnectionMaxVoltage());
					foundNotNullAttr = true;
					logger.trace("connectionMaxVoltage is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionOperationalFrequency() )
				{
					logger.trace("connectionOperationalFrequency=" + ((PowerConnection) getOriginalObject()).getConnectionOperationalFrequency());
					foundNotNullAttr = true;
					logger.trace("connectionOperationalFrequency is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionOperationalVoltage() )
				{
					logger.trace("connectionOperationalVoltage=" + ((PowerConnection) getOriginalObject()).getConnectionOperationalVoltage());
					foundNotNullAttr = true;
					logger.trace("connectionOperationalVoltage is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionPowerFactor() )
				{
					logger.trace("connectionPowerFactor=" + ((PowerConnection) getOriginalObject()).getConnectionPowerFactor());
					foundNotNullAttr = true;
					logger.trace("connectionPowerFactor is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionPowerType() )
				{
					logger.trace("connectionPowerType=" + ((PowerConnection) getOriginalObject()).getConnectionPowerType());
					foundNotNullAttr = true;
					logger.trace("connectionPowerType is not null");
					return foundNotNullAttr;
				}

				// Nullable value attributes need both the flag and a non-null value.
				if (((PowerConnection) getOriginalObject()).hasConnectionSupportedFrequency() )
				{
					logger.trace("connectionSupportedFrequency=" + ((PowerConnection) getOriginalObject()).getConnectionSupportedFrequency());
					if (((PowerConnection) getOriginalObject()).getConnectionSupportedFrequency() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectionSupportedFrequency is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionSupportedVoltage() )
				{
					logger.trace("connectionSupportedVoltage=" + ((PowerConnection) getOriginalObject()).getConnectionSupportedVoltage());
					if (((PowerConnection) getOriginalObject()).getConnectionSupportedVoltage() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectionSupportedVoltage is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionSwitchState() )
				{
					logger.trace("connectionSwitchState=" + ((PowerConnection) getOriginalObject()).getConnectionSwitchState());
					foundNotNullAttr = true;
					logger.trace("connectionSwitchState is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectionSwitchType() )
				{
					logger.trace("connectionSwitchType=" + ((PowerConnection) getOriginalObject()).getConnectionSwitchType());
					foundNotNullAttr = true;
					logger.trace("connectionSwitchType is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasConnectorCode() )
				{
					logger.trace("connectorCode=" + ((PowerConnection) getOriginalObject()).getConnectorCode());
					if (((PowerConnection) getOriginalObject()).getConnectorCode() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectorCode is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasConnectorPolarity() )
				{
					logger.trace("connectorPolarity=" + ((PowerConnection) getOriginalObject()).getConnectorPolarity());
					if (((PowerConnection) getOriginalObject()).getConnectorPolarity() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectorPolarity is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasConnectorSize() )
				{
					logger.trace("connectorSize=" + ((PowerConnection) getOriginalObject()).getConnectorSize());
					if (((PowerConnection) getOriginalObject()).getConnectorSize() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectorSize is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasConstantCurrent() )
				{
					logger.trace("constantCurrent=" + ((PowerConnection) getOriginalObject()).getConstantCurrent());
					foundNotNullAttr = true;
					logger.trace("constantCurrent is not null");
					return foundNotNullAttr;
				}

				// Array attributes need the flag, a non-null array and at least one element; an
				// empty array counts as unset, matching how the array comparisons treat empty
				// arrays.
				if (((PowerConnection) getOriginalObject()).hasContainingEquipment() )
				{
					logger.trace("containingEquipment=" + ((PowerConnection) getOriginalObject()).getContainingEquipment());
					logger.trace("containingEquipment array length=" + (((PowerConnection) getOriginalObject()).getContainingEquipment() == null ? null : ((PowerConnection) getOriginalObject()).getContainingEquipment().length));
					if (((PowerConnection) getOriginalObject()).getContainingEquipment() != null && 
					((PowerConnection) getOriginalObject()).getContainingEquipment().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("containingEquipment is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasDrawingPowerBus() )
				{
					logger.trace("drawingPowerBus=" + ((PowerConnection) getOriginalObject()).getDrawingPowerBus());
					if (((PowerConnection) getOriginalObject()).getDrawingPowerBus() != null)
					{
						foundNotNullAttr = true;
						logger.trace("drawingPowerBus is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasDrawingPowerConnection() )
				{
					logger.trace("drawingPowerConnection=" + ((PowerConnection) getOriginalObject()).getDrawingPowerConnection());
					if (((PowerConnection) getOriginalObject()).getDrawingPowerConnection() != null)
					{
						foundNotNullAttr = true;
						logger.trace("drawingPowerConnection is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasFeedingPowerBus() )
				{
					logger.trace("feedingPowerBus=" + ((PowerConnection) getOriginalObject()).getFeedingPowerBus());
					logger.trace("feedingPowerBus array length=" + (((PowerConnection) getOriginalObject()).getFeedingPowerBus() == null ? null : ((PowerConnection) getOriginalObject()).getFeedingPowerBus().length));
					if (((PowerConnection) getOriginalObject()).getFeedingPowerBus() != null && 
					((PowerConnection) getOriginalObject()).getFeedingPowerBus().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("feedingPowerBus is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasFeedingPowerConnection() )
				{
					logger.trace("feedingPowerConnection=" + ((PowerConnection) getOriginalObject()).getFeedingPowerConnection());
					if (((PowerConnection) getOriginalObject()).getFeedingPowerConnection() != null)
					{
						foundNotNullAttr = true;
						logger.trace("feedingPowerConnection is not null");
						return foundNotNullAttr;
					}	
				}

				// hasBreaker and lastTripTime are scalars: the has flag alone decides.
				if (((PowerConnection) getOriginalObject()).hasHasBreaker() )
				{
					logger.trace("hasBreaker=" + ((PowerConnection) getOriginalObject()).getHasBreaker());
					foundNotNullAttr = true;
					logger.trace("hasBreaker is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasLastTripTime() )
				{
					logger.trace("lastTripTime=" + ((PowerConnection) getOriginalObject()).getLastTripTime());
					foundNotNullAttr = true;
					logger.trace("lastTripTime is not null");
					return foundNotNullAttr;
				}

				if (((PowerConnection) getOriginalObject()).hasPoweringSource() )
				{
					logger.trace("poweringSource=" + ((PowerConnection) getOriginalObject()).getPoweringSource());
					logger.trace("poweringSource array length=" + (((PowerConnection) getOriginalObject()).getPoweringSource() == null ? null : ((PowerConnection) getOriginalObject()).getPoweringSource().length));
					if (((PowerConnection) getOriginalObject()).getPoweringSource() != null && 
					((PowerConnection) getOriginalObject()).getPoweringSource().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("poweringSource is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasPrimarypowerdistributionunit() )
				{
					logger.trace("primarypowerdistributionunit=" + ((PowerConnection) getOriginalObject()).getPrimarypowerdistributionunit());
					if (((PowerConnection) getOriginalObject()).getPrimarypowerdistributionunit() != null)
					{
						foundNotNullAttr = true;
						logger.trace("primarypowerdistributionunit is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasTransferswitch() )
				{
					logger.trace("transferswitch=" + ((PowerConnection) getOriginalObject()).getTransferswitch());
					if (((PowerConnection) getOriginalObject()).getTransferswitch() != null)
					{
						foundNotNullAttr = true;
						logger.trace("transferswitch is not null");
						return foundNotNullAttr;
					}	
				}

				if (((PowerConnection) getOriginalObject()).hasTransformer() )
				{
					logger.trace("transformer=" + ((PowerConnection) getOriginalObject()).getTransformer());
					if (((PowerConnection) getOriginalObject()).getTransformer() != null)
					{
						foundNotNullAttr = true;
						logger.trace("transformer is not null");
						return foundNotNullAttr;
					}	
				}

				// Last attribute; after it the method falls through to return false.
				if (((PowerConnection) getOriginalObject()).hasUninterruptiblepowersupply() )
				{
					logger.trace("uninterruptiblepowersupply=" + ((PowerConnection) getOriginalObject()).getUninterruptiblepowersupply());
					if (((PowerConnection) getOriginalObject()).getUninterruptiblepowersupply() != null)
					{
						foundNotNullAttr = true;
						logger.trace("uninterruptiblepowersupply is not null");
						return foundNotNullAttr;
					}	
				}

			}
			catch (Exception e)
			{logger.error(e.toString(), e);}

	       	// false here means no PowerConnection-level attribute was set or a failure was logged.
	       	return foundNotNullAttr;
	   		}
}

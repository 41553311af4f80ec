/*
 * Compares two VirtualTargetDevice model objects, each wrapped in a compare object. compareObject
 * first checks refMap for a pair already compared, then takes the superclass's results for the
 * inherited fields. When the other side is also a VirtualTargetDeviceCompare it adds backingDevice
 * and status differences to those same results. similarObject calls two devices similar when their
 * names match or, failing that, when their managedSystemName values match. equals, hashCode and
 * toString all key off the wrapped object's guid, so the wrapped object must be set, through the
 * constructor or setOriginalObject, before these are useful.
 */
package com.seldelor.comparison.topology.dev.vios;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice;
import com.seldelor.platform.util.TwoDimensionalMap;

public class VirtualTargetDeviceCompare extends StorageExtentCompare
{  
  /**
   * One static logger is shared by all instances; every comparison step logs through it at debug,
   * trace or error level.
   */
  private static Logger       logger         = LogFactory.getLogger(VirtualTargetDeviceCompare.class);
  /**
   * The wrapped device that every method reads; it stays null when the no-argument constructor is
   * used until setOriginalObject is called.
   */
  private VirtualTargetDevice originalObject = null;

  public VirtualTargetDeviceCompare(VirtualTargetDevice originalObject)
  {
    this.originalObject = originalObject;
  }

  public VirtualTargetDeviceCompare()
  {
  }

  /**
   * The cast throws ClassCastException for any other model type, so the field only ever holds a
   * VirtualTargetDevice or null.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (VirtualTargetDevice) mo;
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Equality rests only on the guids of the two wrapped objects; any failure, such as o not being
   * an ICompare, o being null, an unset wrapped object or a null guid, is swallowed and gives
   * false.
   */
  public boolean equals(Object o)
  {
    boolean isEquals = false;
    try
    {
      ICompare       thatObj        = (ICompare) o;
      ModelObject    thisOrig       = this.getOriginalObject();
      ModelObject    thatOrig       = thatObj.getOriginalObject();
      isEquals = thisOrig.getGuid().equals( thatOrig.getGuid() );
    }
    catch (Exception ex)
    {
    }
    return isEquals;
  }

  /**
   * Uses the wrapped object's guid hash so equal guids give equal hashes, falling back to the
   * superclass hash when the wrapped object or its guid is null.
   */
  public int hashCode()
  {
    int hashCode = super.hashCode();
    try
    {
      ModelObject    thisOrig  = this.getOriginalObject();
      hashCode = thisOrig.getGuid().hashCode();
    }
    catch (Exception ex)
    {
    }
    return hashCode;
  }

  /**
   * Gives the class name plus " of guid:" and the guid, falling back to the superclass string if
   * the wrapped object is null.
   */
  public String toString()
  {
    String str = super.toString();
    try
    {
      ModelObject    thisOrig  = this.getOriginalObject();
      str = this.getClass().getName() + " of guid:" + thisOrig.getGuid();
    }
    catch (Exception ex)
    {
    }
    return str;
  }

 /**
  * Name is tried first and an equal name returns true at once; otherwise managedSystemName
  * decides. For example, names "a" and "b" with managedSystemName "sys1" on both sides give true.
  * A value missing on either side, or an exception such as obj wrapping another model type, counts
  * as not similar.
  */
 public boolean similarObject(ICompare obj)
  {
    if ( obj == null ) return false;
    boolean isSimilar = false;
    // Only logging is guarded here; a null wrapped object fails later inside the attribute checks,
    // where it is caught.
    try{ logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid()); }catch (Exception ex){ logger.error(ex.toString(), ex); }
  
    boolean notSimilar = false;
    logger.debug("attribute name: name");
    if ( !notSimilar )
    {
      try
      {
          Object left = null;
          Object right = null;
    
          if ( ( (VirtualTargetDevice)this.getOriginalObject() ).hasName() )
          {
            left = ((VirtualTargetDevice) this.getOriginalObject()).getName();
            logger.debug("left="+left);
          }
          if ( ( (VirtualTargetDevice)obj.getOriginalObject() ).hasName() )
          {
            right = ((VirtualTargetDevice) obj.getOriginalObject()).getName();
            logger.debug("right="+right);
          }
    
          // Both sides must carry a value to match, so an attribute that is absent on either side
          // or on both never makes the objects similar.
          if ( left != null && right != null )
          {
            if (  !left.equals(right) )
            {
              notSimilar = true;
            };
          }
          else
          {
            notSimilar = true;
          };
      }
      catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);			
    }
  
    if (!notSimilar) {
      isSimilar = true;
      return isSimilar;
    }
  
    // Reset so managedSystemName is judged on its own, independent of the failed name check.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if ( !notSimilar )
    {
      try
      {
          Object left = null;
          Object right = null;
    
          if ( ( (VirtualTargetDevice)this.getOriginalObject() ).hasManagedSystemName() )
          {
            left = ((VirtualTargetDevice) this.getOriginalObject()).getManagedSystemName();
            logger.debug("left="+left);
          }
          if ( ( (VirtualTargetDevice)obj.getOriginalObject() ).hasManagedSystemName() )
          {
            right = ((VirtualTargetDevice) obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right="+right);
          }
    
          if ( left != null && right != null )
          {
            if (  !left.equals(right) )
            {
              notSimilar = true;
            };
          }
          else
          {
            notSimilar = true;
          };
      }
      catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);			
    }
  
    if (!notSimilar) {
      isSimilar = true;
      return isSimilar;
    }
  
    // Reached only when both attribute checks failed, so this is always false.
    return isSimilar;
}
  
  /**
   * Adds a nested "backingDevice" result only when the values differ; when both sides lack the
   * attribute nothing is recorded, and errors are logged and the attribute skipped.
   */
  void compareAttribute_backingDevice( VirtualTargetDeviceCompare obj, ObjectCompareResults results,
  		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String className = "com.seldelor.comparison.topology.dev.vios.VirtualTargetDeviceCompare";
    try
    {
        Object left = null;
        Object right = null;
  
        if ( ( (VirtualTargetDevice)this.getOriginalObject() ).hasBackingDevice() )
        {
          left = ((VirtualTargetDevice) this.getOriginalObject()).getBackingDevice();
          logger.debug("left="+left);
        }
        if ( ( (VirtualTargetDevice)obj.getOriginalObject() ).hasBackingDevice() )
        {
          right = ((VirtualTargetDevice) obj.getOriginalObject()).getBackingDevice();
          logger.debug("right="+right);
        }
  
        // A value present on one side only is reported with null on the other, e.g. left "hdisk1"
        // and right absent gives PrimitiveCompareResults("hdisk1", null).
        if ( left != null || right != null )
        {
          if ( left == null )
          {
            results.addNestedResults("backingDevice", new PrimitiveCompareResults(null, right) );
          }
          else if ( right == null )
          {
            results.addNestedResults("backingDevice", new PrimitiveCompareResults(left, null) );
          }
          else if (  !left.equals(right) )
          {
            logger.debug( className+" - Diff = backingDevice");
            results.addNestedResults("backingDevice", 
                                     new PrimitiveCompareResults(left, right) );
          };
        };
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Status is a primitive int, so presence comes from hasStatus rather than a null check, and
   * values are boxed to Integer for the result. For example, statuses 1 and 2 record (1, 2), and
   * equal statuses record nothing.
   */
  void compareAttribute_status( VirtualTargetDeviceCompare obj, ObjectCompareResults results,
  		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    String className = "com.seldelor.comparison.topology.dev.vios.VirtualTargetDeviceCompare";
    try
    {
        boolean isLeft = ( (VirtualTargetDevice)this.getOriginalObject() ).hasStatus();
        boolean isRight = ( (VirtualTargetDevice)obj.getOriginalObject() ).hasStatus();
  
        if ( isLeft || isRight )
        {
          if ( !isLeft && isRight)
          {
            results.addNestedResults("status", new PrimitiveCompareResults(null,
                            Integer.valueOf( ( (VirtualTargetDevice)obj.getOriginalObject() ).getStatus() )));
          }
          else if ( isLeft && !isRight )
          {
            results.addNestedResults("status", new PrimitiveCompareResults( 
                            Integer.valueOf( ( (VirtualTargetDevice)this.getOriginalObject() ).getStatus() ), null) );
          }
          else if ( ( (VirtualTargetDevice)this.getOriginalObject() ).getStatus() !=
                    ( (VirtualTargetDevice)obj.getOriginalObject() ).getStatus() )
          {
            logger.debug( className+" - Diff = status");
            results.addNestedResults("status", 
                                     new PrimitiveCompareResults(
                                     Integer.valueOf( ( (VirtualTargetDevice)this.getOriginalObject() ).getStatus() ),
                                     Integer.valueOf( ( (VirtualTargetDevice)obj.getOriginalObject() ).getStatus() ) ));
          };
        };
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Starts with an empty refMap, so no pair counts as already compared at the top level.
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() ); 
  }

  /**
   * Results from the superclass compare and from this class's attributes go into one
   * ObjectCompareResults, which the caller receives.
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
      ObjectCompareResults results = null;
      ModelObject thisOriginalObject = this.getOriginalObject(); 
      ModelObject thatOriginalObject = o.getOriginalObject(); 
      
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
      try{ logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); }catch (Exception ex){ logger.error(ex.toString(), ex); }
      
      // S1.  check if this and o have been compared
      if ( refMap.get(this,o) != null)
      {
          logger.debug("this " + this + " and o " + o + " have been compared already");
          // The early return does not cast o, so a pair found in refMap gets this result whatever
          // the ICompare type of o. Returning empty results
          // stops infinite recursion on cyclic references.
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 
      }      
      
      // S2. get all attributes of this and that original objects
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      
      // S3. compare the contents of all superclasses
      results = super.compareObject( o, includeDynamic, includeDeep, refMap );
      
      VirtualTargetDeviceCompare obj = null;
      try
      {
        // A subclass of this compare type also passes this cast, so its backingDevice and status
        // are compared as well.
        obj = (VirtualTargetDeviceCompare)o;
      }
      catch (Exception ex)
      {
        // not the same type, so return the superclass results
        return results;
      };
      
      // S4. compare the contents of this class here 
      {
        // Both helpers add to the results object returned by the superclass, so inherited and own
        // differences end up together.
        compareAttribute_backingDevice(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
      }
      
      return results;
  }

  /**
   * Returns true as soon as backingDevice is present and non-null or status is present; status
   * counts on presence alone because an int cannot be null. Only this class's two attributes are
   * checked, and an exception is logged and gives false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {

    boolean foundNotNullAttr = false;
    this.getOriginalObject();     
    logger.trace("hasNotNullAttr() - this original object: "+ (VirtualTargetDevice)this.getOriginalObject()); 

    try
    {
      if ( ( (VirtualTargetDevice)this.getOriginalObject() ).hasBackingDevice() )
      {
          logger.trace("backingDevice="+((VirtualTargetDevice) this.getOriginalObject()).getBackingDevice());
          if ( ((VirtualTargetDevice) this.getOriginalObject()).getBackingDevice() !=null)
          {
            foundNotNullAttr = true;
            logger.trace("backingDevice is not null");            
            return foundNotNullAttr;
          }
      }
      if ( ( (VirtualTargetDevice)this.getOriginalObject() ).hasStatus() )
      {
          logger.trace("status="+((VirtualTargetDevice) this.getOriginalObject()).getStatus());
          foundNotNullAttr = true;
          logger.trace("status is not null");            
          return foundNotNullAttr;
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }

    return foundNotNullAttr;
  } 

}

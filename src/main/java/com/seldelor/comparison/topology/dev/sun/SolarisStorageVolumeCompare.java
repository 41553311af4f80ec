package com.seldelor.comparison.topology.dev.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison logic for SolarisStorageVolume.<br>
 * <br>
 * Extends {@link com.seldelor.comparison.topology.dev.StorageVolumeCompare}
 */
public class SolarisStorageVolumeCompare extends StorageVolumeCompare
{
  private static Logger logger = LogFactory.getLogger(SolarisStorageVolumeCompare.class);
  private SolarisStorageVolume originalObject = null;

  /**
   * Full argument constructor
   * @param obj SolarisStorageVolume
   */
  public SolarisStorageVolumeCompare(SolarisStorageVolume obj)
  {
    this.originalObject = obj;
  }

  /**
   * No argument constructor. You must set the original object manually
   */
  public SolarisStorageVolumeCompare()
  {
  }

  /**
   * set the original object for this comparison object
   * @param mo - model object to set
   */
  public void setOriginalObject(ModelObject mo)
  {
    // Throws ClassCastException if mo is not a SolarisStorageVolume; a null mo is stored as null.
    this.originalObject = (SolarisStorageVolume) mo;
  }

  /**
   * return the original object
   * @return SolarisStorageVolume
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Compares this object with the specified object for equality.
   * 
   * @return true if the given object is also a ICompare and the two Objects
   *         represent the same model object
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare) o;

      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // Equality rests only on the guids of the two original objects. Any failure, such as o not
      // being an ICompare, a null original object or a null guid, makes the objects unequal
      // instead of throwing.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Returns a hash code value for this Object.
   * 
   * @return int - the hashcode value from the object's guid
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      // Hashes the same guid that equals compares, so equal objects share a hash code. With no
      // original object or guid it falls back to identity hashing.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e)
    {
      return super.hashCode();
    }

  }

  /**
   * Returns a String representation for this object
   * 
   * @return a String representation for this Object
   */
  public String toString()
  {
    try
    {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e)
    {
      return super.toString();
    }

  }

  /**
   * Determines if two objects are "similar".
   * 
   * @param obj -
   *          object to compare to
   * @return true if the objects are "similar"
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null)
      return false;

    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid()
		+ " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;

    // check name attribute

    logger.debug("attribute name: name");
    // The name check is the first test. Matching, non-null names on both sides are enough to call
    // the objects similar.
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;

        if (((SolarisStorageVolume) getOriginalObject()).hasName())
        {
          left = ((SolarisStorageVolume) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((SolarisStorageVolume) obj.getOriginalObject()).hasName())
        {
          right = ((SolarisStorageVolume) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // A name missing on either side counts as not similar, even when both are missing.
        if (left != null && right != null)
        {
          if (!left.equals(right))
          {
            notSimilar = true;
          }
        } else
        {
          notSimilar = true;
        }
      } catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Returns on the first attribute that matches, so managedSystemName is checked only when the
    // names differ or are missing.
    if (!notSimilar)
      return true;

    // check managedSystemName attribute

    notSimilar = false;

    logger.debug("attribute name: managedSystemName");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;

        if (((SolarisStorageVolume) getOriginalObject()).hasManagedSystemName())
        {
          left = ((SolarisStorageVolume) getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((SolarisStorageVolume) obj.getOriginalObject()).hasManagedSystemName())
        {
          right = ((SolarisStorageVolume) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        // As with name, both values must be present and equal. An exception here also sets
        // notSimilar and gives a result of false.
        if (left != null && right != null)
        {
          if (!left.equals(right))
          {
            notSimilar = true;
          }
        } else
        {
          notSimilar = true;
        }
      } catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
      return true;

      return false;
  }

  /**
   * Compares this object with the specified object.
   * 
   * @param o -
   *          ICompare object to compare to
   * @param includeDynamic -
   *          flag to indicate that comparison of dynamic attributes should be made - generally you want <b>true</b>
   * @param includeDeep -may
   *          be either true or false
   * 
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Each top-level comparison starts with an empty map, so no earlier pairs are treated as
    // already visited.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this object with the specified object.
   * 
   * @param o -
   *          ICompare object to compare to
   * @param includeDynamic -
   *          flag to indicate that comparison of dynamic attributes should be made - generally you want true
   * @param includeDeep -may
   *          be either true or false
   * 
   * @param refMap -
   *          for detecting cyclic graphs to avoid stack overflows
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    //use interface name instead of getClass().getSimpleName()
   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(getOriginalObject()).getName();
   //use interface name instead of getClass().getSimpleName()
   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(o.getOriginalObject()).getName();

   try
   {
     logger.debug("****** compareObject called for this object " 
       + leftActualClassName + " of guid " + getOriginalObject().getGuid() 
       + "  and that object " + rightActualClassName
       + " of guid " + o.getOriginalObject().getGuid());
   } catch (Exception e)
   {
     logger.error(e.toString(), e);
   }

    // An entry for this pair means it is already being compared further up in the graph. An empty
    // result is returned instead of recursing, which stops cycles from overflowing the stack.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here; like the rest of the method, this line only relies on ICompare,
      // so o may be any compare type.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Called on both sides before the superclass compares them, so that every attribute is loaded
    // first.
    getOriginalObject().getAllAttributes();
    o.getOriginalObject().getAllAttributes();

    // All attribute comparison is done by the StorageVolumeCompare superclass. This type adds no
    // attributes of its own to the results.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    try
    {
      SolarisStorageVolumeCompare obj = (SolarisStorageVolumeCompare) o;
    } catch (Exception ex)
    {
    }

    return results;
  }

  /**
   * Determines if a companion object should be retrieved for comparison. No attributes are
   * checked for this type, so this always returns false.
   * 
   * @param includeDynamic -
   *          flag to indicate that comparison of dynamic attributes should be made - generally you want true
   * @param includeDeep -may
   *          be either true or false
   * 
   * @return false
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    SolarisStorageVolume obj = (SolarisStorageVolume) getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + obj);

    // Always false, so a companion object is never retrieved for this type.
    return foundNotNullAttr;
  }
}

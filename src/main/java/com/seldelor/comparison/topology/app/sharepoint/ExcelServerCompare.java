package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.ExcelServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares ExcelServer model objects; identity is the guid, similarity is the name, and attribute
 * comparison is left entirely to SharePointRoleCompare.
 */
public class ExcelServerCompare extends SharePointRoleCompare
{
  private static Logger        logger  = LogFactory.getLogger(ExcelServerCompare.class);

  // The original object
  private ExcelServer originalObject = null;

  // Parameterized constructor
  public ExcelServerCompare(ExcelServer originalObject)
  {
    this.originalObject = originalObject;
  }

  // Default constructor
  public ExcelServerCompare()
  {}

  // setter method for originalObject
  public void setOriginalObject(ModelObject mo)
  {
    // Throws ClassCastException if mo is not an ExcelServer; a null mo is accepted and leaves
    // later guid lookups to fail inside their try blocks.
    originalObject = (ExcelServer) mo;
  }

  // getter method for originalObject
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  // Equal when both original objects have the same guid
  public boolean equals(Object o)
  {
    try
    {
      // Any failure here, such as a non-ICompare argument, a null original object or a null guid,
      // is caught below and makes the objects unequal.
      ICompare thatObj = (ICompare) o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  // Hash of the original object's guid
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();

      // Must stay consistent with equals, which also compares by guid; without an original object
      // it falls back to identity hashing.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  // The default implementation of the toString method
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

  // Similar only when both objects have a name and the names are equal
  public boolean similarObject(ICompare obj)
  {
	if(obj == null)
		return false;
	
    try
    {
      // Logging only; a missing original object on either side is logged and the name check still
      // runs.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;

            logger.debug("attribute name: " + "name");
    if (notSimilar == false)
    {
      try
      {
        Object left = null;
        Object right = null;
        if (((ExcelServer)getOriginalObject()).hasName())
        {
          left = ((ExcelServer)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((ExcelServer)obj.getOriginalObject()).hasName())
        {
          right = ((ExcelServer)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // An object without a name is never similar to anything, not even another unnamed object.
        if (left == null || right == null)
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
        // If the other side is not an ExcelServer, the cast fails here, notSimilar is set and
        // the method reports the objects as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  // Compare this object with another
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
      // A fresh map means no pair counts as already compared at the top level.
      return compareObject( o,  includeDynamic,  includeDeep,  new TwoDimensionalMap() ); 

  }

   // Compare this object with another, skipping pairs already recorded in refMap
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String thisInterfaceName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String thatInterfaceName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    String leftActualClassName = thisInterfaceName;
    String rightActualClassName = thatInterfaceName;

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    ObjectCompareResults results = null;

    //check if this and o have been compared already
    Object refResult = refMap.get(this, o);

    if (refResult != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a partner of any compare type gets this empty result.
      results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());

      return results;
    }

    // Get all attributes for this object and the one being compared 
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    ExcelServerCompare obj = null;

    try
    {
      obj = (ExcelServerCompare )o;
    }
    catch (Exception ex)
    {
      // A foreign compare type still returns the inherited results, since there are no
      // ExcelServer-specific attributes to add.
      return results;
    }

    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (ExcelServer)getOriginalObject());
    // Always false, because ExcelServer contributes no attributes of its own to check.
    return foundNotNullAttr;
  }
}

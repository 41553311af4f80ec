package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.JobServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares JobServer model objects; identity is the guid, similarity is the name, and attribute
 * comparison comes only from SharePointRoleCompare.
 */
public class JobServerCompare extends SharePointRoleCompare
{
  private static Logger        logger  = LogFactory.getLogger(JobServerCompare.class);

  // The original object
  private JobServer originalObject = null;

  // Parameterized constructor
  public JobServerCompare(JobServer originalObject)
  {
    this.originalObject = originalObject;
  }

  // Default constructor
  public JobServerCompare()
  {}

  // setter method for originalObject
  public void setOriginalObject(ModelObject mo)
  {
    // Throws ClassCastException if mo is not a JobServer.
    originalObject = (JobServer) mo;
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
      // Any failure here, such as a wrong type or a null guid, is caught below and makes the
      // objects unequal.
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

      // Must stay consistent with equals, which also compares by guid.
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
        if (((JobServer)getOriginalObject()).hasName())
        {
          left = ((JobServer)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((JobServer)obj.getOriginalObject()).hasName())
        {
          right = ((JobServer)obj.getOriginalObject()).getName();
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
        // If the other side is not a JobServer, the cast fails here, notSimilar is set and the
        // objects are reported as not similar.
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

    JobServerCompare obj = null;

    try
    {
      obj = (JobServerCompare )o;
    }
    catch (Exception ex)
    {
      return results;
    }

    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (JobServer)getOriginalObject());
    // Always false, because JobServer contributes no attributes of its own to check.
    return foundNotNullAttr;
  }
}

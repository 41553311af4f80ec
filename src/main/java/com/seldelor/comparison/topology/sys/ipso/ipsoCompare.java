/*
 * Wraps an ipso model object so it can be matched and compared against another wrapped object.
 * equals, hashCode and toString are keyed on the wrapped object's guid, and fall back to false or
 * to the superclass versions when reading it throws. similarObject tests OSName and then name, and
 * returns true on the first attribute that is present and equal on both sides. compareObject
 * returns early for pairs already in the reference map, and otherwise passes the work to
 * UnixCompare. The wrapped object must be set, through the constructor or setOriginalObject,
 * before any method reads it.
 */
package com.seldelor.comparison.topology.sys.ipso;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ipso.ipso;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 this CollationCompare object stores the set of attributes of the
  <CODE>ipso</CODE> class that will be compared,
  and provides a compareObject() method that returns a <CODE>ObjectCompareResults</CODE> object.
 */
public class ipsoCompare extends UnixCompare 
{
  private static Logger logger = LogFactory.getLogger(ipsoCompare.class);
  /**
   * Holds the wrapped model object; it stays null until a constructor or setOriginalObject assigns
   * it.
   */
  private ipso originalObject = null;
   
  public ipsoCompare(ipso originalObject) 
  {
    super();
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must be called first; until then the
   * guid-based methods end in their catch paths.
   */
  public ipsoCompare()
  {
  }

  @Override
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any non-ipso argument, while null is stored as is.
    originalObject = (ipso)mo;
  }
    
  @Override
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }
  
  @Override
  public boolean equals(Object o)
  {
    // Any failure, such as o being null or not an ICompare, or a null wrapped object or guid,
    // gives false instead of an exception. Two wrappers count as equal whenever their guids match,
    // even if the wrapped instances differ.
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    }
    catch (Exception e)
    {
      return false;
    }
  }

  @Override
  public int hashCode()
  {
    // Hashes the same guid that equals compares, so equal wrappers with guids hash alike.
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  @Override
  public String toString()
  {
      try
      {
          return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
          return super.toString();
      }
  }

    // Objects are similar as soon as one of the checked attributes is present on both and equal.
    @Override
    public boolean similarObject(ICompare obj)
    {
        // A null partner is never similar; a failure while logging the guids is logged and does
        // not stop the check.
        if(obj==null) return false;
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // Set to true by any absent, unequal or failing attribute; it is reset before the next
        // attribute is tested.
        boolean notSimilar = false;
        String name;
  
        name = "OSName";
        logger.debug("attribute name: " + name);
        if(notSimilar==false)
        {
            try
            {
                Object left = null;
                Object right = null;
                // The partner is cast to ipso inside the try, so a partner of another model type
                // throws, is logged, and marks this attribute not similar.
                if (((ipso)this.getOriginalObject()).hasOSName())
                {
                    left = ((ipso)this.getOriginalObject()).getOSName();
                    logger.debug("left=" + left);
                }
                if (((ipso)obj.getOriginalObject()).hasOSName())
                {
                    right = ((ipso)obj.getOriginalObject()).getOSName();
                    logger.debug("right=" + right);
                }
                // An attribute missing on either side counts as a mismatch, so two objects that
                // both lack OSName are not matched by it.
                if((left==null)|| (right==null))
                {
                    notSimilar = true;
                }
                else
                {
                    if(!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
    
            logger.debug("notSimilar=" + notSimilar);
    
        }
    
        // For example, OSName "A" against "A" returns true without looking at name, while "A"
        // against "B" resets the flag and moves on to name.
        if(notSimilar==false) return true;
        notSimilar = false;
        
        name = "name";
        logger.debug("attribute name: " + name);
        if(notSimilar==false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((ipso)this.getOriginalObject()).hasName())
                {
                    left = ((ipso)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((ipso)obj.getOriginalObject()).hasName())
                {
                    right = ((ipso)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if((left==null)|| (right==null))
                {
                    notSimilar = true;
                }
                else
                {
                    if(!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
    
            logger.debug("notSimilar=" + notSimilar);
    
        }
    
        if(notSimilar==false) return true;
        
      // Reached only when neither OSName nor name is present and equal on both sides.
      return false;

    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh map means no pair is treated as already compared at the start.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();

        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These lookups run outside the try, so a null partner or null wrapped object throws here
        // and is not caught.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
          logger.debug("****** compareObject called for this object " + 
              leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
              "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // A pair already recorded in refMap is not compared again; the result is built only from
        // the two wrapped objects.
        if(refMap.get(this, o)!=null)
        {
          logger.debug("this " + this + " and o " + o + " have been compared already");
          // o is not cast here, so a pair already in refMap whose other side is a different
          // ICompare type also gets this result.
          return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
        // The attribute comparison itself, together with any use of refMap, is done by
        // UnixCompare.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try
        {
          ipsoCompare obj = (ipsoCompare)o;
          return results;
        }
        catch(Exception ex)
        {
            return results;
        }
        
    }

    /**
     * Logs the wrapped object at trace level and returns foundNotNullAttr with its initial value.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ipso)this.getOriginalObject());

        return foundNotNullAttr;
    }
}

package com.seldelor.comparison.topology.cloud.aws;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.cloud.ObjectStorageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.cloud.aws.AwsStorage;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
    * AwsStorageCompare Compare
    *
*/
public class AwsStorageCompare
    extends ObjectStorageCompare
{
  /**
   * Logger logger
   */
  static private Logger logger = LogFactory.getLogger(AwsStorageCompare.class);

  /**
   * Holds the wrapped model object under its concrete type; it stays null after the no-argument
   * constructor until setOriginalObject is called.
   */
  private AwsStorage originalObject = null;

  /**
   * Constructor
   *
   * @param       originalObject AwsStorage
   */
  public AwsStorageCompare(AwsStorage originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Constructor
   *
   */
  public AwsStorageCompare()
  {
  }

  /**
   * setOriginalObject
   *
   * @param        mo ModelObject
   */
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any ModelObject that is not an AwsStorage.
    originalObject = (AwsStorage) mo;
  }

  /**
   * getOriginalObject
   *
   * @return       com.seldelor.platform.model.ModelObject
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * equals
   *
   * @param        o Object
   *
   * @return boolean
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Equality rests on guid alone. A non-ICompare argument, a null original object or a null
      // guid lands in the catch and yields false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * hashCode
   *
   *
   * @return int
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      // Hashes the same guid as equals; with no original object or guid it falls back to identity
      // hashing.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  /**
   * toString
   *
   *
   * @return String
   */
  public String toString()
  {
    try
    {
      // Falls back to the default form when there is no original object.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }

  /**
   * similarObject
   *
   * @param        obj ICompare
   *
   * @return boolean
   */
  public boolean similarObject(ICompare obj)
  {
    boolean notSimilar = false;
    if (obj == null)
    {
      return false;
    }

    try
    {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    //Compare attribute 'name'
    notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        // Rule one: equal, non-null names on both sides are enough to call the objects similar.
        if ( ( (AwsStorage) this.getOriginalObject()).hasName())
        {
          left = ( (AwsStorage) this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if ( ( (AwsStorage) obj.getOriginalObject()).hasName())
        {
          right = ( (AwsStorage) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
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
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Returning here skips the scopedId and provider checks entirely.
    if (!notSimilar)
    {
      return true;
    }

    //Compare attribute 'scopedId'
    notSimilar = false;
    logger.debug("attribute name: scopedId");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        if ( ( (AwsStorage) this.getOriginalObject()).hasScopedId())
        {
          left = ( (AwsStorage) this.getOriginalObject()).getScopedId();
          logger.debug("left=" + left);
        }
        if ( ( (AwsStorage) obj.getOriginalObject()).hasScopedId())
        {
          right = ( (AwsStorage) obj.getOriginalObject()).getScopedId();
          logger.debug("right=" + right);
        }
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
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    //Compare attribute 'provider'
    logger.debug("attribute name: provider");
    // Provider is checked only when scopedId matched; a scopedId mismatch skips this block, and
    // the method returns false.
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        if ( ( (AwsStorage) this.getOriginalObject()).hasProvider())
        {
          left = ( (AwsStorage) this.getOriginalObject()).getProvider();
          logger.debug("left=" + left);
        }
        if ( ( (AwsStorage) obj.getOriginalObject()).hasProvider())
        {
          right = ( (AwsStorage) obj.getOriginalObject()).getProvider();
          logger.debug("right=" + right);
        }
        // A missing provider on either side makes the objects dissimilar; when both are
        // present, their guids are compared and different guids make them dissimilar.
        if (left == null || right == null)
        {
          notSimilar = true;
        }
        else
        {
          // provider is a containment relationship; both sides are present here, so
          // the providers are compared by guid and different guids make the objects dissimilar
          if (left != null && right != null)
          {
            if (left != null && right != null)
            {
              if (!( (ModelObject) left).getGuid().equals( ( (ModelObject) right).getGuid()))
              {
                notSimilar = true;
              }
            }
            else
            {
              notSimilar = false;
            }
          }
          else
          {
            notSimilar = false;
          }
        }
      }
      catch (Exception e)
      {
        // On an exception, notSimilar is set, so the step that threw counts as a mismatch.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar)
    {
      return true;
    }

    return false;
  }

  /**
   * compareObject
   *
   * @param        o ICompare
   * @param        includeDynamic boolean
   * @param        includeDeep boolean
   *
   * @return       com.seldelor.comparison.ObjectCompareResults
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh reference map starts a new top-level comparison with no pairs marked as visited.
    return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }

  /**
   * compareObject
   *
   * @param        o ICompare
   * @param        includeDynamic boolean
   * @param        includeDeep boolean
   * @param        refMap TwoDimensionalMap
   *
   * @return       com.seldelor.comparison.ObjectCompareResults
   */

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject  = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    //determine actual class types of each object
    Class leftInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
    String leftActualClassName = leftInterface.getName();
    Class rightInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
    String rightActualClassName = rightInterface.getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid () + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid ());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    //we track compared in reference map since we have circular references.
    // pairs already compared get an empty result to avoid endless recursion
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Forces all attributes to load on both objects before the superclass reads them.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // This class adds no attributes of its own, so the result is the superclass result on both
    // paths.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // if o is not an AwsStorageCompare, only the superclass results apply
    AwsStorageCompare obj = null;
    try
    {
      obj = (AwsStorageCompare) o;
    }
    catch (Exception ex)
    {
      return results;
    }
    return results;
  }

  /**
   * hasNotNullAttr
   *
   * @param        includeDynamic boolean
   * @param        includeDeep boolean
   *
   * @return       boolean
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Always returns false, whatever the inherited attributes hold, since AwsStorage itself adds
    // no attribute to check.
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " +  ( (AwsStorage) getOriginalObject()));

    return foundNotNullAttr;
  }

}

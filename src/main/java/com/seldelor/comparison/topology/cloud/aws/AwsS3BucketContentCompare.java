/*
 * Wraps an AwsS3BucketContent model object so it can be compared with another wrapped object.
 * Identity (equals, hashCode, toString) rests on the wrapped object's guid. similarObject decides
 * whether two objects match using fixedPath alone. compareObject skips pairs already recorded in
 * the reference map, lets the superclass fill in its results, and then adds an isDirectoryType
 * entry when the other side is also an AwsS3BucketContentCompare. hasNotNullAttr reports only
 * whether isDirectoryType is set.
 */
package com.seldelor.comparison.topology.cloud.aws;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FileSystemContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.cloud.aws.AwsS3BucketContent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
    * AwsS3BucketContentCompare Compare
    *
*/
public class AwsS3BucketContentCompare
    extends FileSystemContentCompare
{
  /**
   * Logger logger
   */
  static private Logger logger = LogFactory.getLogger(AwsS3BucketContentCompare.class);

  /**
   * Typed reference returned by getOriginalObject; it is null until it is given to the constructor
   * or to setOriginalObject.
   */
  private AwsS3BucketContent originalObject = null;

  /**
   * Constructor
   *
   * @param       originalObject AwsS3BucketContent
   */
  public AwsS3BucketContentCompare(AwsS3BucketContent originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Constructor
   *
   */
  public AwsS3BucketContentCompare()
  {
  }

  /**
   * setOriginalObject
   *
   * @param        mo ModelObject
   */
  public void setOriginalObject(ModelObject mo)
  {
    // Throws ClassCastException if mo is a model object of another type, and the stored reference
    // is then left unchanged.
    originalObject = (AwsS3BucketContent) mo;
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
      // A non-ICompare argument, or a null original object on either side, throws here and yields
      // false. Any two wrappers whose originals share a guid are equal, whatever their compare
      // classes.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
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
      // Matches equals because both use only the guid; with no original object, the exception
      // falls back to identity hashing.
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
      // For example, "com.seldelor...AwsS3BucketContentCompare of guid:" followed by the guid;
      // with a null original object the fallback is Object.toString.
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
      // No match is reported for a null argument, and nothing is logged.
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

    //Compare attribute 'fixedPath'
    notSimilar = false;
    logger.debug("attribute name: fixedPath");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        // An unset fixedPath leaves its side null, which counts as a mismatch below.
        if ( ( (AwsS3BucketContent) this.getOriginalObject()).hasFixedPath())
        {
          left = ( (AwsS3BucketContent) this.getOriginalObject()).getFixedPath();
          logger.debug("left=" + left);
        }
        if ( ( (AwsS3BucketContent) obj.getOriginalObject()).hasFixedPath())
        {
          right = ( (AwsS3BucketContent) obj.getOriginalObject()).getFixedPath();
          logger.debug("right=" + right);
        }
        // Two objects that both lack fixedPath are also not similar. For example, "/a/b" against
        // "/a/b" gives true, while "/a/b" against an unset path gives false.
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
        // On an exception, for example when obj wraps a different model type and the cast fails,
        // notSimilar is set, so the objects are reported as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // fixedPath is the only test, so the result is true exactly when both paths are set and equal.
    if (!notSimilar)
    {
      return true;
    }

    //we only want to check the fixedPath in this case
    return false;
  }

  /**
   * compareAttribute_isDirectoryType
   *
   * @param        obj AwsS3BucketContentCompare
   * @param        results ObjectCompareResults
   * @param        includeDynamic boolean
   * @param        includeDeep boolean
   * @param        refMap TwoDimensionalMap
   */
  void compareAttribute_isDirectoryType(AwsS3BucketContentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Only whether each side has the attribute is read here; the values are read in the branches
      // below.
      boolean left = ( (AwsS3BucketContent) this.getOriginalObject()).hasIsDirectoryType();
      boolean right = ( (AwsS3BucketContent) obj.getOriginalObject()).hasIsDirectoryType();
      // When neither side has the attribute, no entry is added, so two unset flags count as equal.
      if (left || right)
      {
        // An attribute present on only one side is recorded with null for the missing side. For
        // example, left unset and right true gives (null, true).
        if (left == false && right == true)
        {
          results.addNestedResults("isDirectoryType", new PrimitiveCompareResults(null, Boolean.valueOf( (boolean) ( ( (AwsS3BucketContent) obj.getOriginalObject()).getIsDirectoryType()))));
        }
        else if (left == true && right == false)
        {
          results.addNestedResults("isDirectoryType", new PrimitiveCompareResults(Boolean.valueOf( (boolean) ( ( (AwsS3BucketContent) this.getOriginalObject()).getIsDirectoryType())), null));
        }
        else if ( ( (AwsS3BucketContent) this.getOriginalObject()).getIsDirectoryType() != ( (AwsS3BucketContent) obj.getOriginalObject()).getIsDirectoryType())
        {
          // Both sides are set and differ, for example true against false, and the result records
          // (true, false); equal values add no entry.
          logger.debug("com.seldelor.comparison.topology.cloud.aws.AwsS3BucketContentCompare - Diff = isDirectoryType");
          results.addNestedResults("isDirectoryType", new PrimitiveCompareResults(Boolean.valueOf( (boolean) ( ( (AwsS3BucketContent) this.getOriginalObject()).getIsDirectoryType())), Boolean.valueOf( (boolean) ( ( (AwsS3BucketContent) obj.getOriginalObject()).getIsDirectoryType()))));
        }
      }
    }
    catch (Exception e)
    {
      // A failure here is logged and leaves the results without an isDirectoryType entry rather
      // than stopping the comparison.
      logger.error(e.toString(), e);
    }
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
    // Starts with a new reference map, so at the top level no pair counts as already compared.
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
    // A null o fails here with a NullPointerException, because this call is not inside a try
    // block.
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
      // This method only reads refMap and does not add the pair to it.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The superclass result is the object that the isDirectoryType entry is later added to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // if o is not an AwsS3BucketContentCompare, only the superclass results apply
    AwsS3BucketContentCompare obj = null;
    try
    {
      obj = (AwsS3BucketContentCompare) o;
    }
    catch (Exception ex)
    {
      // Reached when the cast fails, so wrappers of other types get only the superclass
      // comparison.
      return results;
    }

    //Compare attribute 'isDirectoryType' of type boolean
    compareAttribute_isDirectoryType(obj, results, includeDynamic, includeDeep, refMap);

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
    // Stays false unless isDirectoryType is set, since that is the only attribute checked here.
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " +  ( (AwsS3BucketContent) getOriginalObject()));

    try
    {
      // Returns true as soon as the flag is set, whether its value is true or false.
      if ( ( (AwsS3BucketContent) this.getOriginalObject()).hasIsDirectoryType())
      {
        logger.trace("isDirectoryType=" + ( (AwsS3BucketContent) this.getOriginalObject()).getIsDirectoryType());
        foundNotNullAttr = true;
        logger.trace("isDirectoryType is not null");
        return foundNotNullAttr;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Also reached when the check throws, for example when there is no original object, so errors
    // are reported as false.
    return foundNotNullAttr;
  }

}

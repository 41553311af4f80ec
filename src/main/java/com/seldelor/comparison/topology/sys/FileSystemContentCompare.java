/*
 * Finds differences between two file-system content model objects by extending
 * LogicalContentCompare with four attributes: group, lastModified, owner and realFile.
 * compareObject first takes the parent's results, then, when the other side is also a
 * FileSystemContentCompare, runs one compareAttribute_ helper per attribute, each adding a named
 * nested result to the same ObjectCompareResults. similarObject matches candidates on fixedPath,
 * hasNotNullAttr tells whether any of the four attributes holds a value, and equals, hashCode and
 * toString go by the original object's guid. Each helper catches its own exceptions, so a failing
 * attribute is logged and the rest still run.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FileSystemContentCompare extends LogicalContentCompare {
  private static Logger logger = LogFactory.getLogger(FileSystemContentCompare.class);

  /**
   * Set by the typed constructor or setOriginalObject; the no-argument constructor leaves it null,
   * and the guid-based methods then fall into their catch branches.
   */
  private FileSystemContent originalObject = null;

    public FileSystemContentCompare(FileSystemContent originalObject) {
    this.originalObject = originalObject;
  }

  public FileSystemContentCompare() {
  }

  /**
   * A model object that is not FileSystemContent throws ClassCastException, and the previous value
   * is kept.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (FileSystemContent)mo;
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Equal means same guid on both originals, whatever the concrete class; a null or non-ICompare
   * argument, a missing original or a null guid gives false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the guid so that equal comparers agree; without an original or a guid it falls back to
   * the parent's hashCode.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * True only when both sides report a fixed path and the paths are equal: "/data" against "/data"
   * is similar, "/data" against no fixed path is not, and any exception, such as a
   * non-FileSystemContent original on the other side, also counts as not similar.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) return false;

    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;



    logger.debug("attribute name: fixedPath");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((FileSystemContent)getOriginalObject()).hasFixedPath()) {
          left = ((FileSystemContent)getOriginalObject()).getFixedPath();
          logger.debug("left=" + left);
        }

        if (((FileSystemContent)obj.getOriginalObject()).hasFixedPath()) {
          right = ((FileSystemContent)obj.getOriginalObject()).getFixedPath();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null)) {
          boolean isEqual = left.equals(right);

          if (!isEqual) notSimilar = true;
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }



    return !notSimilar;
  }

  /**
   * Presence rules shared by the object-valued helpers: a value counts only when its has flag is
   * true and the value is non-null. One side present records that value against null, both present
   * and unequal records both, and equal or absent on both adds nothing. For example, group "staff"
   * here and none there adds "group" with (staff, null). A failed cast or any other exception is
   * logged and adds nothing for this attribute.
   */
  void compareAttribute_group(FileSystemContentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FileSystemContent)getOriginalObject()).hasGroup())
      {
        left = ((FileSystemContent)getOriginalObject()).getGroup();
        logger.debug("left=" + left);
      }

      if (((FileSystemContent)obj.getOriginalObject()).hasGroup())
      {
        right = ((FileSystemContent)obj.getOriginalObject()).getGroup();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("group", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("group", new PrimitiveCompareResults(left, null));
        } else {
          boolean isEqual = left.equals(right);

          if (!isEqual) {
            logger.debug("com.seldelor.comparison.topology.sys.FileSystemContentCompare - Diff = group");

            results.addNestedResults("group", new PrimitiveCompareResults(left, right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The value is a primitive, so presence comes only from hasLastModified, equality uses ==, and
   * values are boxed to Long for the result. For example, 1000 here and 2000 there records (1000,
   * 2000), while 1000 on both records nothing.
   */
  void compareAttribute_lastModified(FileSystemContentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FileSystemContent)getOriginalObject()).hasLastModified();
      boolean right = ((FileSystemContent)obj.getOriginalObject()).hasLastModified();

      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastModified", new PrimitiveCompareResults(null, Long.valueOf(((FileSystemContent)obj.getOriginalObject()).getLastModified())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("lastModified", new PrimitiveCompareResults(Long.valueOf(((FileSystemContent)getOriginalObject()).getLastModified()), null));
        }
        else {
          boolean isEqual = ((FileSystemContent)getOriginalObject()).getLastModified() == ((FileSystemContent)obj.getOriginalObject()).getLastModified();

          if (!isEqual) {
            logger.debug("com.seldelor.comparison.topology.sys.FileSystemContentCompare - Diff = lastModified");

            results.addNestedResults("lastModified", new PrimitiveCompareResults(Long.valueOf(((FileSystemContent)getOriginalObject()).getLastModified()), Long.valueOf(((FileSystemContent)obj.getOriginalObject()).getLastModified())));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence rules as compareAttribute_group, under the key "owner".
   */
  void compareAttribute_owner(FileSystemContentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FileSystemContent)getOriginalObject()).hasOwner())
      {
        left = ((FileSystemContent)getOriginalObject()).getOwner();
        logger.debug("left=" + left);
      }

      if (((FileSystemContent)obj.getOriginalObject()).hasOwner())
      {
        right = ((FileSystemContent)obj.getOriginalObject()).getOwner();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("owner", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("owner", new PrimitiveCompareResults(left, null));
        } else {
          boolean isEqual = left.equals(right);

          if (!isEqual) {
            logger.debug("com.seldelor.comparison.topology.sys.FileSystemContentCompare - Diff = owner");

            results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence rules as compareAttribute_group, under "realFile"; equality comes from the
   * value's own equals method.
   */
  void compareAttribute_realFile(FileSystemContentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FileSystemContent)getOriginalObject()).hasRealFile())
      {
        left = ((FileSystemContent)getOriginalObject()).getRealFile();
        logger.debug("left=" + left);
      }

      if (((FileSystemContent)obj.getOriginalObject()).hasRealFile())
      {
        right = ((FileSystemContent)obj.getOriginalObject()).getRealFile();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("realFile", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("realFile", new PrimitiveCompareResults(left, null));
        } else {
          boolean isEqual = left.equals(right);

          if (!isEqual) {
            logger.debug("com.seldelor.comparison.topology.sys.FileSystemContentCompare - Diff = realFile");

            results.addNestedResults("realFile", new PrimitiveCompareResults(left, right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts the comparison with a new TwoDimensionalMap for this call.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * o must be non-null, since its original object is read before any guarded step; a pair already
   * in refMap returns a new result without consulting the parent or the helpers.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // The returned values are discarded; both calls are made before the parent's comparison
    // starts.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // Parent differences come first; the helpers below add to this same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    FileSystemContentCompare obj = null;
    // A comparer of another class fails the cast, so only the parent's differences are returned
    // and these four attributes are not compared.
    try {
      obj = (FileSystemContentCompare)o;
    } catch (Exception ex) {
      return results;
    }

    // Each helper writes under its own key and catches its own failure, so an error in one
    // attribute does not stop the next.
    compareAttribute_group(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModified(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_realFile(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Checks group, lastModified, owner and realFile in that order and returns true at the first
   * with a value; a true has flag with a null value does not count, except for lastModified, where
   * the flag alone suffices. For example, group flagged but null and lastModified flagged gives
   * true at lastModified. An exception stops the scan and gives false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (FileSystemContent)getOriginalObject());
    try
    {
      if (((FileSystemContent)getOriginalObject()).hasGroup())
      {
        logger.trace("group=" + ((FileSystemContent)getOriginalObject()).getGroup());

        if (((FileSystemContent)getOriginalObject()).getGroup() != null) {
          foundNotNullAttr = true;
          logger.trace("group is not null");

          return foundNotNullAttr;
        }
      }
      if (((FileSystemContent)getOriginalObject()).hasLastModified()) {
        logger.trace("lastModified=" + ((FileSystemContent)getOriginalObject()).getLastModified());
        foundNotNullAttr = true;
        logger.trace("lastModified is not null");

        return foundNotNullAttr;
      }
      if (((FileSystemContent)getOriginalObject()).hasOwner()) {
        logger.trace("owner=" + ((FileSystemContent)getOriginalObject()).getOwner());
        if (((FileSystemContent)getOriginalObject()).getOwner() != null) {
          foundNotNullAttr = true;
          logger.trace("owner is not null");

          return foundNotNullAttr;
        }
      }
      if (((FileSystemContent)getOriginalObject()).hasRealFile()) {
        logger.trace("realFile=" + ((FileSystemContent)getOriginalObject()).getRealFile());
        if (((FileSystemContent)getOriginalObject()).getRealFile() != null) {
          foundNotNullAttr = true;
          logger.trace("realFile is not null");

          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }
}

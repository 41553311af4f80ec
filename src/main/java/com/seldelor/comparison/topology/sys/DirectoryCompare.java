/*
 * Compares a Directory model object with another compared object by reusing
 * FileSystemContentCompare and keeping its own Directory reference. Inherited methods call
 * getOriginalObject, which is overridden here, so they all work on this Directory. Identity rests
 * on the original object's guid, and similarObject matches by fixedPath alone. compareObject
 * passes attribute differences to the parent and skips pairs already found in the shared refMap.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DirectoryCompare extends FileSystemContentCompare {
  private static Logger logger = LogFactory.getLogger(DirectoryCompare.class);

  /**
   * Shadows the parent's field of the same name; the parent's field stays null, but the parent's
   * code reads through the overridden getOriginalObject and so sees this value.
   */
  private Directory originalObject = null;

    public DirectoryCompare(Directory originalObject) {
    this.originalObject = originalObject;
  }

  public DirectoryCompare() {
  }

  public void setOriginalObject(ModelObject mo) {
    // A model object that is not a Directory throws ClassCastException here, and the previous
    // value is kept.
    this.originalObject = (Directory)mo;
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Comparers of any class are equal when their originals share a guid; a null or non-ICompare
   * argument, a missing original or a null guid ends in the catch or in equals and gives false.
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
   * Similar only when both sides report a fixed path and the paths are equal: "/opt" against
   * "/opt" gives true, while "/opt" against no fixed path, or a flagged path that reads as null,
   * gives false; a non-Directory original on the other side fails the cast and also counts as not
   * similar.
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

        if (((Directory)getOriginalObject()).hasFixedPath()) {
          left = ((Directory)getOriginalObject()).getFixedPath();
          logger.debug("left=" + left);
        }

        if (((Directory)obj.getOriginalObject()).hasFixedPath()) {
          right = ((Directory)obj.getOriginalObject()).getFixedPath();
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

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * o must be non-null, since its original object is read before any guarded step; a pair already
   * in refMap returns before any attribute is compared.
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

      // o is not cast here, so any ICompare gets this result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The inherited comparison repeats the refMap check and adds differences in group,
    // lastModified, owner and realFile to its own parent's results.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    DirectoryCompare obj = null;
    try {
      obj = (DirectoryCompare)o;
    } catch (Exception ex) {
      return results;
    }


    return results;
  }

  /**
   * Overrides the parent's attribute scan and returns false in every case; the object is only
   * written to the trace log.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (Directory)getOriginalObject());

    return foundNotNullAttr;
  }
}

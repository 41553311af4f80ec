/*
 * Wraps one Metering model object so it can be compared with another compare wrapper. equals,
 * hashCode and toString all rest on the wrapped object's guid, so wrappers of any ICompare type
 * that hold the same guid are equal. similarObject matches first by name, then by scopedId
 * together with provider guid. compareObject returns early for a pair the shared refMap already
 * holds and otherwise hands the work to FunctionCompare. The wrapped object has to be set by the
 * one-argument constructor or by setOriginalObject before comparing.
 */
package com.seldelor.comparison.topology.sys.function;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.Metering;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MeteringCompare extends FunctionCompare {
  private static Logger logger = LogFactory.getLogger(MeteringCompare.class);

  /**
   * Every method reaches this object through getOriginalObject. The no-argument constructor leaves
   * it null until setOriginalObject runs.
   */
  private Metering originalObject = null;

  public MeteringCompare(Metering obj) {
    this.originalObject = obj;
  }

  public MeteringCompare() {
    super();
  }

  /**
   * The cast runs before the assignment, so a ModelObject that is not a Metering throws
   * ClassCastException and leaves the field as it was.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (Metering) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Equality is by guid alone, so o may be any ICompare. A null or non-ICompare argument, an unset
   * wrapped object, or a null guid on this side ends in the catch and gives false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the guid to match equals, and uses the superclass hash when the wrapped object or its
   * guid is null.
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
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Decides similarity in this order: equal names settle it as true. Otherwise the result needs
   * equal scopedIds and providers with equal guids on both sides. Both wrapped objects are cast
   * to Metering, so a wrapper of another type ends in the catch blocks.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null)
      return false;

    try {
      // Logging has its own try, so an unset object on either side is only reported here; the
      // checks below then fail inside their own catch blocks.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // An exception in the name check counts as a mismatch.
    boolean notSimilar = false;
    logger.debug("attribute name: name");

    /* check name */
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        if (((Metering) getOriginalObject()).hasName()) {
          left = ((Metering) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((Metering) obj.getOriginalObject()).hasName()) {
          right = ((Metering) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        
        // A name missing on one or both sides counts as a mismatch, and so does hasName returning
        // true while getName returns null.
        if (left == null || right == null) {
          notSimilar = true;
        } else if (!left.equals(right))
          notSimilar = true;
        else
          notSimilar = false;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // Example: names "pump" and "pump" return true here without scopedId or provider being read;
    // "pump" and "valve" go on to the next checks.
    if (notSimilar == false)
      return true;

    /* check scopedId */
    notSimilar = false;
    logger.debug("attribute name: scopedId");
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        if (((Metering) getOriginalObject()).hasScopedId()) {
          left = ((Metering) getOriginalObject()).getScopedId();
          logger.debug("left=" + left);
        }

        if (((Metering) obj.getOriginalObject()).hasScopedId()) {
          right = ((Metering) obj.getOriginalObject()).getScopedId();
          logger.debug("right=" + right);
        }
        
        if (left == null || right == null) {
          notSimilar = true;
        } else if (!left.equals(right))
          notSimilar = true;
        else
          notSimilar = false;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    /* check provider */
    logger.debug("attribute name: provider");

    // Reached with notSimilar false only when the scopedIds matched; after a scopedId mismatch
    // this block is skipped and the result is false.
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        // Either provider absent means not similar; both present means their guids decide, and
        // different guids mean not similar.
        if (((Metering) getOriginalObject()).hasProvider()) {
          left = ((Metering) getOriginalObject()).getProvider();
          logger.debug("left=" + left);
        }

        if (((Metering) obj.getOriginalObject()).hasProvider()) {
          right = ((Metering) obj.getOriginalObject()).getProvider();
          logger.debug("right=" + right);
        }
        
        if (left == null || right == null) {
          notSimilar = true;
        } else if (left != null && right != null) {
          if (left != null && right != null) {
            // A null guid on the left throws and is caught, and a null guid only on the right
            // fails equals; both give not similar.
            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))
              notSimilar = true;
          } else
            notSimilar = false;
        } else
          notSimilar = false;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }


    // Example: names differ, both scopedIds are "m1" and both providers have guid "g7", which
    // gives true; change either provider guid and the result is false.
    if (notSimilar == false)
      return true;
    else
      return false;
  }

  /**
   * Supplies a new TwoDimensionalMap for a top-level call; the four-argument form passes that same
   * map on to FunctionCompare.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    // o must be non-null, because it is dereferenced here outside any try.
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
              + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // An already-compared pair returns a results object holding only the two originals. o is
    // not cast here, so it may be any compare type.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // getAllAttributes runs on both originals before the comparison goes to FunctionCompare with
    // the same flags and the same refMap.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      MeteringCompare obj = (MeteringCompare) o;
    } catch (Exception ex) {
    }

    return results;
  }

  /**
   * Returns false whatever the flag values; it only logs the wrapped object at trace level.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (Metering)getOriginalObject());
    return foundNotNullAttr;
  }
}

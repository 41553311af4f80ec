/*
 * Specializes StorageCompare for a wrapped StorageSubSystemFunction. Because it overrides
 * getOriginalObject, every inherited path sees this class's object, and StorageCompare's own field
 * stays null. equals, hashCode and toString go by guid, so a StorageCompare and this class match
 * when their guids match. compareObject logs, checks the refMap and calls getAllAttributes, then
 * calls StorageCompare's compareObject, which repeats those same steps with the same map before
 * reaching FunctionCompare. similarObject repeats the name, scopedId and provider rule, but it
 * casts to StorageSubSystemFunction.
 */
package com.seldelor.comparison.topology.sys.function;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.StorageSubSystemFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

public class StorageSubSystemFunctionCompare extends StorageCompare {
  private static Logger logger = LogFactory.getLogger(StorageSubSystemFunctionCompare.class);

  /**
   * This class's own field, separate from the private one in StorageCompare. Only the one-argument
   * constructor or setOriginalObject fills it.
   */
  private StorageSubSystemFunction originalObject = null;

  public StorageSubSystemFunctionCompare(StorageSubSystemFunction obj) {
    this.originalObject = obj;
  }

  public StorageSubSystemFunctionCompare() {
    super();
  }

  /**
   * A ModelObject that is not a StorageSubSystemFunction throws ClassCastException here, before
   * this field changes.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (StorageSubSystemFunction) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Both sides are compared by guid only, so the argument may wrap any model type. A null
   * argument, an unset object or a null guid on this side is caught and gives false.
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
   * Uses the guid hash so it agrees with equals, and the superclass hash when no guid can be read.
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
   * Equal names return true at once. Otherwise the result needs equal scopedIds and a provider
   * present on both sides, with equal guids. The argument's object must be a
   * StorageSubSystemFunction, or the checks fall into their catch blocks.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null)
      return false;

    try {
      // Wrapped in its own try so an unset object on either side only logs here; each check below
      // then catches its failure as a mismatch.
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

        if (((StorageSubSystemFunction) getOriginalObject()).hasName()) {
          left = ((StorageSubSystemFunction) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((StorageSubSystemFunction) obj.getOriginalObject()).hasName()) {
          right = ((StorageSubSystemFunction) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        
        // A name that is absent on either side counts as not similar, and the scopedId and
        // provider checks then decide.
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

    // Example: names "ssf1" and "ssf1" give true at once; names "ssf1" and "ssf2" lead on to
    // scopedId and provider.
    if (notSimilar == false)
      return true;

    /* check scopedId */
    notSimilar = false;
    logger.debug("attribute name: scopedId");
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        if (((StorageSubSystemFunction) getOriginalObject()).hasScopedId()) {
          left = ((StorageSubSystemFunction) getOriginalObject()).getScopedId();
          logger.debug("left=" + left);
        }

        if (((StorageSubSystemFunction) obj.getOriginalObject()).hasScopedId()) {
          right = ((StorageSubSystemFunction) obj.getOriginalObject()).getScopedId();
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

    // Runs only when the scopedIds were equal; otherwise notSimilar stays true and the method
    // returns false.
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        // A provider on both sides with equal guids is what keeps the result true.
        if (((StorageSubSystemFunction) getOriginalObject()).hasProvider()) {
          left = ((StorageSubSystemFunction) getOriginalObject()).getProvider();
          logger.debug("left=" + left);
        }

        if (((StorageSubSystemFunction) obj.getOriginalObject()).hasProvider()) {
          right = ((StorageSubSystemFunction) obj.getOriginalObject()).getProvider();
          logger.debug("right=" + right);
        }
        
        if (left == null || right == null) {
          notSimilar = true;
        } else if (left != null && right != null) {
          if (left != null && right != null) {
            // Providers are matched by guid. A null guid on the left throws and is caught as not
            // similar, and a null guid only on the right fails equals.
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


    // Example: names differ, scopedIds both "3", provider guids "a" and "a" gives true; provider
    // guids "a" and "b" give false.
    if (notSimilar == false)
      return true;
    else
      return false;
  }

  /**
   * A new map per top-level call; StorageCompare and FunctionCompare receive this same instance.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    // A null o throws here, since nothing guards this call.
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
              + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Returns results holding only the originals for a pair already seen. o is not cast here,
    // so it may be any compare type.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // getAllAttributes is called on both originals, and StorageCompare's compareObject calls it
    // again on the same objects before FunctionCompare runs.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // This dispatches to StorageCompare's four-argument compareObject, which repeats the logging,
    // the refMap check and the getAllAttributes calls with this same map.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      StorageSubSystemFunctionCompare obj = (StorageSubSystemFunctionCompare) o;
    } catch (Exception ex) {
    }

    return results;
  }

  /**
   * Returns false for any flags and only writes a trace log of the wrapped object.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (StorageSubSystemFunction)getOriginalObject());
    return foundNotNullAttr;
  }
}

/*
 * Wraps one Storage model object for comparison with another compare wrapper, and serves as the
 * parent of StorageSubSystemFunctionCompare. Identity and hashing use only the wrapped object's
 * guid. similarObject accepts equal names, or failing that equal scopedIds together with providers
 * whose guids match. compareObject stops early on a pair the refMap already holds and otherwise
 * delegates to FunctionCompare. Every method reads the object through getOriginalObject, so a
 * subclass that overrides that method has all of this logic run against its own object.
 */
package com.seldelor.comparison.topology.sys.function;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.Storage;
import com.seldelor.platform.util.TwoDimensionalMap;

public class StorageCompare extends FunctionCompare {
  private static Logger logger = LogFactory.getLogger(StorageCompare.class);

  /**
   * Null after the no-argument constructor until setOriginalObject runs.
   * StorageSubSystemFunctionCompare never sets this field, because it overrides getOriginalObject
   * and keeps its own.
   */
  private Storage originalObject = null;

  public StorageCompare(Storage obj) {
    this.originalObject = obj;
  }

  public StorageCompare() {
    super();
  }

  /**
   * A non-Storage argument throws ClassCastException before the assignment, so the field keeps its
   * old value.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (Storage) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Only guids are compared, so a StorageSubSystemFunctionCompare with the same guid is equal to
   * this one. A null argument, an unset object or a null guid here is caught and gives false.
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
   * Keeps hashing in line with equals; if the object or its guid is null, the superclass hash is
   * used.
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
   * Same order as in the other function compares: equal names give true. Otherwise the result
   * needs equal scopedIds and a provider present on both sides, with equal guids.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null)
      return false;

    try {
      // Kept in its own try so that a missing object only logs an error here; the checks below
      // catch their own failures and count them as mismatches.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;
    logger.debug("attribute name: name");

    /* check name */
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        if (((Storage) getOriginalObject()).hasName()) {
          left = ((Storage) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((Storage) obj.getOriginalObject()).hasName()) {
          right = ((Storage) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        
        // Treats one absent name or two absent names as a mismatch, so two nameless objects fall
        // through to the scopedId check.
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

    // Example: names "disk-a" and "disk-a" return true at once; "disk-a" and "disk-b" lead on to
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

        if (((Storage) getOriginalObject()).hasScopedId()) {
          left = ((Storage) getOriginalObject()).getScopedId();
          logger.debug("left=" + left);
        }

        if (((Storage) obj.getOriginalObject()).hasScopedId()) {
          right = ((Storage) obj.getOriginalObject()).getScopedId();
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

    // Skipped when the scopedIds differed, and notSimilar is then still true, so the result is
    // false.
    if ((!notSimilar)) {
      try {
        Object left = null;
        Object right = null;

        // A provider must be present on both sides, and then the two guids must be equal.
        if (((Storage) getOriginalObject()).hasProvider()) {
          left = ((Storage) getOriginalObject()).getProvider();
          logger.debug("left=" + left);
        }

        if (((Storage) obj.getOriginalObject()).hasProvider()) {
          right = ((Storage) obj.getOriginalObject()).getProvider();
          logger.debug("right=" + right);
        }
        
        if (left == null || right == null) {
          notSimilar = true;
        } else if (left != null && right != null) {
          if (left != null && right != null) {
            // Compares provider identity by guid, not by equals on the providers. A null left guid
            // throws, is caught, and counts as not similar.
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


    // Example: names "s1" and "s2", scopedIds both "7", providers with guids "p" and "q" gives
    // false; with equal provider guids it gives true.
    if (notSimilar == false)
      return true;
    else
      return false;
  }

  /**
   * Starts a new refMap for a top-level comparison, and the same map is then passed down through
   * every nested call.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    // o is dereferenced outside any try, so a null argument throws.
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
              + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A repeat pair returns a results object with the two originals only. o is not cast here,
    // so it may be any compare type.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // Both originals have getAllAttributes called before the work goes to FunctionCompare, which
    // gets the same flags and the same refMap.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      StorageCompare obj = (StorageCompare) o;
    } catch (Exception ex) {
    }

    return results;
  }

  /**
   * Returns false for every flag combination; the only other step is a trace log of the wrapped
   * object.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (Storage)getOriginalObject());
    return foundNotNullAttr;
  }
}

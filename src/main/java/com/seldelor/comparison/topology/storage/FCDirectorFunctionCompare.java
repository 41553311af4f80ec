/*
 * Compares two FC director function model objects for the comparison framework by building on the
 * FC switch function comparison it extends. Each instance wraps one model object in its own field,
 * and getOriginalObject overrides the parent's, so inherited code such as the parent's
 * compareObject also reads that field. equals and hashCode go by the wrapped object's guid.
 * similarObject decides whether two wrappers describe the same director by name, then provider and
 * scopedId. compareObject returns early for a pair already present in the reference map and
 * otherwise hands the detailed work to the parent.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.FCDirectorFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FCDirectorFunctionCompare extends FCSwitchFunctionCompare {

  private static Logger logger = LogFactory.getLogger(FCDirectorFunctionCompare.class);

  /**
   * This is separate from the parent's field of the same name. The parent constructor leaves its
   * own copy null, and only this one is set here.
   */
  private FCDirectorFunction originalObject = null;

  public FCDirectorFunctionCompare(FCDirectorFunction orig) {
    super();

    originalObject = orig;
  }

  public FCDirectorFunctionCompare() {
    super();
  }

  /**
   * The cast throws ClassCastException if mo is a model object of another type. A null is accepted
   * and clears the wrapped object.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (FCDirectorFunction) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two wrappers are equal when their wrapped objects share a guid, whatever ICompare class the
   * other one is. A non-ICompare argument, null, a missing wrapped object or a null guid throws
   * inside the try and yields false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * This hashes the guid so it agrees with equals. With no wrapped object, it falls back to the
   * parent's hashCode, which reads this same override, fails again and then falls through to
   * StorageCompare.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Without a wrapped object the guid lookup throws, and the inherited toString is used instead.
   */
  public String toString() {
    String s = getClass().getName();
    try {
      s += " of guid:" + getOriginalObject().getGuid();
      return s;
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true as soon as the names match. If they do not, the result depends only on provider
   * and scopedId. A failure while reading an attribute is logged and counts as a mismatch for
   * that attribute.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    try {
      // The log call is wrapped so that a missing wrapped object on either side does not stop the
      // check. Each attribute block below catches that failure itself.
      logger.debug(
          "similarObject called for : "
              + this.getOriginalObject().getGuid()
              + " and "
              + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // first 'most likely to be different' attribute

    logger.debug("attribute name: " + "name");
    if (!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        // Both sides are cast to FCDirectorFunction, so a partner wrapping another model type
        // throws here and counts as a name mismatch.
        if (((FCDirectorFunction) this.getOriginalObject()).hasName()) {
          left = ((FCDirectorFunction) this.getOriginalObject()).getName();

          logger.debug("left=" + left);
        }

        if (((FCDirectorFunction) obj.getOriginalObject()).hasName()) {
          right = ((FCDirectorFunction) obj.getOriginalObject()).getName();

          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          // one of them is null
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            // both not null, but different
            notSimilar = true;
          }
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // Example: names "a" and "a" return true here without reading provider or scopedId. Names "a"
    // and "b", or a name missing on one side, fall through.
    if (!notSimilar) {
      return true;
    }
    // The reset is required because the name mismatch left the flag true. Without clearing it, the
    // provider and scopedId blocks would be skipped and the method would always return false.
    notSimilar = false;

    logger.debug("attribute name: " + "provider");
    if (!notSimilar) {

      try {

        Object left = null;

        Object right = null;

        if (((FCDirectorFunction) this.getOriginalObject()).hasProvider()) {

          left = ((FCDirectorFunction) this.getOriginalObject()).getProvider();

          logger.debug("left=" + left);
        }

        if (((FCDirectorFunction) obj.getOriginalObject()).hasProvider()) {
          right = ((FCDirectorFunction) obj.getOriginalObject()).getProvider();

          logger.debug("right=" + right);
        }

        // A provider missing on either side makes the objects not similar. When both sides have
        // one, the guid test inside the else branch compares them, and different guids make the
        // objects not similar.
        if (left == null || right == null) {

          // one of them is null
          notSimilar = true;
        } else {

          if (left != null && right != null) {

            // Provider values are cast to ModelObject, so a provider of another type throws and
            // the catch below treats it as a mismatch.
            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
              notSimilar = true;
            }

          } else {

            notSimilar = false;
          }
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: " + "scopedId");
    // The flag is still false here only if the providers matched, so a provider mismatch skips
    // this block. Example: different names, providers sharing a guid and equal scopedIds give
    // true; any scopedId difference gives false.
    if (!notSimilar) {

      try {
        Object left = null;

        Object right = null;

        if (((FCDirectorFunction) this.getOriginalObject()).hasScopedId()) {

          left = ((FCDirectorFunction) this.getOriginalObject()).getScopedId();

          logger.debug("left=" + left);
        }

        if (((FCDirectorFunction) obj.getOriginalObject()).hasScopedId()) {
          right = ((FCDirectorFunction) obj.getOriginalObject()).getScopedId();

          logger.debug("right=" + right);
        }

        if (left == null || right == null) {

          // one of them is null
          notSimilar = true;
        } else {

          if (!left.equals(right)) {

            // both not null, but different
            notSimilar = true;
          }
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }

    return false;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

    // A fresh map is built for each top-level call, so the already-compared check in the
    // four-argument method starts empty.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(
      ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = getOriginalObject();

    // A null o throws here, outside any catch, so compareObject needs a non-null partner.
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = null, rightActualClassName = null;

    leftActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

    rightActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug(
          "****** compareObject called for this object "
              + leftActualClassName
              + " of guid "
              + thisOriginalObject.getGuid()
              + "  and that object "
              + rightActualClassName
              + " of guid "
              + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // For a pair that has already been seen, this returns results that carry only the two objects.
    // o is not cast here, so a partner of any compare type gets these results.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // The returned attributes are discarded; these calls only run on both sides before the parent
    // comparison starts.
    thisOriginalObject.getAllAttributes();

    thatOriginalObject.getAllAttributes();

    // The parent's compareObject gets the same refMap. Its getOriginalObject calls dispatch to the
    // override in this class, so it works on the director object.
    ObjectCompareResults results =
        super.compareObject(o, includeDynamic, includeDeep, refMap);

    try {
      FCDirectorFunctionCompare obj = (FCDirectorFunctionCompare) o;
    } catch (Exception ex) {
    }

    return results;
  }

  /**
   * This returns false for every input. Neither flag is read, and the only work is a trace log of
   * the wrapped object.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (FCDirectorFunction) this.getOriginalObject());

    return foundNotNullAttr;
  }
}

/*
 * Wraps one SuppliesPowerAuxiliarlyTo relationship so the comparison framework can test it against
 * another wrapped object. equals, hashCode and toString all rest on the guid of the wrapped
 * object, so two wrappers for objects with the same guid behave as one key. similarObject matches
 * two relationships attribute by attribute and stops at the first mismatch. compareObject returns
 * early for a pair already present in the TwoDimensionalMap, fetches both objects' attributes, and
 * lets RelationshipCompare build the detailed results. Set the wrapped object through the
 * constructor or setOriginalObject before calling any of these methods.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.SuppliesPowerAuxiliarlyTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SuppliesPowerAuxiliarlyToCompare 
extends RelationshipCompare
{
  /**
   * Static, so every instance writes to the same logger.
   */
  private static Logger logger = LogFactory.getLogger(SuppliesPowerAuxiliarlyToCompare.class);
  /**
   * Starts null; getOriginalObject returns it as is, and the methods below either catch the
   * resulting exception or let it propagate, as noted at each one.
   */
  private SuppliesPowerAuxiliarlyTo originalObject = null;

  public SuppliesPowerAuxiliarlyToCompare(SuppliesPowerAuxiliarlyTo spat)
  {
    this.originalObject = spat;
  }

  /**
   * No wrapped object is set here, so setOriginalObject has to be called before comparing.
   */
  public SuppliesPowerAuxiliarlyToCompare()
  {
  }

  /**
   * Throws ClassCastException when mo is some other kind of ModelObject, leaving the current value
   * in place.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (SuppliesPowerAuxiliarlyTo)mo;
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Equality means the same guid on both wrapped objects; o may be any ICompare. When o is null or
   * not an ICompare, or this side has no wrapped object or guid, the exception is swallowed and
   * false is returned. A null guid only on o's side gives false through String-style equals
   * without throwing.
   */
  public boolean equals(Object o)
  {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception ex) {
    }
    return false;
  }

  /**
   * Kept in line with equals by hashing the same guid; when that is not reachable the identity
   * hash of Object is used.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception ex) {
    }
    return super.hashCode();
  }

  /**
   * Example: guid g gives the full class name plus " of guid:g"; a missing wrapped object falls
   * back to the default Object text.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception ex) {
    }
    return super.toString();
  }

  /**
   * Checks source, then type, then target; this order differs from StoredOnCompare. The first
   * mismatch skips the remaining checks. An exception inside a check is logged and counts as a
   * mismatch.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null)
    {
      return false;
    }

    boolean notSimilar = false;
    try {
      // Debug output only: if either wrapped object is null, getGuid throws here, the error is
      // logged and the checks still run.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    logger.debug("attribute name: source");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((SuppliesPowerAuxiliarlyTo)getOriginalObject()).hasSource()) {
          left = ((SuppliesPowerAuxiliarlyTo)getOriginalObject()).getSource();
          logger.debug("left=" + left);
        }
        if (((SuppliesPowerAuxiliarlyTo)obj.getOriginalObject()).hasSource()) {
          right = ((SuppliesPowerAuxiliarlyTo)obj.getOriginalObject()).getSource();
          logger.debug("right=" + right);
        }
        // Both sources must be present and share a guid. Example: guids a and b set notSimilar
        // true; a missing source on either side also sets it true, which skips both the type and
        // the target checks.
        if ((left != null) && (right != null))
        {
          if ((left != null) && (right != null)) {
            if ((left != null) && (right != null)) {
              if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                notSimilar = true;
              }
            }
            else {
              notSimilar = false;
            }
          }
          else {
            notSimilar = false;
          }
        }
        else {
          notSimilar = true;
        }

      }
      catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
   logger.debug("attribute name: type");

    if (!notSimilar)
    {
      try { Object left = null;
        Object right = null;
        if (((SuppliesPowerAuxiliarlyTo)getOriginalObject()).hasType()) {
          left = ((SuppliesPowerAuxiliarlyTo)getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if (((SuppliesPowerAuxiliarlyTo)obj.getOriginalObject()).hasType()) {
          right = ((SuppliesPowerAuxiliarlyTo)obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }
        // Missing on either side, or on both, means a mismatch; present types are compared by
        // value with equals rather than by guid.
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: target");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((SuppliesPowerAuxiliarlyTo)getOriginalObject()).hasTarget()) {
          left = ((SuppliesPowerAuxiliarlyTo)getOriginalObject()).getTarget();
          logger.debug("left=" + left);
        }
        if (((SuppliesPowerAuxiliarlyTo)obj.getOriginalObject()).hasTarget()) {
          right = ((SuppliesPowerAuxiliarlyTo)obj.getOriginalObject()).getTarget();
          logger.debug("right=" + right);
        }

        // Targets follow the source rule: both must exist and have equal guids, and a target that
        // is not a ModelObject throws in the cast and is treated as a mismatch.
        if ((left != null) && (right != null))
        {
          if ((left != null) && (right != null)) {
            if ((left != null) && (right != null)) {
              if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                notSimilar = true;
              }
            }
            else {
              notSimilar = false;
            }
          }
          else {
            notSimilar = false;
          }
        }
        else {
          notSimilar = true;
        }

      }
      catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Example: matching source guids and types with one target absent leave notSimilar true, so
    // false is returned.
    return !notSimilar;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Each top-level call gets its own empty map, so nothing counts as already compared.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names feed only the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + " " + " and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // A repeated pair returns an empty result. o is not cast here, so it need not be a
    // SuppliesPowerAuxiliarlyToCompare, and no ClassCastException is thrown.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // The returned values are not used here; both objects' attributes are fetched before the
    // superclass comparison runs.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The same refMap goes to RelationshipCompare, so the superclass works with this call's record
    // of compared pairs.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      SuppliesPowerAuxiliarlyToCompare obj = (SuppliesPowerAuxiliarlyToCompare)o;
    }
    catch (Exception ex) {
    }
    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    SuppliesPowerAuxiliarlyTo spat = (SuppliesPowerAuxiliarlyTo)getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + spat);
    return foundNotNullAttr;
  }
}

/*
 * Wraps a LocatedAt relationship so the comparison framework can handle it as an ICompare, with
 * equality, hashing and text all keyed on the wrapped object's guid. similarObject checks source,
 * then target, then type, and stops at the first mismatch. compareObject skips a pair already held
 * in the shared reference map and otherwise delegates to RelationshipCompare with the same map.
 * The wrapped object must be set through a constructor or setOriginalObject first.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.LocatedAt;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LocatedAtCompare extends RelationshipCompare
{
  static private Logger logger = LogFactory.getLogger(LocatedAtCompare.class);
  /**
   * Null after the no-argument constructor until setOriginalObject runs. equals, hashCode,
   * toString and similarObject catch the resulting exceptions; compareObject does not guard
   * against it.
   */
  private LocatedAt originalObject = null;

  public LocatedAtCompare(LocatedAt originalObject)
  {
    this.originalObject = originalObject;
  }

  public LocatedAtCompare()
  {
  }

  /**
   * Any ModelObject other than a LocatedAt makes the cast throw ClassCastException.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((LocatedAt)mo);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two wrappers are equal when their wrapped objects share a guid, even across different ICompare
   * types. A null or non-ICompare argument, an unset wrapped object or a null guid throws inside
   * the try and yields false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid()); }
    catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the guid to match equals, and falls back to the superclass hash when the wrapped object
   * or its guid is null.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode(); }
    catch (Exception e) {
    }
    return super.hashCode();
  }

  public String toString()
  {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * True only when all three checks pass; a null argument is rejected at once. Each check runs
   * only while notSimilar is false, so the first failing attribute settles the result.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }
    // A failure here, such as an unset wrapped object, is only logged and does not end the check.
    try {
      logger.debug("similarObject called for : " + 
        getOriginalObject().getGuid() + " and " + 
        obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;

    logger.debug("attribute name: source");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((LocatedAt)getOriginalObject()).hasSource()) {
          left = ((LocatedAt)getOriginalObject()).getSource();
          logger.debug("left=" + left);
        }
        
        if (((LocatedAt)obj.getOriginalObject()).hasSource()) {
          right = ((LocatedAt)obj.getOriginalObject()).getSource();
          logger.debug("right=" + right);
        }
        
        // A source missing on either side is a mismatch. When both exist, only the referenced
        // objects' guids are compared, so distinct instances with equal guids still match.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (left == null) {
          notSimilar = false;
        }
        else if (right == null) {
          notSimilar = false;
        }
        else if ((left != null) && (right != null)) {
          if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
            notSimilar = true;
        }
        else
          notSimilar = false;
      }
      catch (Exception e) {
        // Any failure counts as not similar instead of propagating. One example is a
        // ClassCastException when obj wraps something other than a LocatedAt.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: target");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((LocatedAt)getOriginalObject()).hasTarget()) {
          left = ((LocatedAt)getOriginalObject()).getTarget();
          logger.debug("left=" + left);
        }
        
        if (((LocatedAt)obj.getOriginalObject()).hasTarget()) {
          right = ((LocatedAt)obj.getOriginalObject()).getTarget();
          logger.debug("right=" + right);
        }
        
        // Same rule as for source: both targets must exist and share a guid.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (left == null) {
          notSimilar = false;
        }
        else if (right == null) {
          notSimilar = false;
        }
        else if ((left != null) && (right != null)) {
          if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
            notSimilar = true;
        }
        else
          notSimilar = false;
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: type");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((LocatedAt)getOriginalObject()).hasType()) {
          left = ((LocatedAt)getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        
        if (((LocatedAt)obj.getOriginalObject()).hasType()) {
          right = ((LocatedAt)obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }
        
        // Types are compared with equals on the values themselves, not by guid. A missing type on
        // either side is a mismatch.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
          notSimilar = true;
        }
      }
      catch (Exception e) {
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

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh map means no pair counts as already compared at the start of a top-level call.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair already recorded in refMap is not compared again. Instead, a result built only from
    // the two wrapped objects is returned.
    if(refMap.get(this, o) != null)
    {
    	logger.debug("this " + this + " and o " + o + " have been compared already");
    	
    	return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both getAllAttributes calls run before the superclass comparison, and their return values
    // are not used.
    thisOriginalObject.getAllAttributes();

    thatOriginalObject.getAllAttributes();

    // The superclass does the comparison with the same flags and map, and its result is returned
    // unchanged.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    LocatedAtCompare obj = null;
    try
    {
      obj = (LocatedAtCompare)o;
    } catch (Exception ex) {
      return results;
    }

    return results;
  }

  /**
   * Returns false for every input; the wrapped object is only traced.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    LocatedAt thisObj = (LocatedAt)getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + thisObj);

    return foundNotNullAttr;
  }
}

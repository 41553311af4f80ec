/*
 * Wraps one StoredOn relationship so the comparison framework can match it against another wrapped
 * object. Identity in equals, hashCode and toString comes from the guid of the wrapped object.
 * similarObject decides whether two relationships match by checking type, then source, then
 * target. compareObject skips pairs already recorded in the shared TwoDimensionalMap, fetches both
 * objects' attributes, and hands the attribute comparison to RelationshipCompare. The wrapped
 * object has to be set, through the constructor or setOriginalObject, before any of these methods
 * give a useful answer.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.StoredOn;
import com.seldelor.platform.util.TwoDimensionalMap;

public class StoredOnCompare 
 extends RelationshipCompare
{
  /**
   * One logger shared by every instance; all debug, error and trace output below goes through it.
   */
  private static Logger logger = LogFactory.getLogger(StoredOnCompare.class);

  /**
   * Null until the one-argument constructor or setOriginalObject sets it; methods below read it
   * through getOriginalObject and fall back or report a mismatch when it is null.
   */
  private StoredOn originalObject = null;

  public StoredOnCompare(StoredOn so)
  {
    this.originalObject = so;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must run before any comparison.
   */
  public StoredOnCompare()
  {
  }

  /**
   * The cast throws ClassCastException for a ModelObject that is not a StoredOn, and the field
   * then keeps its old value.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (StoredOn)mo;
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two compare objects are equal when their wrapped objects share a guid, and o may be any
   * ICompare, not only this class. A null or non-ICompare o, or a null wrapped object or guid on
   * this side, throws inside the try and yields false.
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
   * Hashes the guid so that objects equal under equals hash alike; a null wrapped object or guid
   * falls back to the identity hash from Object.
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
   * Example: a wrapped object with guid g prints as the full class name followed by " of guid:g";
   * with no wrapped object the Object form is returned.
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
   * Checks type, then source, then target. The first mismatch stops the later checks. An exception
   * inside a check is logged and sets notSimilar, so that attribute counts as not similar.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null)
    {
      return false;
    }
    boolean notSimilar = false;
    try {
      // Only for logging: a null wrapped object on either side makes this throw, and the exception
      // is logged without stopping the checks.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
   logger.debug("attribute name: type");

    if (!notSimilar)
    {
      try { Object left = null;
        Object right = null;
        if (((StoredOn)getOriginalObject()).hasType()) {
          left = ((StoredOn)getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if (((StoredOn)obj.getOriginalObject()).hasType()) {
          right = ((StoredOn)obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }
        // A type missing on either side, both included, counts as a mismatch; present types are
        // compared with equals on their values, not by guid.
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
    logger.debug("attribute name: source");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((StoredOn)getOriginalObject()).hasSource()) {
          left = ((StoredOn)getOriginalObject()).getSource();
          logger.debug("left=" + left);
        }
        if (((StoredOn)obj.getOriginalObject()).hasSource()) {
          right = ((StoredOn)obj.getOriginalObject()).getSource();
          logger.debug("right=" + right);
        }
        // Sources match by guid, not by reference, so two distinct objects sharing a guid match.
        // Example: guids a and a keep notSimilar false, while a source missing on either side sets
        // it true and the target check is skipped.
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
    logger.debug("attribute name: target");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((StoredOn)getOriginalObject()).hasTarget()) {
          left = ((StoredOn)getOriginalObject()).getTarget();
          logger.debug("left=" + left);
        }
        if (((StoredOn)obj.getOriginalObject()).hasTarget()) {
          right = ((StoredOn)obj.getOriginalObject()).getTarget();
          logger.debug("right=" + right);
        }

        // Same rule as for sources: both targets must be present and share a guid, and a target
        // that is not a ModelObject fails the cast and counts as a mismatch.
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

    // Example: equal types and source guids but target guids a and b give notSimilar true, so
    // false is returned.
    return !notSimilar;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A new empty map means no pair counts as already compared in a top-level call.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These class names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + " " + " and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // A pair seen before returns an empty result. o is not cast here, so it need not be a
    // StoredOnCompare.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // The returned values are not used; both objects' attributes are fetched before the superclass
    // compares them.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // refMap is passed on unchanged, so the superclass works with the same record of compared
    // pairs.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      StoredOnCompare obj = (StoredOnCompare)o;
    }
    catch (Exception ex) {
    }
    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    StoredOn so = (StoredOn)getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + so);
    return foundNotNullAttr;
  }
}

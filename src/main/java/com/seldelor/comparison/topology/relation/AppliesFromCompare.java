/*
 * Wraps one AppliesFrom relationship for comparison with another wrapper. Identity (equals,
 * hashCode, toString) comes only from the guid of the wrapped object. similarObject checks the
 * target, then the source, then the type, and stops at the first mismatch. compareObject adds no
 * attribute entries of its own, so its result is the superclass result, or an empty result for a
 * pair that refMap already holds.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AppliesFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppliesFromCompare extends RelationshipCompare
{
 /**
  * One static logger is shared by all instances.
  */
 private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.relation.AppliesFromCompare.class);
 /**
  * The wrapped relationship. It stays null until the constructor or setOriginalObject assigns it.
  */
 private AppliesFrom originalObject = null;
 public AppliesFromCompare(AppliesFrom o)
 {
  originalObject = o;
 }
 /**
  * Leaves the original null, so setOriginalObject must run before any comparison method is called.
  */
 public AppliesFromCompare()
 {
 }
 /**
  * Throws ClassCastException, uncaught, when mo is not an AppliesFrom.
  */
 public void setOriginalObject(ModelObject mo) {originalObject = (AppliesFrom) mo;}
 public ModelObject getOriginalObject()
 {
  return originalObject;
 }
 /**
  * Equality goes only by guid. A null or foreign argument, or a missing original, is caught and
  * gives false.
  */
 public boolean equals(Object o)
 {
  try
  {
   ICompare thatObj = (ICompare) o;
   ModelObject thisOrig = getOriginalObject();
   ModelObject thatOrig = thatObj.getOriginalObject();
   return (thisOrig.getGuid().equals(thatOrig.getGuid()));
  }
  catch(Exception e)
  {
   return false;
  }
 }
 /**
  * Uses the same guid as equals, and falls back to the identity hash when no original object is
  * set.
  */
 public int hashCode()
 {
  try
  {
   ModelObject thisOrig = getOriginalObject();
   return (thisOrig.getGuid().hashCode());
  }
  catch(Exception e)
  {
   return super.hashCode();
  }
 }
 /**
  * Only a missing original object triggers the Object.toString fallback.
  */
 public String toString()
 {
  try
  {
   return ( getClass().getName() + " of guid:" + getOriginalObject().getGuid());
  }
  catch(Exception e)
  {
   return super.toString();
  }
 }

 /**
  * Requires targets and sources with matching guids, then an equal type, each present on both
  * sides. A null obj gives false, and any exception counts as not similar.
  */
 public boolean similarObject(ICompare obj) {
  if (obj == null)
   return false;
  try {
   logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  }
  catch(Exception e) {
   logger.error(e.toString(), e);
  }
  // Each later block runs only while this flag stays false, so the first mismatch ends the checks.
  boolean notSimilar = false;
  logger.debug("attribute name: target");
  if (!(notSimilar)) {
   try {
    Object left = null;
    Object right = null;
    if ( (((AppliesFrom) this.getOriginalObject()).hasTarget()) ) {
     left = ((AppliesFrom) this.getOriginalObject()).getTarget();
     logger.debug("left=" + left);
    }
    if ( (((AppliesFrom) obj.getOriginalObject()).hasTarget()) ) {
     right = ((AppliesFrom) obj.getOriginalObject()).getTarget();
     logger.debug("right=" + right);
    }
    // With both ends present, the nested conditions hold and the guids are compared; different
    // guids set notSimilar to true. A missing end on either side also sets it to true.
    if ((left != null) && (right != null)) {

     if ((left != null) && (right != null)) {
      if ((left != null) && (right != null)) {
       if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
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
   } catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
   logger.debug("notSimilar=" + notSimilar);
  }

  logger.debug("attribute name: source");
  if (!(notSimilar)) {
   try {
    Object left = null;
    Object right = null;
    if ( (((AppliesFrom) this.getOriginalObject()).hasSource()) ) {
     left = ((AppliesFrom) this.getOriginalObject()).getSource();
     logger.debug("left=" + left);
    }
    if ( (((AppliesFrom) obj.getOriginalObject()).hasSource()) ) {
     right = ((AppliesFrom) obj.getOriginalObject()).getSource();
     logger.debug("right=" + right);
    }
    if ((left != null) && (right != null)) {

     if ((left != null) && (right != null)) {
      if ((left != null) && (right != null)) {
       // Sources are matched by guid. A missing source on either side sets the flag true.
       if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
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
   } catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
   logger.debug("notSimilar=" + notSimilar);
  }

  logger.debug("attribute name: type");
  if (!(notSimilar)) {
   try {
    Object left = null;
    Object right = null;
    if ( (((AppliesFrom) this.getOriginalObject()).hasType()) ) {
     left = ((AppliesFrom) this.getOriginalObject()).getType();
     logger.debug("left=" + left);
    }
    if ( (((AppliesFrom) obj.getOriginalObject()).hasType()) ) {
     right = ((AppliesFrom) obj.getOriginalObject()).getType();
     logger.debug("right=" + right);
    }
    // Type must be set on both sides and equal. An exception in this block counts as not
    // similar.
    if ((left != null) && (right != null)) {
     if (left.equals(right)) {
      notSimilar = false;
     }
     else {
      notSimilar = true;
     }
    }
    else {
     notSimilar = true;
    }
   } catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
   logger.debug("notSimilar=" + notSimilar);
  }

  if (!(notSimilar))
   return true;
  else
   return false;
 }

 /**
  * A top-level call begins with an empty refMap.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }
 /**
  * Steps run in this order: log, refMap guard, attribute loading, then the superclass comparison,
  * whose results are returned unchanged.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  ModelObject thisOriginalObject = getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();

  // These lookups run outside the try, so their exceptions reach the caller.
  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  try {
   logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject) thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + ((ModelObject) thatOriginalObject).getGuid());
  }
  catch(Exception e) {
   logger.error(e.toString(), e);
  }

  // A pair already held in refMap gets an empty result, which keeps deep comparisons from looping.
  if (refMap.get(this, o) != null) {
   logger.debug("this " + this + " and o " + o + " have been compared already");
   return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
  }
  // Both objects are loaded before the superclass comparison reads them. The returned values are
  // not kept.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();
  ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
  com.seldelor.comparison.topology.relation.AppliesFromCompare obj = null; 
  // A failed cast returns the same results object as a successful one.
  try {
   obj = (com.seldelor.comparison.topology.relation.AppliesFromCompare) o;
  }
  catch(Exception ex) {
   return results;
  }

  return results;
 }
 
 /**
  * Returns false for every object, because foundNotNullAttr is never set to true.
  */
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  boolean foundNotNullAttr = false;
  AppliesFrom originalObject = (AppliesFrom) this.getOriginalObject();

  // The wrapped object is written to the trace log through its own toString.
  logger.trace("hasNotNullAttr() - this original object: " + originalObject);

  return foundNotNullAttr;
 }

}

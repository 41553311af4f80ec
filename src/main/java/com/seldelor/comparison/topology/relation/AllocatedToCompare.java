/*
 * Wraps one AllocatedTo relationship so that it can be compared with another wrapper of the same
 * kind. Identity (equals, hashCode, toString) comes only from the guid of the wrapped object.
 * similarObject decides whether two relationships match, using type, source and target.
 * compareObject records the differences in allocatedScheme and the three amounts, after the
 * superclass has compared the relationship itself. The wrapped object must be set, through the
 * constructor or setOriginalObject, before any comparison. Most steps catch their own exceptions
 * and log them rather than throwing.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AllocatedToCompare extends RelationshipCompare
{
 /**
  * One static logger is shared by every instance, and it carries the debug and trace output of all
  * comparisons.
  */
 private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.relation.AllocatedToCompare.class);
 /**
  * The wrapped relationship. Every method reads it through getOriginalObject, so it stays null
  * until the constructor or setOriginalObject assigns it.
  */
 private AllocatedTo originalObject = null;
 public AllocatedToCompare(AllocatedTo o)
 {
  originalObject = o;
 }
 /**
  * Leaves originalObject null, so setOriginalObject must run before any comparison method is
  * called.
  */
 public AllocatedToCompare()
 {
 }
 /**
  * The cast throws ClassCastException when mo is not an AllocatedTo, and nothing here catches it.
  */
 public void setOriginalObject(ModelObject mo) {originalObject = (AllocatedTo) mo;}
 public ModelObject getOriginalObject()
 {
  return originalObject;
 }
 /**
  * Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper classes
  * are. If o is null or not an ICompare, or either original is missing, the exception is caught
  * and the result is false.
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
  * Hashes the same guid that equals uses, so equal wrappers land in the same bucket. Without an
  * original object it falls back to the identity hash.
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
  * Produces the class name, " of guid:" and the guid. Only a missing original object makes it fall
  * back to Object.toString.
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
  * Returns true only when type is set on both sides and equal, and the sources and targets are
  * present on both sides with matching guids. A null obj gives false. An obj that does not wrap an
  * AllocatedTo fails the cast inside the first block, and that counts as not similar.
  */
 public boolean similarObject(ICompare obj) {
  if (obj == null)
   return false;
  // This log statement has its own try, so a missing original object only logs an error here. The
  // attribute blocks below then fail on their own and set notSimilar.
  try {
   logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  }
  catch(Exception e) {
   logger.error(e.toString(), e);
  }
  // Starts as similar. Each later block runs only while this flag is still false, so the first
  // mismatch decides the result.
  boolean notSimilar = false;
  logger.debug("attribute name: type");
  // If a block throws, notSimilar is set, so an exception here skips the later
  // attributes.
  if (!(notSimilar)) {
   try {
    Object left = null;
    Object right = null;
    // A value is read only when its has-check reports it set. Otherwise it stays null and the pair
    // counts as dissimilar.
    if ( (((AllocatedTo) this.getOriginalObject()).hasType()) ) {
     left = ((AllocatedTo) this.getOriginalObject()).getType();
     logger.debug("left=" + left);
    }
    if ( (((AllocatedTo) obj.getOriginalObject()).hasType()) ) {
     right = ((AllocatedTo) obj.getOriginalObject()).getType();
     logger.debug("right=" + right);
    }
    // Example: type "X" on both sides leaves the flag false. "X" against "Y", or an unset side,
    // sets it true.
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

  logger.debug("attribute name: source");
  if (!(notSimilar)) {
   try {
    Object left = null;
    Object right = null;
    if ( (((AllocatedTo) this.getOriginalObject()).hasSource()) ) {
     left = ((AllocatedTo) this.getOriginalObject()).getSource();
     logger.debug("left=" + left);
    }
    if ( (((AllocatedTo) obj.getOriginalObject()).hasSource()) ) {
     right = ((AllocatedTo) obj.getOriginalObject()).getSource();
     logger.debug("right=" + right);
    }
    // When both ends are present, the nested tests repeat the outer one and their guids are
    // compared: different guids make the objects dissimilar. An end missing on either side
    // also makes the objects dissimilar.
    if ((left != null) && (right != null)) {

     if ((left != null) && (right != null)) {
      if ((left != null) && (right != null)) {
       // Sources are matched by guid, not by equals, so two distinct objects that carry the same
       // guid still match. A source that is not a ModelObject fails the cast and is caught as not
       // similar.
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

  logger.debug("attribute name: target");
  if (!(notSimilar)) {
   try {
    Object left = null;
    Object right = null;
    if ( (((AllocatedTo) this.getOriginalObject()).hasTarget()) ) {
     left = ((AllocatedTo) this.getOriginalObject()).getTarget();
     logger.debug("left=" + left);
    }
    if ( (((AllocatedTo) obj.getOriginalObject()).hasTarget()) ) {
     right = ((AllocatedTo) obj.getOriginalObject()).getTarget();
     logger.debug("right=" + right);
    }
    // This check follows the same pattern as source: if both targets are present, their guids
    // decide, and if either is missing, the result is not similar.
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

  // Returns the inverse of the flag.
  if (!(notSimilar))
   return true;
  else
   return false;
 }

 /**
  * Compares allocatedScheme with equals and records one nested entry under "allocatedScheme" when
  * the values differ. The side that is unset is recorded as null. Example: "A" on this side and
  * unset on the other records ("A", null), and "A" on both sides records nothing.
  */
 void compareAttribute_allocatedScheme(com.seldelor.comparison.topology.relation.AllocatedToCompare obj, ObjectCompareResults results, 
     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  
  try {
   Object left = null;
   Object right = null;
   if ( (((AllocatedTo) this.getOriginalObject()).hasAllocatedScheme()) ) {
    left = ((AllocatedTo) this.getOriginalObject()).getAllocatedScheme();
    logger.debug("left=" + left);
   }
   if ( (((AllocatedTo) obj.getOriginalObject()).hasAllocatedScheme()) ) {
    right = ((AllocatedTo) obj.getOriginalObject()).getAllocatedScheme();
    logger.debug("right=" + right);
   }
   // Both sides unset means there is no difference, so nothing is recorded.
   if ((left == null) && (right == null)) {
   }
   else if (left == null) {
    results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(null, right));
   }
   else if (right == null) {
    results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(left, null));
   }
   else if (!(left.equals(right))) {
    logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = allocatedScheme");
    results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(left, right));
   }
  }
  catch (Exception e) {logger.error(e.toString(), e);}
 }
 /**
  * Presence comes from hasFixedAmount, and the values are compared with != only when both sides
  * are set. Example: 5 against unset records (5, null), 5 against 7 records (5, 7), and 5 against
  * 5 records nothing.
  */
 void compareAttribute_fixedAmount(com.seldelor.comparison.topology.relation.AllocatedToCompare obj, ObjectCompareResults results, 
     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  
  try {
   boolean left = false;
   boolean right = false;
   {
    left = ((AllocatedTo) this.getOriginalObject()).hasFixedAmount();
    {
     right = ((AllocatedTo) obj.getOriginalObject()).hasFixedAmount();

     // Neither side set: nothing is recorded.
     if ((left) || (right)) {
      if ((!left) && (right))
       results.addNestedResults("fixedAmount", new PrimitiveCompareResults(null, ((AllocatedTo) obj.getOriginalObject()).getFixedAmount()));
      else if ((left) && (!right))
       results.addNestedResults("fixedAmount", new PrimitiveCompareResults(((AllocatedTo) this.getOriginalObject()).getFixedAmount(), null));
      else if (
       (((AllocatedTo) this.getOriginalObject()).getFixedAmount() != ((AllocatedTo) obj.getOriginalObject()).getFixedAmount()))
      {
       logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = fixedAmount");
       results.addNestedResults("fixedAmount", new PrimitiveCompareResults(((AllocatedTo) this.getOriginalObject()).getFixedAmount(), ((AllocatedTo) obj.getOriginalObject()).getFixedAmount()));
      }
     }
    }
   }
  }
  catch (Exception e) {logger.error(e.toString(), e);}
 }
 /**
  * Follows the fixedAmount pattern for maxAmount: presence is decided first, then the values are
  * compared with !=.
  */
 void compareAttribute_maxAmount(com.seldelor.comparison.topology.relation.AllocatedToCompare obj, ObjectCompareResults results, 
     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  
  try {
   boolean left = false;
   boolean right = false;
   {
    left = ((AllocatedTo) this.getOriginalObject()).hasMaxAmount();
    {
     right = ((AllocatedTo) obj.getOriginalObject()).hasMaxAmount();

     if ((left) || (right)) {
      if ((!left) && (right))
       results.addNestedResults("maxAmount", new PrimitiveCompareResults(null, ((AllocatedTo) obj.getOriginalObject()).getMaxAmount()));
      else if ((left) && (!right))
       results.addNestedResults("maxAmount", new PrimitiveCompareResults(((AllocatedTo) this.getOriginalObject()).getMaxAmount(), null));
      else if (
       (((AllocatedTo) this.getOriginalObject()).getMaxAmount() != ((AllocatedTo) obj.getOriginalObject()).getMaxAmount()))
      {
       logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = maxAmount");
       results.addNestedResults("maxAmount", new PrimitiveCompareResults(((AllocatedTo) this.getOriginalObject()).getMaxAmount(), ((AllocatedTo) obj.getOriginalObject()).getMaxAmount()));
      }
     }
    }
   }
  }
  catch (Exception e) {logger.error(e.toString(), e);}
 }
 /**
  * Follows the same pattern for minAmount: presence is decided first, then the values are compared
  * with !=.
  */
 void compareAttribute_minAmount(com.seldelor.comparison.topology.relation.AllocatedToCompare obj, ObjectCompareResults results, 
     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  
  try {
   boolean left = false;
   boolean right = false;
   {
    left = ((AllocatedTo) this.getOriginalObject()).hasMinAmount();
    {
     right = ((AllocatedTo) obj.getOriginalObject()).hasMinAmount();

     if ((left) || (right)) {
      if ((!left) && (right))
       results.addNestedResults("minAmount", new PrimitiveCompareResults(null, ((AllocatedTo) obj.getOriginalObject()).getMinAmount()));
      else if ((left) && (!right))
       results.addNestedResults("minAmount", new PrimitiveCompareResults(((AllocatedTo) this.getOriginalObject()).getMinAmount(), null));
      else if (
       (((AllocatedTo) this.getOriginalObject()).getMinAmount() != ((AllocatedTo) obj.getOriginalObject()).getMinAmount()))
      {
       logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = minAmount");
       results.addNestedResults("minAmount", new PrimitiveCompareResults(((AllocatedTo) this.getOriginalObject()).getMinAmount(), ((AllocatedTo) obj.getOriginalObject()).getMinAmount()));
      }
     }
    }
   }
  }
  catch (Exception e) {logger.error(e.toString(), e);}
 }

 /**
  * A top-level call starts with an empty refMap, so no pair counts as already compared.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }
 /**
  * Steps run in this order: log, refMap guard, attribute loading, superclass comparison, cast,
  * then the four attribute comparisons, which add to the same results.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  ModelObject thisOriginalObject = getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();

  // These lookups sit outside any try, so an exception they raise reaches the caller.
  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  try {
   logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject) thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + ((ModelObject) thatOriginalObject).getGuid());
  }
  catch(Exception e) {
   logger.error(e.toString(), e);
  }

  // A pair already recorded in refMap returns an empty result instead of comparing again, which
  // stops cycles in deep comparisons. o is not cast here, so another ICompare type gets this
  // result too.
  if (refMap.get(this, o) != null) {
   logger.debug("this " + this + " and o " + o + " have been compared already");
   return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
  }
  // Runs on both objects before any comparison reads them. The returned values are not kept.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();
  // The attribute comparisons below add their nested entries to this same results object.
  ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
  com.seldelor.comparison.topology.relation.AllocatedToCompare obj = null; 
  // When o wraps another ICompare type, the cast fails and only the superclass results come back.
  try {
   obj = (com.seldelor.comparison.topology.relation.AllocatedToCompare) o;
  }
  catch(Exception ex) {
   return results;
  }
  // Each attribute comparison catches its own exceptions, so a failure in one still lets the
  // remaining three run.
  compareAttribute_allocatedScheme(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_fixedAmount(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_maxAmount(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_minAmount(obj, results, includeDynamic, includeDeep, refMap);

  return results;
 }

 
 /**
  * Returns true at the first set attribute, checked in the order scheme, fixed, max, min.
  * allocatedScheme must also be non-null, while an amount counts as soon as its has-check is true.
  * Example: only maxAmount set gives true on the third check. An exception is logged and the
  * method returns false.
  */
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  boolean foundNotNullAttr = false;
  AllocatedTo originalObject = (AllocatedTo) this.getOriginalObject();

  logger.trace("hasNotNullAttr() - this original object: " + originalObject);
  try {
   if ( (((AllocatedTo) this.getOriginalObject()).hasAllocatedScheme()) ) {
    logger.trace("allocatedScheme=" + ((AllocatedTo) this.getOriginalObject()).getAllocatedScheme());
    if (((AllocatedTo) this.getOriginalObject()).getAllocatedScheme() != null) {
     foundNotNullAttr = true;
     logger.trace("allocatedScheme is not null");
     return foundNotNullAttr;
    }
   }

   if ( (((AllocatedTo) this.getOriginalObject()).hasFixedAmount()) ) {
    logger.trace("fixedAmount=" + ((AllocatedTo) this.getOriginalObject()).getFixedAmount());

    foundNotNullAttr = true;
    logger.trace("fixedAmount is not null");
    return foundNotNullAttr;
   }

   if ( (((AllocatedTo) this.getOriginalObject()).hasMaxAmount()) ) {
    logger.trace("maxAmount=" + ((AllocatedTo) this.getOriginalObject()).getMaxAmount());

    foundNotNullAttr = true;
    logger.trace("maxAmount is not null");
    return foundNotNullAttr;
   }

   if ( (((AllocatedTo) this.getOriginalObject()).hasMinAmount()) ) {
    logger.trace("minAmount=" + ((AllocatedTo) this.getOriginalObject()).getMinAmount());

    foundNotNullAttr = true;
    logger.trace("minAmount is not null");
    return foundNotNullAttr;
   }

  }
  catch(Exception e) {
   logger.error(e.toString(), e);
  }

  return foundNotNullAttr;
 }

}

/*
 * Wraps one ProvidedBy relationship for matching and comparison against another wrapped
 * relationship. The wrapped object's guid drives equals, hashCode and toString. similarObject
 * checks target, then source, then type, and stops at the first mismatch, while compareObject
 * returns early for a pair already in the TwoDimensionalMap and otherwise delegates to
 * RelationshipCompare. Set the wrapped object, through the constructor or setOriginalObject,
 * before using the guid-based methods.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ProvidedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ProvidedByCompare extends RelationshipCompare {
   /**
    * One static logger; caught exceptions are logged as errors and each attribute check as debug
    * output.
    */
   private static Logger logger = LogFactory.getLogger(ProvidedByCompare.class);
   /**
    * Null until set; its ProvidedBy type guarantees that the casts of this.getOriginalObject()
    * below succeed.
    */
   private ProvidedBy originalObject = null;
   
   public ProvidedByCompare(ProvidedBy	 pb) {
      originalObject = pb;
   }

   /**
    * Leaves the wrapped object null; setOriginalObject must be called before equals or
    * similarObject can return true.
    */
   public ProvidedByCompare(){  
   }
   
   /**
    * A ModelObject of another type throws ClassCastException. The guid-based hash changes with the
    * object, so avoid calling this while the wrapper is in a hashed collection.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (ProvidedBy)mo;
   }
   
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * True for any ICompare around an object with the same guid, even one of another compare class.
    * Null, a non-ICompare, no wrapped object, or a null guid on this side is caught and gives
    * false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e ) {
         return false;
      }
   }
   
   /**
    * Guid hash keeps this consistent with equals; if the guid cannot be read, super.hashCode() is
    * used.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e ) {
         return super.hashCode();
      }
   }
   
   public String toString() {
      try {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Checks target, then source, then type, and each step runs only while notSimilar is false, so
    * the first mismatch ends checking. Example: equal target guids but different source guids
    * return false without reading type. An exception in any step is logged and counts as a
    * mismatch.
    */
   public boolean similarObject(ICompare obj) {
      if (obj == null) return false;
      try {
         // A failure while logging is caught; the target step then meets the same missing object
         // and sets notSimilar.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      boolean notSimilar = false;
      
      logger.debug("attribute name: target");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((ProvidedBy)this.getOriginalObject()).hasTarget()) {
               left = ((ProvidedBy)this.getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            // The other wrapped object is cast to ProvidedBy; a wrapper around a different
            // relationship type throws ClassCastException, which the catch counts as a mismatch.
            if (((ProvidedBy)obj.getOriginalObject()).hasTarget()) {
               right =((ProvidedBy)obj.getOriginalObject()).getTarget();
               logger.debug("right=" + right);
            }
            // A target present on both sides counts as a match only when the nested branches find
            // equal guids; different guids set notSimilar. Absence on either side fails.
            if (left != null && right != null) {
               if (left != null && right != null) {
                  if (left != null && right != null) {
                     // A null left guid throws NullPointerException and becomes a mismatch through
                     // the catch; a null right guid alone compares unequal.
                     if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                        notSimilar = true;
                     }
                  } else {
                     notSimilar = false;
                  }
               } else {
                  notSimilar = false;
               }
            } else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            // Any exception, including a failed cast, means not similar, and the source and type
            // steps are skipped.
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: source");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((ProvidedBy)this.getOriginalObject()).hasSource()) {
               left = ((ProvidedBy)this.getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            if (((ProvidedBy)obj.getOriginalObject()).hasSource()) {
               right =((ProvidedBy)obj.getOriginalObject()).getSource();
               logger.debug("right=" + right);
            }
            // Source follows the same rule as target: both present, the guids decide.
            if (left != null && right != null) {
               if (left != null && right != null) {
                  if (left != null && right != null) {
                     if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                        notSimilar = true;
                     }
                  } else {
                     notSimilar = false;
                  }
               } else {
                  notSimilar = false;
               }
            } else {
               notSimilar = true;
            }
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
            if (((ProvidedBy)this.getOriginalObject()).hasType()) {
               left = ((ProvidedBy)this.getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            if (((ProvidedBy)obj.getOriginalObject()).hasType()) {
               right =((ProvidedBy)obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }
            // Type values use equals instead of guids; a type missing on either side fails, even
            // when both sides lack one.
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            } else {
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
      } else {
         return false;
      }
   }

   /**
    * Begins with a new TwoDimensionalMap, which the four-argument overload passes down to nested
    * comparisons.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      //first check if we are comparing the same object pair twice;
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
      // Not inside the try, so an exception here reaches the caller; the names serve only the
      // debug message.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try{
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e ){
         logger.error(e.toString(), e);
      }      
      // A repeated pair returns a results object for the two wrapped objects with no attribute
      // comparison. o is not cast here, so it need not be a ProvidedByCompare.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), (o.getOriginalObject()));
      }
      // Return values are dropped; both calls run before the superclass comparison, for whatever
      // effect they have on the objects.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // RelationshipCompare compares the attributes with the same flags and refMap; this method
      // reads refMap but never records the pair.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try {
         ProvidedByCompare obj = (ProvidedByCompare)o;
      } catch (Exception ex) {

      }
      // The superclass results pass through unchanged, whatever the type of o.
      return results;
   }
   
   /**
    * Always false, regardless of flags; the wrapped object appears only in a trace message.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ProvidedBy)this.getOriginalObject());
      return foundNotNullAttr;
   }


}

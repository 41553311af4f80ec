/*
 * Wraps one Powers relationship so that two wrapped relationships can be matched and compared.
 * Equality, hashing and toString all go through the wrapped object's guid. similarObject checks
 * type first, then the target and source guids, while compareObject returns early for a pair
 * already present in the TwoDimensionalMap and otherwise lets RelationshipCompare compare the
 * attributes. A wrapped object has to be supplied, by constructor or setOriginalObject, before
 * these calls give guid-based answers.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Powers;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PowersCompare extends RelationshipCompare {
   /**
    * One logger for all instances; errors caught inside the checks are written to it instead of
    * being thrown.
    */
   private static Logger logger = LogFactory.getLogger(PowersCompare.class);
   /**
    * Null until a constructor argument or setOriginalObject supplies it; its Powers type means the
    * casts of this.getOriginalObject() below always succeed.
    */
   private Powers originalObject = null;
   
   public PowersCompare(Powers root) {
      originalObject = root;
   }

   /**
    * With no wrapped object, equals and similarObject give false, and hashCode and toString use
    * the superclass versions until setOriginalObject is called.
    */
   public PowersCompare(){  
   }
   
   /**
    * Throws ClassCastException for a ModelObject that is not a Powers. Since hashCode follows the
    * guid, swapping the object while the wrapper is a hash key leaves it in the wrong bucket.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (Powers)mo;
   }
   
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Matches any ICompare whose wrapped object has the same guid, whatever its class. Null, a
    * non-ICompare, a missing wrapped object, or a null guid on this side throws inside the try and
    * yields false.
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
    * Uses the guid's hash so that it agrees with equals, with super.hashCode() as the fallback
    * when the guid cannot be read.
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
    * Checks type, then target, then source, and the first mismatch ends checking. An exception in
    * a step is logged and counts as a mismatch.
    */
   public boolean similarObject(ICompare obj) {
      // Null is never similar.
      if (obj == null) return false;
      try {
         // Only logs; a failure here does not stop the checks, and a missing wrapped object fails
         // again in the type step.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      // Gates each following step, so checking stops at the first mismatch. Example: equal types
      // but different target guids set it in the target step, and source is skipped.
      boolean notSimilar = false;
      
      logger.debug("attribute name: type");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((Powers)this.getOriginalObject()).hasType()) {
               left = ((Powers)this.getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            if (((Powers)obj.getOriginalObject()).hasType()) {
               right =((Powers)obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }
            // Types are compared with equals on their values rather than by guid, and a type
            // missing on either side, or on both, is a mismatch.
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
      logger.debug("attribute name: target");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((Powers)this.getOriginalObject()).hasTarget()) {
               left = ((Powers)this.getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            // Casting the other wrapped object to Powers throws ClassCastException for any other
            // relationship type, and the catch counts that as a mismatch.
            if (((Powers)obj.getOriginalObject()).hasTarget()) {
               right =((Powers)obj.getOriginalObject()).getTarget();
               logger.debug("right=" + right);
            }
            // With a target on both sides, the nested checks compare their guids, so differing
            // targets do not match. A target missing on one or both sides also fails.
            if (left != null && right != null) {
               if (left != null && right != null) {
                  if (left != null && right != null) {
                     // A null guid on the left raises NullPointerException and so a mismatch
                     // through the catch; a null guid only on the right compares unequal.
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
            // Any exception in this step, such as a failed cast, marks the pair not similar, so
            // the source check does not run.
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: source");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((Powers)this.getOriginalObject()).hasSource()) {
               left = ((Powers)this.getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            if (((Powers)obj.getOriginalObject()).hasSource()) {
               right =((Powers)obj.getOriginalObject()).getSource();
               logger.debug("right=" + right);
            }
            // Same rule as target: both present, the guids decide.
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
      if (!notSimilar) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Supplies a new TwoDimensionalMap, which then travels through every nested comparison begun
    * from here.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      //first check if we are comparing the same object pair twice;
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
      // Outside the try, so a failure here propagates; the names feed only the debug message.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try{
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e ){
         logger.error(e.toString(), e);
      }      
      // A repeat pair yields a results object built from the two wrapped objects without comparing
      // anything. o is not cast here, so it need not be a PowersCompare.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), (o.getOriginalObject()));
      }
      // Results are discarded; both calls happen before the superclass compares, for whatever
      // effect they have on the objects.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The superclass does the attribute comparison using the same flags and refMap. Nothing here
      // adds the pair to refMap.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try {
         PowersCompare obj = (PowersCompare)o;
      } catch (Exception ex) {

      }
      // Returned as the superclass produced it, whether or not the cast of o above succeeded.
      return results;
   }
   
   /**
    * Returns false for every input; the wrapped object is read only to write a trace message.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (Powers)this.getOriginalObject());
      return foundNotNullAttr;
   }


}

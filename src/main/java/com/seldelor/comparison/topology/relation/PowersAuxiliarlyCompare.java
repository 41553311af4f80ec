/*
 * Wraps one PowersAuxiliarly model object so it can be matched and compared with another wrapped
 * relationship. Identity comes from the wrapped object's guid: equals and hashCode use it, and
 * toString shows it. similarObject decides whether two relationships are the same link by checking
 * source, target and type. compareObject skips pairs already recorded in the TwoDimensionalMap it
 * is given, and otherwise passes the attribute comparison to RelationshipCompare. The wrapped
 * object must be set, through the constructor or setOriginalObject, before these are called, or
 * they fall back to defaults or false.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.PowersAuxiliarly;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PowersAuxiliarlyCompare extends RelationshipCompare {
   /**
    * Shared by all instances; debug lines trace each attribute check, and error lines record every
    * exception that a check swallows.
    */
   private static Logger logger = LogFactory.getLogger(PowersAuxiliarlyCompare.class);
   /**
    * Stays null after the no-arg constructor until setOriginalObject runs. Because the field is
    * typed PowersAuxiliarly, the casts of this.getOriginalObject() in this class cannot fail.
    */
   private PowersAuxiliarly originalObject = null;
   
   public PowersAuxiliarlyCompare(PowersAuxiliarly pa) {
      originalObject = pa;
   }

   /**
    * Leaves originalObject null, so the guid-based methods fall back to their defaults or to false
    * until setOriginalObject is called.
    */
   public PowersAuxiliarlyCompare(){  
   }
   
   /**
    * Any other kind of ModelObject makes the cast throw ClassCastException, while null is
    * accepted. Replacing the object changes hashCode, so do not call this while the wrapper is
    * held in a hashed collection.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (PowersAuxiliarly)mo;
   }
   
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Two wrappers are equal when their wrapped objects share a guid, so a different compare class
    * around the same guid also counts as equal. A non-ICompare argument, a null argument, a
    * missing wrapped object or a null guid on this side all end in a caught exception and false.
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
    * Hashes the guid so that wrappers that are equal under equals share a hash, and falls back to
    * super.hashCode() when there is no wrapped object or guid.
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
    * Checks source, then target, then type, and stops at the first mismatch. The result is true
    * only if no step set notSimilar. A step that throws is logged and sets notSimilar, so checking
    * stops.
    */
   public boolean similarObject(ICompare obj) {
      // A null argument is not similar, and no attribute is read.
      if (obj == null) return false;
      try {
         // Logging only: a missing wrapped object is logged here, then fails again in the first
         // check, which sets notSimilar.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      // Each check below runs only while this is false. Example: with equal source guids but
      // different target guids, the target step sets it and type is never read.
      boolean notSimilar = false;
      logger.debug("attribute name: source");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((PowersAuxiliarly)this.getOriginalObject()).hasSource()) {
               left = ((PowersAuxiliarly)this.getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            // The other side's wrapped object is cast to PowersAuxiliarly as well, so a wrapper
            // around another relationship type throws ClassCastException here, which the catch
            // treats as a mismatch.
            if (((PowersAuxiliarly)obj.getOriginalObject()).hasSource()) {
               right =((PowersAuxiliarly)obj.getOriginalObject()).getSource();
               logger.debug("right=" + right);
            }
            // When both sides have a source, the nested checks compare the source guids, and
            // different guids make the pair not similar. A source missing on either side also
            // makes the pair not similar.
            if (left != null && right != null) {
               if (left != null && right != null) {
                  if (left != null && right != null) {
                     // A null guid on the left throws NullPointerException, which the catch turns
                     // into a mismatch; a null guid only on the right compares unequal.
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
            // Any failure, such as a bad cast or a null guid, counts as not similar and skips the
            // later checks.
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: target");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((PowersAuxiliarly)this.getOriginalObject()).hasTarget()) {
               left = ((PowersAuxiliarly)this.getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            if (((PowersAuxiliarly)obj.getOriginalObject()).hasTarget()) {
               right =((PowersAuxiliarly)obj.getOriginalObject()).getTarget();
               logger.debug("right=" + right);
            }
            // Same rule as source: a target on both sides matches only with equal guids, and a target
            // missing on either side ends the check.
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
            if (((PowersAuxiliarly)this.getOriginalObject()).hasType()) {
               left = ((PowersAuxiliarly)this.getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            if (((PowersAuxiliarly)obj.getOriginalObject()).hasType()) {
               right =((PowersAuxiliarly)obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }
            // Type values are compared with equals instead of by guid, and both must be present,
            // so two relationships that both lack a type are not similar.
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
    * Creates a fresh TwoDimensionalMap, which the four-argument overload passes on to nested
    * comparisons.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      //first check if we are comparing the same object pair twice;
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
      // These run outside the try, so an exception here reaches the caller; the names are used
      // only in the log message below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try{
         // An exception while building this message is logged, and the comparison goes on.
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e ){
         logger.error(e.toString(), e);
      }      
      // A pair already in refMap returns a new results object for the two wrapped objects, without
      // any attribute comparison. o is not cast here, so any other ICompare gets this result too,
      // not only a PowersAuxiliarlyCompare.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), (o.getOriginalObject()));
      }
      // The return values are discarded; both calls run before the superclass comparison, for
      // whatever effect they have on the objects.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // RelationshipCompare compares the attributes with the same flags and refMap, so nested
      // comparisons share one record of compared pairs. This method only reads refMap and never
      // adds the pair itself.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try {
         PowersAuxiliarlyCompare obj = (PowersAuxiliarlyCompare)o;
      } catch (Exception ex) {

      }
      // The superclass results are returned unchanged whether or not o is a
      // PowersAuxiliarlyCompare, since a failed cast above is caught with no further effect.
      return results;
   }
   
   /**
    * Always returns false, whatever the flags or the wrapped object's contents; its only other
    * effect is a trace line naming the wrapped object.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (PowersAuxiliarly)this.getOriginalObject());
      return foundNotNullAttr;
   }


}

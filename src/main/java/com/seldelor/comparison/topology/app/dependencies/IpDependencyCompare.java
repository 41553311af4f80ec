/*
 * Compares two IP dependency model objects wrapped in these comparators and relies on
 * TransactionalDependencyCompare for inherited attributes. equals and hashCode use the wrapped
 * object's guid. similarObject requires type, then source, then target to match, and stops further
 * checks at the first failure. Source and target are compared by guid. compareObject returns the
 * superclass results after a refMap check that short-circuits pairs already recorded, and
 * hasNotNullAttr reports no set attributes.
 */
package com.seldelor.comparison.topology.app.dependencies;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IpDependencyCompare extends TransactionalDependencyCompare {
   private static Logger logger = LogFactory.getLogger(IpDependencyCompare.class);

   /**
    * Stays null after the no-argument constructor until setOriginalObject is called; equals then
    * returns false, and hashCode and toString use the superclass versions.
    */
   private IpDependency originalObject = null;

   public IpDependencyCompare(IpDependency so) {
      this.originalObject = so;
   }

   public IpDependencyCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // Throws ClassCastException for any other model type; a null mo clears the wrapped object.
      this.originalObject = (IpDependency) mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Matches any ICompare whose wrapped object has the same guid, regardless of comparator class;
    * a null or non-ICompare argument, a null wrapped object or a null local guid yields false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) { return false; }

   }

   /**
    * Hashes the guid so it agrees with equals, using the superclass hash when no guid is
    * reachable.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) { return super.hashCode(); }

   }

   public String toString() {
      try {
         return getClass().getName() + " of guid:"
         + getOriginalObject().getGuid();
      } catch (Exception e) { return super.toString(); }

   }

   /**
    * True only if type, source and target are all present on both sides and match. Example: equal
    * types and sources but targets with different guids give false, while a failure on type skips
    * both reference checks.
    */
   public boolean similarObject(ICompare obj) {
      if (obj == null) return false;
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().
         getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception ex) {
         logger.error(ex.toString(), ex);
      }
      
      boolean notSimilar = false;
      logger.debug("attribute name: type");
      if (!notSimilar) {
         // Any exception, such as obj wrapping another model type, is logged and counts as a
         // mismatch.
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((IpDependency) getOriginalObject()).hasType();
            if (left_bln) {
               left = ((IpDependency) getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((IpDependency)obj.getOriginalObject()).hasType();
            if (right_bln) {
               right = ((IpDependency)obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }
            // Type uses equals(); a type absent on either side is a mismatch.
            if ((left != null) && (right != null)) {
               if ( ! left.equals(right)) notSimilar = true; 
            } else {
               notSimilar = true;
            }
         } catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true; }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: source");
      // Runs only when type matched; source is compared by the guid of each referenced model
      // object, not by equals.
      if (!notSimilar) {
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((IpDependency) getOriginalObject()).hasSource();
            if (left_bln) {
               left = ((IpDependency) getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((IpDependency)obj.getOriginalObject()).hasSource();
            if (right_bln) {
               right = ((IpDependency)obj.getOriginalObject()).getSource();
               logger.debug("right=" + right);
            }
            if ((left != null) && (right != null)) {
               if ((left != null) && (right != null)) {
                  if ((left != null) && (right != null)) {
                     if (( ! ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) )
                        notSimilar = true; 
                  } else notSimilar = false;
               } else notSimilar = false;
            } else {
               notSimilar = true;
            }
         } catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true; }
         logger.debug("notSimilar=" + notSimilar);
      }
      logger.debug("attribute name: target");
      // Target is checked last, and only after type and source both matched.
      if (!notSimilar) {
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((IpDependency) getOriginalObject()).hasTarget();
            if (left_bln) {
               left = ((IpDependency) getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((IpDependency)obj.getOriginalObject()).hasTarget();
            if (right_bln) {
               right = ((IpDependency)obj.getOriginalObject()).getTarget();
               logger.debug("right=" + right);
            }
            if ((left != null) && (right != null)) {
               if ((left != null) && (right != null)) {
                  if ((left != null) && (right != null)) {
                     if (( ! ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) )
                        notSimilar = true; 
                  } else notSimilar = false;
               } else notSimilar = false;
            } else {
               notSimilar = true;
            }
         } catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true; }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!(notSimilar)) return true;
      return false;
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // Each call here starts with a new, empty TwoDimensionalMap, so pairs from earlier top-level
      // comparisons are not seen.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception ex) {
         logger.error(ex.toString(), ex);
      }
      // A pair already present in refMap gets a fresh ObjectCompareResults for the two wrapped
      // objects instead of a second comparison.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      // Return values are discarded; the calls run on both objects before the superclass
      // comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The superclass supplies every attribute result for this type.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      IpDependencyCompare obj;
      // Both outcomes of the cast return the same superclass results.
      try { obj = (IpDependencyCompare)o;
      } catch (Exception cce) {
         return results;
      }

      return results;
   }

   /**
    * Always returns false; the wrapped object is read only for the trace message.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean containmentGraph)
   {
      boolean foundNotNullAttr = false; 
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (IpDependency)getOriginalObject());
      return foundNotNullAttr;
   }
}

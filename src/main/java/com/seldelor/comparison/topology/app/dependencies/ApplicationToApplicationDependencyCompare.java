/*
 * Compares two application-to-application dependency model objects wrapped in these comparators,
 * with equals and hashCode based on the wrapped object's guid. similarObject treats two
 * dependencies as the same one only when source, target and type all match. It checks them in that
 * order and skips the rest once one fails. compareObject adds nothing beyond the superclass
 * results and short-circuits pairs already recorded in refMap. hasNotNullAttr reports no set
 * attributes.
 */
package com.seldelor.comparison.topology.app.dependencies;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.DependencyCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.ApplicationToApplicationDependency;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ApplicationToApplicationDependencyCompare extends DependencyCompare {
   private static Logger logger = LogFactory.getLogger(ApplicationToApplicationDependencyCompare.class);

   /**
    * Stays null after the no-argument constructor until setOriginalObject is called; equals then
    * returns false, and hashCode and toString use the superclass versions.
    */
   private ApplicationToApplicationDependency originalObject = null;

   public ApplicationToApplicationDependencyCompare(ApplicationToApplicationDependency so) {
      this.originalObject = so;
   }

   public ApplicationToApplicationDependencyCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // Throws ClassCastException for any other model type; a null mo clears the wrapped object.
      this.originalObject = (ApplicationToApplicationDependency) mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Matches any ICompare whose wrapped object has the same guid, whatever its comparator class;
    * exceptions from a null argument, a null wrapped object or a null local guid yield false.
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
    * Derived from the guid so it agrees with equals; falls back to the superclass hash when no
    * guid is reachable.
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
    * Returns true only when source, target and type are each present on both sides and match.
    * Example: equal sources but a target present on just one side gives false, and type is then
    * never read.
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
      logger.debug("attribute name: source");
      // Source and target are model objects compared by guid, not by equals, so two distinct
      // instances carrying the same guid still match.
      if (!notSimilar) {
         // An exception, such as obj wrapping a different model type, counts as a mismatch instead
         // of propagating.
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((ApplicationToApplicationDependency) getOriginalObject()).hasSource();
            if (left_bln) {
               left = ((ApplicationToApplicationDependency) getOriginalObject()).getSource();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((ApplicationToApplicationDependency)obj.getOriginalObject()).hasSource();
            if (right_bln) {
               right = ((ApplicationToApplicationDependency)obj.getOriginalObject()).getSource();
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
      // Runs only if the source test passed; the type test below is gated the same way on target.
      if (!notSimilar) {
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((ApplicationToApplicationDependency) getOriginalObject()).hasTarget();
            if (left_bln) {
               left = ((ApplicationToApplicationDependency) getOriginalObject()).getTarget();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((ApplicationToApplicationDependency)obj.getOriginalObject()).hasTarget();
            if (right_bln) {
               right = ((ApplicationToApplicationDependency)obj.getOriginalObject()).getTarget();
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
      logger.debug("attribute name: type");
      if (!notSimilar) {
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((ApplicationToApplicationDependency) getOriginalObject()).hasType();
            if (left_bln) {
               left = ((ApplicationToApplicationDependency) getOriginalObject()).getType();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((ApplicationToApplicationDependency)obj.getOriginalObject()).hasType();
            if (right_bln) {
               right = ((ApplicationToApplicationDependency)obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
            }
            // Type values are compared with equals(); a type missing on either side fails the
            // match.
            if ((left != null) && (right != null)) {
               if ( ! left.equals(right)) notSimilar = true; 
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

   /**
    * All attribute results come from the superclass; this type contributes no attributes of its
    * own.
    */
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
      // A pair already present in refMap is answered with a fresh ObjectCompareResults for the two
      // wrapped objects rather than compared again.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      // Return values are discarded; the calls run on both objects before the superclass
      // comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      ApplicationToApplicationDependencyCompare obj;
      // The failed-cast path and the normal path both return the superclass results unchanged.
      try { obj = (ApplicationToApplicationDependencyCompare)o;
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
      logger.trace("hasNotNullAttr() - this original object: " + (ApplicationToApplicationDependency)getOriginalObject());
      return foundNotNullAttr;
   }
}

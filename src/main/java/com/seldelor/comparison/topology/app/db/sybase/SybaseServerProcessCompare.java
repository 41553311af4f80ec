/*
 * Compares two Sybase server process model objects, each wrapped in one of these comparators
 * through the constructor or setOriginalObject. equals and hashCode rest on the wrapped object's
 * guid, so two comparators over the same guid are equal whatever their concrete class.
 * similarObject decides whether two processes are the same one by PID and falls back to
 * managedSystemName. compareObject lets the superclass compare inherited attributes, then adds a
 * nested result for name. Exceptions from the model are logged and turned into a negative or
 * partial outcome instead of being thrown.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SybaseServerProcessCompare extends RuntimeProcessCompare {
   private static Logger logger = LogFactory.getLogger(SybaseServerProcessCompare.class);

   /**
    * Stays null after the no-argument constructor until setOriginalObject is called; equals then
    * returns false, and hashCode and toString fall back to the superclass versions.
    */
   private SybaseServerProcess originalObject = null;

   public SybaseServerProcessCompare(SybaseServerProcess so) {
      this.originalObject = so;
   }

   public SybaseServerProcessCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // Throws ClassCastException if mo is another model type; a null mo is accepted and clears
      // the wrapped object.
      this.originalObject = (SybaseServerProcess) mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Matches any ICompare whose wrapped object has the same guid, whatever its comparator class; a
    * non-ICompare or null argument, a null wrapped object or a null guid on this side throws
    * inside the try and yields false.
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
    * Hashing the guid keeps hashCode consistent with equals; without a wrapped object or guid it
    * uses the superclass hash.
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
    * Similar when both have a PID and the PIDs are equal, or failing that, when both have a
    * managedSystemName and the names are equal. Example: PIDs 100 and 200 fail the first test, but
    * names "a" and "a" on both sides still return true.
    */
   public boolean similarObject(ICompare obj) {
      if (obj == null) return false;
      try
      {
         // Logging only; a failure here, such as a null wrapped object, is logged and does not
         // stop the checks below.
         logger.debug("similarObject called for : " + getOriginalObject().
         getGuid() + " and " + obj.getOriginalObject().getGuid());
      } 
      catch (Exception ex) {
         logger.error(ex.toString(), ex);
      }
      
      boolean notSimilar = false;
      logger.debug("attribute name: PID");
      if (!notSimilar) {
         // Any exception, such as a ClassCastException when obj wraps a different model type,
         // marks the PID test as failed rather than propagating.
         try {
            boolean left_bln = ((SybaseServerProcess) getOriginalObject()).hasPID();
            boolean right_bln = ((SybaseServerProcess)obj.getOriginalObject()).hasPID();
            // Values are compared only when both sides report a PID; a PID on one side only counts
            // as a mismatch.
            if ((left_bln) && (right_bln)) {
               if ( ! ( ((SybaseServerProcess) getOriginalObject()).getPID() == ((SybaseServerProcess)obj.getOriginalObject()).getPID()) )
                  notSimilar = true;
               else
                  logger.debug("left=" + ((SybaseServerProcess) getOriginalObject()).getPID() + "; right=" + ((SybaseServerProcess)obj.getOriginalObject()).getPID());
            } else {
               notSimilar = true;
            }
         } catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true; }
         logger.debug("notSimilar=" + notSimilar);
      }
      // A PID match is enough on its own; the managedSystemName test runs only as a fallback.
      if (!(notSimilar)) return true;
      // Reset so the fallback test starts fresh after a PID mismatch.
      notSimilar = false;
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {
         try {
            Object left = null; Object right = null;
            boolean left_bln = ((SybaseServerProcess) getOriginalObject()).hasManagedSystemName();
            if (left_bln) {
               left = ((SybaseServerProcess) getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
            }
            boolean right_bln = ((SybaseServerProcess)obj.getOriginalObject()).hasManagedSystemName();
            if (right_bln) {
               right = ((SybaseServerProcess)obj.getOriginalObject()).getManagedSystemName();
               logger.debug("right=" + right);
            }
            // Both names must be present and equal by equals(); a name absent on either side means
            // not similar.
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

   /**
    * Adds a nested "name" entry only when the names differ: one side null gives (null, right) or
    * (left, null), both present but unequal gives (left, right), and both null or equal adds
    * nothing.
    */
   void compareAttribute_name(SybaseServerProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Errors, such as obj wrapping another model type, are logged and leave results without a
      // name entry.
      try {
         Object left = null; Object right = null;
         boolean left_bln = ((SybaseServerProcess) getOriginalObject()).hasName();
         if (left_bln) {
            left = ((SybaseServerProcess) getOriginalObject()).getName();
            logger.debug("left=" + left);
         }
         boolean right_bln = ((SybaseServerProcess)obj.getOriginalObject()).hasName();
         if (right_bln) {
            right = ((SybaseServerProcess)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) { 
            if (left == null)
               results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            else if (right == null)
               results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerProcessCompare - Diff = name");
               results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }
         }
      } catch (Exception ex) { logger.error(ex.toString(), ex); }
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // Each call here starts with a new, empty TwoDimensionalMap, so pairs recorded by earlier
      // top-level comparisons are not seen.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These interface names feed only the debug message below.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception ex) {
         logger.error(ex.toString(), ex);
      }
      // A pair already present in refMap gets a fresh ObjectCompareResults for the two wrapped
      // objects instead of being compared again.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      // Return values are discarded; the calls run on both objects before any attribute
      // comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // Inherited attributes are compared first by the superclass, and the name result is added to
      // this same results object.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      SybaseServerProcessCompare obj;
      // If o is a comparator of another class, only the superclass results are returned and name
      // is not compared.
      try { obj = (SybaseServerProcessCompare)o;
      } catch (Exception cce) {
         return results;
      }

      compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
      return results;
   }

   /**
    * Returns true only when the process has a name and that name is non-null; a missing or null
    * name, or an exception, returns false.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean containmentGraph)
   {
      boolean foundNotNullAttr = false; 
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (SybaseServerProcess)getOriginalObject());
      try {
         if (((SybaseServerProcess)getOriginalObject()).hasName()) {
            logger.trace("name=" + ((SybaseServerProcess)getOriginalObject()).getName());
            if (((SybaseServerProcess)getOriginalObject()).getName() != null) {
               foundNotNullAttr = true;
               logger.trace("name is not null");
               return foundNotNullAttr;
            }
         }
         else
            return foundNotNullAttr;
      } catch (Exception ex) {
         logger.error(ex.toString(), ex);
      }

      return foundNotNullAttr;
   }
}

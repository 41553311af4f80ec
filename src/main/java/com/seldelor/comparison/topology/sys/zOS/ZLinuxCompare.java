/*
 * Wraps a ZLinux model object for the comparison framework. equals, hashCode and toString are
 * keyed on the wrapped object's guid. similarObject matches two instances by OSName, or failing
 * that by name. compareObject passes attribute comparison to OperatingSystemCompare after checking
 * the refMap for a pair already compared. The wrapped object comes from the constructor or
 * setOriginalObject, and every other method reads it through getOriginalObject.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZLinux;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ZLinuxCompare extends OperatingSystemCompare {
   private static Logger logger = LogFactory.getLogger(ZLinuxCompare.class);
   /**
    * Stays null until supplied. While it is null, equals returns false, and similarObject returns
    * false because both tiers throw inside their try blocks.
    */
   private ZLinux originalObject = null;

   public ZLinuxCompare(ZLinux originalObject) {
      this.originalObject = originalObject;
   }

   public ZLinuxCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // A model object that is not a ZLinux throws ClassCastException here. Passing null stores
      // null.
      this.originalObject = (ZLinux)mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Two wrappers are equal when their wrapped objects carry equal guids. Any failure while
    * reading them, including a null argument, gives false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Hashes the guid to stay consistent with equals. If there is no wrapped object or guid, it
    * falls back to the superclass hash.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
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
    * Two tiers are tried in order: first OSName, then name. The first tier that matches returns
    * true. A value missing on either side fails that tier, and so does an exception while reading
    * a value.
    */
   public boolean similarObject(ICompare obj) {
      // A null partner is never similar, and no attribute is read.
      if (obj == null) {
         return false;
      } else {
         try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         } catch (Exception e) {
            logger.error(e.toString(), e);
         }

         boolean notSimilar = false;
         // Tier 1 needs OSName on both sides, equal by equals. For example, OSName "x" on both
         // sides returns true without reading name.
         logger.debug("attribute name: OSName");
         if (!notSimilar) {
            try {
               Object left = null;
               Object right = null;
               if (((ZLinux)this.getOriginalObject()).hasOSName()) {
                  left = ((ZLinux)this.getOriginalObject()).getOSName();
                  logger.debug("left=" + left);
               }

               if (((ZLinux)obj.getOriginalObject()).hasOSName()) {
                  right = ((ZLinux)obj.getOriginalObject()).getOSName();
                  logger.debug("right=" + right);
               }

               // A value missing on either side fails the tier rather than being skipped. Two
               // objects that both lack OSName therefore fall through to the name tier.
               if (left != null && right != null) {
                  if (!left.equals(right)) {
                     notSimilar = true;
                  }
               } else {
                  notSimilar = true;
               }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
         }

         if (!notSimilar) {
            return true;
         } else {
            // Tier 2 runs only when tier 1 failed, for example when the OSNames differ. name then
            // has to be present on both sides and equal by equals.
            notSimilar = false;
            logger.debug("attribute name: name");
            if (!notSimilar) {
               try {
                  Object left = null;
                  Object right = null;
                  if (((ZLinux)this.getOriginalObject()).hasName()) {
                     left = ((ZLinux)this.getOriginalObject()).getName();
                     logger.debug("left=" + left);
                  }

                  if (((ZLinux)obj.getOriginalObject()).hasName()) {
                     right = ((ZLinux)obj.getOriginalObject()).getName();
                     logger.debug("right=" + right);
                  }

                  if (left != null && right != null) {
                     if (!left.equals(right)) {
                        notSimilar = true;
                     }
                  } else {
                     notSimilar = true;
                  }
               } catch (Exception e) {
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
      }
   }

   /**
    * Starts with a new, empty TwoDimensionalMap, so this top-level call never finds the pair
    * already recorded.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // o must be non-null, because it is dereferenced before any check. The introspector lookups
      // sit outside the try, so their exceptions reach the caller.
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // For a pair already compared, an empty result is returned. o is not cast on this path,
      // so it may be any compare type.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      } else {
         // Both model objects are asked for all their attributes before OperatingSystemCompare
         // runs. The values returned are not kept here.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();
         // The caller's refMap is passed down rather than a new one, so the pair check above and
         // the superclass use the same map.
         ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         try {
            ZLinuxCompare obj = (ZLinuxCompare)o;
            return results;
         } catch (Exception ex) {
            return results;
         }
      }
   }

   /**
    * Always returns false, whatever the flags say. The wrapped object is only written to the trace
    * log.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ZLinux)this.getOriginalObject());
      return foundNotNullAttr;
   }
}

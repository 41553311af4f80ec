/*
 * Wraps a ZSupportElement model object for the comparison framework. equals, hashCode and toString
 * use the wrapped object's guid. similarObject matches two elements by name, or failing that by
 * provider and scopedId together. compareObject passes attribute comparison to ManagementCompare
 * unless the refMap already holds the pair. The wrapped object is set through the constructor or
 * setOriginalObject, and every other method reads it through getOriginalObject.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZSupportElement;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ZSupportElementCompare extends ManagementCompare {
   private static Logger logger = LogFactory.getLogger(ZSupportElementCompare.class);
   /**
    * Stays null until supplied. While it is null, equals returns false, and similarObject returns
    * false because each tier's reads throw inside its try.
    */
   private ZSupportElement originalObject = null;

   public ZSupportElementCompare(ZSupportElement originalObject) {
      this.originalObject = originalObject;
   }

   public ZSupportElementCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // A model object that is not a ZSupportElement throws ClassCastException here. Passing null
      // stores null.
      this.originalObject = (ZSupportElement)mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Two wrappers are equal when their wrapped objects carry equal guids. A null argument, a
    * missing wrapped object or a null guid throws inside the try, and the result is false.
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

   /**
    * Produces the class name followed by " of guid:" and the guid. If reading the guid throws, it
    * falls back to the superclass's toString.
    */
   public String toString() {
      try {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Two tiers are tried in order: name alone, then provider plus scopedId. The first tier that
    * matches returns true, and a value missing on either side fails its tier. Exceptions while
    * reading a value count as a mismatch.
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
         // Tier 1 compares names with equals. A match returns true at once, and provider and
         // scopedId are never read.
         logger.debug("attribute name: name");
         if (!notSimilar) {
            try {
               Object left = null;
               Object right = null;
               if (((ZSupportElement)this.getOriginalObject()).hasName()) {
                  left = ((ZSupportElement)this.getOriginalObject()).getName();
                  logger.debug("left=" + left);
               }

               if (((ZSupportElement)obj.getOriginalObject()).hasName()) {
                  right = ((ZSupportElement)obj.getOriginalObject()).getName();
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
            // Tier 2 resets the flag and checks provider first. A provider mismatch skips the
            // scopedId check, so the method returns false without reading scopedId.
            notSimilar = false;
            logger.debug("attribute name: provider");
            if (!notSimilar) {
               try {
                  Object left = null;
                  Object right = null;
                  if (((ZSupportElement)this.getOriginalObject()).hasProvider()) {
                     left = ((ZSupportElement)this.getOriginalObject()).getProvider();
                     logger.debug("left=" + left);
                  }

                  if (((ZSupportElement)obj.getOriginalObject()).hasProvider()) {
                     right = ((ZSupportElement)obj.getOriginalObject()).getProvider();
                     logger.debug("right=" + right);
                  }

                  // Providers are compared by the guids of the two model objects, not by equals on
                  // the objects themselves. A provider that is not a ModelObject throws
                  // ClassCastException, and the catch turns that into a mismatch.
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
               } catch (Exception e) {
                  logger.error(e.toString(), e);
                  notSimilar = true;
               }

               logger.debug("notSimilar=" + notSimilar);
            }

            logger.debug("attribute name: scopedId");
            if (!notSimilar) {
               try {
                  Object left = null;
                  Object right = null;
                  if (((ZSupportElement)this.getOriginalObject()).hasScopedId()) {
                     left = ((ZSupportElement)this.getOriginalObject()).getScopedId();
                     logger.debug("left=" + left);
                  }

                  if (((ZSupportElement)obj.getOriginalObject()).hasScopedId()) {
                     right = ((ZSupportElement)obj.getOriginalObject()).getScopedId();
                     logger.debug("right=" + right);
                  }

                  // scopedId has to be present on both sides and equal by equals. For example, two
                  // elements with different names still match when their providers share a guid
                  // and their scopedIds are equal.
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

      // For a pair already compared, an empty result is returned. o is not cast on this path, so
      // it need not be a ZSupportElementCompare.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      } else {
         // Both model objects are asked for all their attributes before ManagementCompare runs.
         // The values returned are not kept here.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();
         // The caller's refMap is passed down rather than a new one, so the pair check above and
         // the superclass use the same map.
         ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         try {
            ZSupportElementCompare obj = (ZSupportElementCompare)o;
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
      logger.trace("hasNotNullAttr() - this original object: " + (ZSupportElement)this.getOriginalObject());
      return foundNotNullAttr;
   }
}

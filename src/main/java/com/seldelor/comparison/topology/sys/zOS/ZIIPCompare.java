/*
 * Wraps a ZIIP model object so that the comparison framework can test two ZIIPs for identity,
 * similarity and attribute differences. equals, hashCode and toString come from the wrapped
 * object's guid. similarObject works through a chain of attribute tiers and hands related objects
 * to CPUCompare and BoardCompare. compareObject passes attribute comparison to the ZCPCompare
 * superclass unless the refMap already holds the pair. The wrapped object is supplied through the
 * constructor or setOriginalObject, and every other method reads it through getOriginalObject, so
 * it has to be set before they are used.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZIIP;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ZIIPCompare extends ZCPCompare {
   /**
    * One static logger serves all instances. It traces each attribute that is compared and records
    * the exceptions that the comparison code catches and does not rethrow.
    */
   private static Logger logger = LogFactory.getLogger(ZIIPCompare.class);
   /**
    * Stored as ZIIP so that the casts in similarObject always meet this type. It stays null until
    * the constructor or setOriginalObject supplies a value.
    */
   private ZIIP originalObject = null;

   public ZIIPCompare(ZIIP originalObject) {
      this.originalObject = originalObject;
   }

   /**
    * Leaves the wrapped object null. Until setOriginalObject is called, equals returns false, and
    * similarObject also returns false because every attribute read throws inside its tier's try.
    */
   public ZIIPCompare() {
   }

   public void setOriginalObject(ModelObject mo) {
      // A model object that is not a ZIIP throws ClassCastException here, so a wrong type fails at
      // once rather than inside similarObject. Passing null stores null.
      this.originalObject = (ZIIP)mo;
   }

   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Two compare wrappers are equal when their wrapped objects have equal guids, whatever compare
    * class wraps each one. A null or non-ICompare argument, a missing wrapped object or a null
    * guid throws inside the try, and the result is false.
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
    * Hashes the guid so that wrappers which are equal under equals also hash alike. If there is no
    * wrapped object or no guid, it falls back to the superclass hash.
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
    * Tries up to four rule tiers in order and returns true at the first tier whose attributes all
    * match. Each tier resets notSimilar to false, and within a tier a mismatch skips the remaining
    * attributes. An exception while reading one attribute counts as a mismatch.
    */
   public boolean similarObject(ICompare obj) {
      // A null partner is never similar, and no attribute is read.
      if (obj == null) {
         return false;
      } else {
         // Exceptions raised only by this log line, such as a null wrapped object, are logged, and
         // the tiers below still run.
         try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         } catch (Exception e) {
            logger.error(e.toString(), e);
         }

         boolean notSimilar = false;
         // Tier 1 passes only when neither side has a masterCPU and both sides have an equal
         // indexOrder. For example, indexOrder 3 on both sides and no masterCPU on either returns
         // true at the first check.
         logger.debug("attribute name: masterCPU");
         if (!notSimilar) {
            try {
               Object left = null;
               Object right = null;
               if (((ZIIP)this.getOriginalObject()).hasMasterCPU()) {
                  left = ((ZIIP)this.getOriginalObject()).getMasterCPU();
                  logger.debug("left=" + left);
               }

               if (((ZIIP)obj.getOriginalObject()).hasMasterCPU()) {
                  right = ((ZIIP)obj.getOriginalObject()).getMasterCPU();
                  logger.debug("right=" + right);
               }

               // A masterCPU on either side fails this tier, even when both sides have one. That
               // case can still match in tier 2, where the master CPUs themselves are compared.
               if (left != null || right != null) {
                  notSimilar = true;
               }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
         }

         logger.debug("attribute name: indexOrder");
         if (!notSimilar) {
            try {
               Object left = null;
               Object right = null;
               if (((ZIIP)this.getOriginalObject()).hasIndexOrder()) {
                  left = ((ZIIP)this.getOriginalObject()).getIndexOrder();
                  logger.debug("left=" + left);
               }

               if (((ZIIP)obj.getOriginalObject()).hasIndexOrder()) {
                  right = ((ZIIP)obj.getOriginalObject()).getIndexOrder();
                  logger.debug("right=" + right);
               }

               // indexOrder has to be present on both sides and equal by equals. If either side
               // lacks it, that counts as a mismatch.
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
            // Tier 2 needs an equal indexOrder plus master CPUs that CPUCompare judges similar.
            // For example, two ZIIPs with indexOrder 3 whose master CPUs pass the CPU rules match
            // here after tier 1 failed on masterCPU.
            notSimilar = false;
            logger.debug("attribute name: indexOrder");
            if (!notSimilar) {
               try {
                  Object left = null;
                  Object right = null;
                  if (((ZIIP)this.getOriginalObject()).hasIndexOrder()) {
                     left = ((ZIIP)this.getOriginalObject()).getIndexOrder();
                     logger.debug("left=" + left);
                  }

                  if (((ZIIP)obj.getOriginalObject()).hasIndexOrder()) {
                     right = ((ZIIP)obj.getOriginalObject()).getIndexOrder();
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

            logger.debug("attribute name: masterCPU");
            if (!notSimilar) {
               try {
                  Object left = null;
                  Object right = null;
                  if (((ZIIP)this.getOriginalObject()).hasMasterCPU()) {
                     left = ((ZIIP)this.getOriginalObject()).getMasterCPU();
                     logger.debug("left=" + left);
                  }

                  if (((ZIIP)obj.getOriginalObject()).hasMasterCPU()) {
                     right = ((ZIIP)obj.getOriginalObject()).getMasterCPU();
                     logger.debug("right=" + right);
                  }

                  if (left != null && right != null) {
                     CPUCompare leftRelCompareEntry = null;
                     CPUCompare rightRelCompareEntry = null;
                     // New CPUCompare wrappers are built around the two master CPUs so that
                     // CPUCompare's own similarity rules decide the outcome, not the ZIIP rules.
                     leftRelCompareEntry = new CPUCompare(((ZIIP)this.getOriginalObject()).getMasterCPU());
                     rightRelCompareEntry = new CPUCompare(((ZIIP)obj.getOriginalObject()).getMasterCPU());
                     if (!leftRelCompareEntry.similarObject(rightRelCompareEntry)) {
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
               // Tier 3 runs only after tiers 1 and 2 fail. It needs identifyingNumber on both
               // sides with equal values, and then board parents that BoardCompare judges similar.
               notSimilar = false;
               logger.debug("attribute name: identifyingNumber");
               if (!notSimilar) {
                  try {
                     boolean left = ((ZIIP)this.getOriginalObject()).hasIdentifyingNumber();
                     boolean right = ((ZIIP)obj.getOriginalObject()).hasIdentifyingNumber();
                     if (left && right) {
                        // The two getter results are compared directly with the != operator, not
                        // with equals.
                        if (((ZIIP)this.getOriginalObject()).getIdentifyingNumber() != ((ZIIP)obj.getOriginalObject()).getIdentifyingNumber()) {
                           notSimilar = true;
                        } else {
                           logger.debug("left=" + ((ZIIP)this.getOriginalObject()).getIdentifyingNumber() + "; right=" + ((ZIIP)obj.getOriginalObject()).getIdentifyingNumber());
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

               logger.debug("attribute name: boardParent");
               if (!notSimilar) {
                  try {
                     Object left = null;
                     Object right = null;
                     if (((ZIIP)this.getOriginalObject()).hasBoardParent()) {
                        left = ((ZIIP)this.getOriginalObject()).getBoardParent();
                        logger.debug("left=" + left);
                     }

                     if (((ZIIP)obj.getOriginalObject()).hasBoardParent()) {
                        right = ((ZIIP)obj.getOriginalObject()).getBoardParent();
                        logger.debug("right=" + right);
                     }

                     if (left != null && right != null) {
                        BoardCompare leftRelCompareEntry = null;
                        BoardCompare rightRelCompareEntry = null;
                        // The board parents are wrapped in BoardCompare so that the board's own
                        // similarity rules decide the outcome.
                        leftRelCompareEntry = new BoardCompare(((ZIIP)this.getOriginalObject()).getBoardParent());
                        rightRelCompareEntry = new BoardCompare(((ZIIP)obj.getOriginalObject()).getBoardParent());
                        if (!leftRelCompareEntry.similarObject(rightRelCompareEntry)) {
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
                  notSimilar = false;
                  // Tier 4 passes only when neither side has an indexOrder. For example, two ZIIPs
                  // with no indexOrder and different identifyingNumbers fail tiers 1 to 3 but
                  // return true here. An indexOrder on either side makes the method return false.
                  logger.debug("attribute name: indexOrder");
                  if (!notSimilar) {
                     try {
                        Object left = null;
                        Object right = null;
                        if (((ZIIP)this.getOriginalObject()).hasIndexOrder()) {
                           left = ((ZIIP)this.getOriginalObject()).getIndexOrder();
                           logger.debug("left=" + left);
                        }

                        if (((ZIIP)obj.getOriginalObject()).hasIndexOrder()) {
                           right = ((ZIIP)obj.getOriginalObject()).getIndexOrder();
                           logger.debug("right=" + right);
                        }

                        if (left != null || right != null) {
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

      // For a pair already in the map, an empty result for the two objects is returned instead of
      // comparing again. o is not cast on this path, so it may be any compare type.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      } else {
         // Both model objects are asked for all their attributes before the superclass compares
         // them. The values returned are not kept here.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();
         // The caller's refMap is passed down rather than a new one, so the pair check above and
         // the superclass use the same map.
         ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         try {
            ZIIPCompare obj = (ZIIPCompare)o;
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
      logger.trace("hasNotNullAttr() - this original object: " + (ZIIP)this.getOriginalObject());
      return foundNotNullAttr;
   }
}

/*
 * Decides whether two wrapped IPv4 router model objects describe the same router, and wraps the
 * shared comparison machinery for them. Every method reads the IpV4Router held in originalObject,
 * which a constructor or setOriginalObject must set first. equals and hashCode are keyed on its
 * GUID. similarObject accepts a match on name alone or on provider plus scoped ID. compareObject
 * skips pairs already in the reference map before delegating to the RouterCompare superclass.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.util.TwoDimensionalMap;

// ---------------------- IpV4RouterCompare ----------------------
public class IpV4RouterCompare extends RouterCompare {
   private static Logger logger = LogFactory.getLogger(IpV4RouterCompare.class);

   /**
    * Null after the no-arg constructor. equals then returns false, hashCode and toString fall back
    * to the superclass, and compareObject throws at the getAllAttributes calls.
    */
   private IpV4Router originalObject = null;

   public IpV4RouterCompare(IpV4Router originalObject) {
      this.originalObject = originalObject;
   }

   public IpV4RouterCompare() {
   }

   /**
    * An argument that is not an IpV4Router throws ClassCastException before the field changes.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (IpV4Router)mo;
   }

   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /* --------------------- equals, hashCode, toString, similar started ---------------------*/
   public int hashCode() {
      // Keyed on the GUID to stay consistent with equals. A null object or null GUID falls back to
      // the superclass hash.
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Matches any ICompare wrapping an object with the same GUID. A non-ICompare argument, a null
    * argument, or a missing object or GUID ends in the catch and returns false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;

         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
   }

   public String toString() {
      try {
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Tries two groups: equal names first, then provider and scoped ID together. Each attribute
    * must be present on both sides, so a name held by only one router, or by neither, fails the
    * first group. The first full match returns true. False means both groups failed, which
    * includes a partner that does not wrap an IpV4Router, since every cast then throws.
    */
   public boolean similarObject(ICompare obj) {
      if (obj == null) {
         return false;
      }
      try {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
                      obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      
      boolean notSimilar = false;
      //if one attribute is different, two objects are different.

      logger.debug("attribute name: " + "name");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Router) getOriginalObject()).hasName()) {
               left = ((IpV4Router) getOriginalObject()).getName();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Router) obj.getOriginalObject()).hasName()) {
               right = ((IpV4Router) obj.getOriginalObject()).getName();  //obj2
               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (left.equals(right)) {
               } else {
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

      if (notSimilar == false) {
         return true;
      }
      
      // The flag is reset so the provider group is judged only on its own checks.
      notSimilar = false;

      logger.debug("attribute name: " + "provider");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Router) getOriginalObject()).hasProvider()) {
               left = ((IpV4Router) getOriginalObject()).getProvider();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Router) obj.getOriginalObject()).hasProvider()) {
               right = ((IpV4Router) obj.getOriginalObject()).getProvider();  //obj2
               logger.debug("right=" + right);
            }

            // Providers are model objects, so they are matched by GUID rather than by equals. Two
            // distinct provider instances with the same GUID pass.
            if (left != null && right != null) {
               if (left != null && right != null) {
                  if (left != null && right != null) {
                     if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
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

      // The guard skips this check when the provider check has already failed; both must pass for
      // the second group to match.
      logger.debug("attribute name: " + "scopedId");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Router) getOriginalObject()).hasScopedId()) {
               left = ((IpV4Router) getOriginalObject()).getScopedId();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Router) obj.getOriginalObject()).hasScopedId()) {
               right = ((IpV4Router) obj.getOriginalObject()).getScopedId();  //obj2
               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (left.equals(right)) {
               } else {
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

      if (notSimilar == false) {
         return true;
      }
      
      // Reached only when neither group matched.
      return false;
   }

   /* --------------------- equals, hashCode, toString, similar ended ---------------------*/

   /* --------------------- compareObject started ---------------------*/
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // A new visited-pair map for each top-level call keeps earlier comparisons from
      // short-circuiting this one.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName +
                      " of guid " + thisOriginalObject.getGuid() + " " +
                      " and that object " + rightActualClassName +
                      " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Pairs already visited in refMap return an empty result, which breaks cycles during deep
      // comparison. o is not cast here, so a partner of any compare type gets this result.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // Return values are discarded. A null wrapped object on either side throws here, outside any
      // try.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // RouterCompare receives the same refMap and flags, so nested comparisons it starts share
      // the visited pairs.
      ObjectCompareResults results = 
           super.compareObject(o, includeDynamic, includeDeep, refMap);

      try {
         IpV4RouterCompare obj = (IpV4RouterCompare) o;
         return results;
      } catch (Exception ex) {
         return results;
      }
   }

   /**
    * Returns false whatever the flags. The only work is a trace log of the wrapped router.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;

      getOriginalObject();
      
      logger.trace("hasNotNullAttr() - this original object: " + 
                     (IpV4Router) getOriginalObject());
            
      return foundNotNullAttr;
   }
   /* --------------------- compareObject ended ---------------------*/
}

/*
 * Decides whether two wrapped IPv4 network model objects describe the same network, and wraps the
 * shared comparison machinery for them. The IpV4Network is set through a constructor or
 * setOriginalObject, and every other method reads it back through getOriginalObject. equals and
 * hashCode are keyed on its GUID. similarObject tries several attribute groups in turn and answers
 * true as soon as one group matches entirely. compareObject returns early for pairs already in the
 * reference map and otherwise delegates to the IpNetworkCompare superclass.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpV4Network;
import com.seldelor.platform.util.TwoDimensionalMap;

// ---------------------- IpV4NetworkCompare ----------------------
public class IpV4NetworkCompare extends IpNetworkCompare {
   private static Logger logger = LogFactory.getLogger(IpV4NetworkCompare.class);

   /**
    * The wrapped network that every method reads. It is null after the no-arg constructor until
    * setOriginalObject runs; equals then returns false, and hashCode and toString fall back to the
    * superclass versions.
    */
   private IpV4Network originalObject = null;

   public IpV4NetworkCompare(IpV4Network originalObject) {
      this.originalObject = originalObject;
   }

   /**
    * Leaves the wrapped object null, so setOriginalObject must run before compareObject, which
    * dereferences it outside any try block.
    */
   public IpV4NetworkCompare() {
   }

   /**
    * The cast is unchecked, so a model object that is not an IpV4Network throws ClassCastException
    * and the field keeps its previous value.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (IpV4Network)mo;
   }

   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /* --------------------- equals, hashCode, toString, similar started ---------------------*/
   public int hashCode() {
      // Hashing the GUID keeps instances that are equal under equals in the same bucket. A null
      // wrapped object or null GUID throws inside the try and falls back to the superclass hash.
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   public boolean equals(Object o) {
      // Any ICompare whose wrapped object has the same GUID counts as equal, whatever its concrete
      // type. A non-ICompare argument, a null argument, or a missing object or GUID ends in the
      // catch and yields false.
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
         // Failures such as a null wrapped object fall back to the superclass string.
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Tries five attribute groups in order. The first is address space absent on both sides with
    * equal subnet address and netmask. The others are managed system name; address space, subnet
    * address and netmask; prefix length and subnet address; and open ID. The first group whose
    * checks all pass returns true. Each ordinary check passes only when both sides have the
    * attribute and the values are equal, so an attribute missing on both sides still fails. A
    * partner that does not wrap an IpV4Network throws on the cast in every group, so it gets
    * false.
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
      
      // Once any check in the current group sets this flag, the guards below skip that group's
      // remaining checks.
      boolean notSimilar = false;
      //if one attribute is different, two objects are different.

      logger.debug("attribute name: " + "addressSpace");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasAddressSpace()) {
               left = ((IpV4Network) getOriginalObject()).getAddressSpace();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasAddressSpace()) {
               right = ((IpV4Network) obj.getOriginalObject()).getAddressSpace();  //obj2
               logger.debug("right=" + right);
            }

            // This check fails when either side has an address space, so the first group only
            // matches networks that both lack one.
            if (left != null || right != null) {
               notSimilar = true;
            }
         } catch (Exception e) {
            // A failure here is logged and sets the flag, so an exception inside a group marks
            // that group as failed.
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: " + "subnetAddress");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasSubnetAddress()) {
               left = ((IpV4Network) getOriginalObject()).getSubnetAddress();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasSubnetAddress()) {
               right = ((IpV4Network) obj.getOriginalObject()).getSubnetAddress();  //obj2
               logger.debug("right=" + right);
            }

            // Example: subnet addresses present and equal on both sides pass. Present on one side
            // only, or absent on both, takes the else branch and fails the group.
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

      logger.debug("attribute name: " + "netmask");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasNetmask()) {
               left = ((IpV4Network) getOriginalObject()).getNetmask();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasNetmask()) {
               right = ((IpV4Network) obj.getOriginalObject()).getNetmask();  //obj2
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

      // All checks of the first group passed, so the networks are judged similar without trying
      // the other groups.
      if (notSimilar == false) {
         return true;
      }
      
      // The flag is reset so the next group starts fresh, whatever made the previous group fail.
      notSimilar = false;

      logger.debug("attribute name: " + "managedSystemName");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasManagedSystemName()) {
               left = ((IpV4Network) getOriginalObject()).getManagedSystemName();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasManagedSystemName()) {
               right = ((IpV4Network) obj.getOriginalObject()).getManagedSystemName();  //obj2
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
      
      notSimilar = false;

      // This group uses the first group's attributes, but requires address spaces that are present
      // and equal on both sides rather than absent.
      logger.debug("attribute name: " + "addressSpace");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasAddressSpace()) {
               left = ((IpV4Network) getOriginalObject()).getAddressSpace();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasAddressSpace()) {
               right = ((IpV4Network) obj.getOriginalObject()).getAddressSpace();  //obj2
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

      logger.debug("attribute name: " + "subnetAddress");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasSubnetAddress()) {
               left = ((IpV4Network) getOriginalObject()).getSubnetAddress();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasSubnetAddress()) {
               right = ((IpV4Network) obj.getOriginalObject()).getSubnetAddress();  //obj2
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

      logger.debug("attribute name: " + "netmask");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasNetmask()) {
               left = ((IpV4Network) getOriginalObject()).getNetmask();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasNetmask()) {
               right = ((IpV4Network) obj.getOriginalObject()).getNetmask();  //obj2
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
      
      notSimilar = false;

      logger.debug("attribute name: " + "prefixLength");
      if (notSimilar == false) {
         try {
            // Presence flags are read before any value, so a prefix length set on one side only
            // fails the group without fetching either value.
            boolean left = false, right = false;
            left = ((IpV4Network) getOriginalObject()).hasPrefixLength();
            right = ((IpV4Network) obj.getOriginalObject()).hasPrefixLength();

            if (left && right) {
               // Example: prefix lengths 24 and 24 pass and are logged; 24 against 16 fails the
               // group.
               if (((IpV4Network) getOriginalObject()).getPrefixLength() !=
                   ((IpV4Network) obj.getOriginalObject()).getPrefixLength()) {
                  notSimilar = true;
               } else {
                  logger.debug("left=" + ((IpV4Network) getOriginalObject()).getPrefixLength() +
                               "; right=" + ((IpV4Network) obj.getOriginalObject()).getPrefixLength());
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

      logger.debug("attribute name: " + "subnetAddress");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasSubnetAddress()) {
               left = ((IpV4Network) getOriginalObject()).getSubnetAddress();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasSubnetAddress()) {
               right = ((IpV4Network) obj.getOriginalObject()).getSubnetAddress();  //obj2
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
      
      notSimilar = false;

      logger.debug("attribute name: " + "openId");
      if (notSimilar == false) {
         try {
            Object left = null, right = null;
            if (((IpV4Network) getOriginalObject()).hasOpenId()) {
               left = ((IpV4Network) getOriginalObject()).getOpenId();  //obj1
               logger.debug("left=" + left);
            }

            if (((IpV4Network) obj.getOriginalObject()).hasOpenId()) {
               right = ((IpV4Network) obj.getOriginalObject()).getOpenId();  //obj2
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
      
      // Reached only after every group has failed.
      return false;
   }

   /* --------------------- equals, hashCode, toString, similar ended ---------------------*/

   /* --------------------- compareObject started ---------------------*/
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // Starts a fresh visited-pair map for each top-level comparison, so pairs recorded by an
      // earlier call cannot short-circuit this one.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // The interface names feed only the debug message below. Only that logging call is guarded;
      // these lookups run outside the try.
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

      // Pairs already in refMap get an empty result. This stops endless recursion when deep
      // comparison walks back into an object graph it has already visited. o is not cast here, so
      // it may be any compare type.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // Called on both sides with the results discarded. A null wrapped object on either side
      // throws here, outside any try.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass receives the same refMap and flags, so any nested comparison it starts
      // shares the set of visited pairs.
      ObjectCompareResults results = 
           super.compareObject(o, includeDynamic, includeDeep, refMap);

      try {
         IpV4NetworkCompare obj = (IpV4NetworkCompare) o;
         return results;
      } catch (Exception ex) {
         return results;
      }
   }

   /**
    * Returns false whatever the flags. The only work is a trace log of the wrapped network.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;

      getOriginalObject();
      
      logger.trace("hasNotNullAttr() - this original object: " + 
                     (IpV4Network) getOriginalObject());
            
      return foundNotNullAttr;
   }
   /* --------------------- compareObject ended ---------------------*/
}

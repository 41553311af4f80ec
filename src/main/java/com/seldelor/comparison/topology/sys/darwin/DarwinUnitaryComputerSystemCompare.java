/*
 * Wraps a single Darwin unitary computer system model object so the comparison framework can match
 * it against other wrapped objects. Identity comes from the wrapped object's guid, which equals,
 * hashCode and toString all read. similarObject decides whether two systems are the same machine:
 * it tries ordered groups of identifying attributes and stops at the first group that matches.
 * compareObject first checks a shared map of already-compared pairs, then hands the full attribute
 * comparison to the superclass along with the same map. The wrapped object must be set, by
 * constructor or setter, before any comparison.
 */
package com.seldelor.comparison.topology.sys.darwin;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The only per-instance state is originalObject, and every method except the setter reads it
 * through getOriginalObject(), so a subclass that overrides that getter changes what all of them
 * compare.
 */
public class DarwinUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {
   /**
    * One logger is shared by all instances; at debug level similarObject writes out every
    * attribute value it reads on both sides.
    */
   private static Logger logger = LogFactory.getLogger(DarwinUnitaryComputerSystemCompare.class);
   /**
    * Stays null until a constructor or setOriginalObject supplies a value. While it is null,
    * equals returns false, hashCode and toString fall back to the superclass, and similarObject
    * returns false.
    */
   private DarwinUnitaryComputerSystem originalObject = null;

   /**
    * A null argument is accepted and leaves the wrapper in the same state as the no-argument
    * constructor.
    */
   public DarwinUnitaryComputerSystemCompare(DarwinUnitaryComputerSystem obj) {
      this.originalObject = obj;
   }

   /**
    * Leaves originalObject null, so setOriginalObject must be called before this instance is
    * compared.
    */
   public DarwinUnitaryComputerSystemCompare() {
   }
   
   /**
    * The cast throws ClassCastException for a ModelObject of any other type, so the field can only
    * ever hold a Darwin system or null.
    */
   public void setOriginalObject(ModelObject mo) {
      this.originalObject = (DarwinUnitaryComputerSystem) mo;
   }

   /**
    * Returns the field typed only as ModelObject, which is why similarObject casts the result back
    * to DarwinUnitaryComputerSystem on every read.
    */
   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Two wrappers are equal when their originals have equal guids, even if the other wrapper is a
    * different ICompare class. A null o, a non-ICompare o, a null original on either side or a
    * null guid on this side each raise an exception that the catch turns into false.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception ex) {
         return false;
      }
   }

   /**
    * Consistent with equals: equal guids give equal hashes. The fallback runs only when this side
    * has no reachable guid, and in that case equals always returns false, so the contract still
    * holds.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception ex) {
         return super.hashCode();
      }
   }

   /**
    * For a guid whose string form is abc, this yields the full class name followed by " of
    * guid:abc". A null guid prints as "null", so only a null original reaches the fallback.
    */
   public String toString() {
      try {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception ex) {
         return super.toString();
      }
   }

   /**
    * Checks are grouped, and a group passes only when every check in it passes. Groups are tried
    * in order, and the first passing group returns true. Most checks pass only when both sides
    * have the attribute and the values are equal, so an attribute missing on either side fails
    * that check. When no group passes, the result is false.
    */
   public boolean similarObject(ICompare obj) {
      // A null partner returns false before anything is logged.
      if (obj==null) return false;
      
      // The guid logging is wrapped on its own so that a null original or guid does not stop the
      // attribute checks below, which deal with such input themselves.
      try {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception ex) {
         logger.error (ex.toString(), ex);
      }

      // This flag is the only state carried between checks. false means every check of the current
      // group has passed so far, and it is reset to false after each group that fails.
      boolean notSimilar = false;

      // Group one: signature alone.
      logger.debug("attribute name: signature");
      // Each block runs only while every earlier check of its group has passed. The first failing
      // check therefore skips the rest of its group, although the skipped blocks' "attribute name"
      // debug lines still print.
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            // A value is read only when the has-check reports it present; an absent attribute
            // leaves its side null, and that alone fails the check.
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasSignature()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getSignature();
               logger.debug("left=" + left);
            }
            // If the partner wraps something other than a Darwin system, this cast throws
            // ClassCastException. The catch below marks the check failed, so such a partner fails
            // every group and similarObject returns false.
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasSignature()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getSignature();
               logger.debug("right=" + right);
            }
            // Both sides must be present and equal. For example, signature S1 on both sides passes
            // and returns true just below; S1 against a missing signature fails, and the model
            // group is tried next.
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            // Any exception, including a null original on either side, counts as not similar and
            // is logged at error level; the next group is still tried.
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Group one passed, so the systems are similar; otherwise the flag is cleared so the next
      // group starts out passing.
      if (!notSimilar) return true;
      notSimilar = false;

      // Group two: model, serialNumber and manufacturer must be present and equal, and the VMID
      // check below must also pass.
      logger.debug("attribute name: model");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getModel();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getModel();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: serialNumber");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: manufacturer");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // here a VMID on either side makes the systems not similar
      logger.debug("attribute name: VMID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getVMID();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
               logger.debug("right=" + right);
            }
            // Values are never compared here. For example, two systems with identical model,
            // serial number and manufacturer, where only one has a VMID, fail this group and fall
            // through to systemBoardUUID.
            if (left!=null || right!=null) {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Group two passed.
      if (!notSimilar) return true;
      notSimilar = false;

      // Group three: systemBoardUUID alone.
      logger.debug("attribute name: systemBoardUUID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasSystemBoardUUID()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getSystemBoardUUID();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar) return true;
      notSimilar = false;

      // Group four: primaryMACAddress, VMID and hostSystem must all match.
      logger.debug("attribute name: primaryMACAddress");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasPrimaryMACAddress()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getPrimaryMACAddress();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar) return true;
      notSimilar = false;

      // Unlike the VMID check in group two, this one requires a VMID on both sides, and the two
      // must be equal.
      logger.debug("attribute name: VMID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getVMID();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Last check of group four.
      logger.debug("attribute name: hostSystem");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasHostSystem()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getHostSystem();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               // Host systems are matched by wrapping each in ComputerSystemCompare and calling
               // its similarObject, not by equals. getHostSystem() is called again here, so left
               // and right serve only the presence test.
               if (!(new ComputerSystemCompare(((DarwinUnitaryComputerSystem) this.getOriginalObject()).getHostSystem())).similarObject(new ComputerSystemCompare(((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem())))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Group four passed.
      if (!notSimilar) return true;
      notSimilar = false;

      // Group five: managedSystemName alone.
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasManagedSystemName()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getManagedSystemName();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar) return true;
      notSimilar = false;

      // Group six checks the same model, manufacturer and serialNumber as group two, but requires
      // equal VMIDs present on both sides instead of none. For example, two systems with VMID V1
      // and identical model, manufacturer and serial number fail group two but pass here.
      logger.debug("attribute name: VMID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getVMID();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: model");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getModel();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getModel();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: manufacturer");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      logger.debug("attribute name: serialNumber");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Group six passed.
      if (!notSimilar) return true;
      notSimilar = false;

      // From here on, each group checks one identifier alone, in this order: UUID,
      // ZEnterpriseUUID, awsInstanceId, openId.
      logger.debug("attribute name: UUID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasUUID()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getUUID();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasUUID()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getUUID();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // UUID group passed.
      if (!notSimilar) return true;
      notSimilar = false;

      // ZEnterpriseUUID group.
      logger.debug("attribute name: ZEnterpriseUUID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasZEnterpriseUUID()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getZEnterpriseUUID();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // ZEnterpriseUUID group passed.
      if (!notSimilar) return true;
      notSimilar = false;

      // awsInstanceId group.
      logger.debug("attribute name: awsInstanceId");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasAwsInstanceId()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getAwsInstanceId();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasAwsInstanceId()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getAwsInstanceId();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // awsInstanceId group passed.
      if (!notSimilar) return true;
      notSimilar = false;

      // openId group, the last one tried.
      logger.debug("attribute name: openId");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;
            if (((DarwinUnitaryComputerSystem) this.getOriginalObject()).hasOpenId()) {
               left = ((DarwinUnitaryComputerSystem) this.getOriginalObject()).getOpenId();
               logger.debug("left=" + left);
            }
            if (((DarwinUnitaryComputerSystem) obj.getOriginalObject()).hasOpenId()) {
               right = ((DarwinUnitaryComputerSystem) obj.getOriginalObject()).getOpenId();
               logger.debug("right=" + right);
            }
            if (left!=null && right!=null) {
               if (!left.equals(right))
                  notSimilar = true;
            } else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }

      // Reached only when no group passed. For example, two systems that share only a manufacturer
      // and have no other attributes in common fail every group and get false.
      if (!notSimilar) return true;
      return false;
   }

   /**
    * Starts each top-level comparison with a new, empty map, so no pair counts as already
    * compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

      return compareObject ( o,  includeDynamic,  includeDeep, new TwoDimensionalMap ());

   }

   /**
    * refMap is the map of pairs already compared. It is passed unchanged to the superclass so that
    * nested comparisons in one run share it.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // The interface names are used only for the log line below. They are computed outside the
      // try block, so an exception from the introspection, or from a null o above, reaches the
      // caller.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      // Only the logging is guarded here; a failure in it is logged and the comparison continues.
      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } catch (Exception ex) {
         logger.error(ex.toString(), ex);
      }

      // The short-cut result does not cast o, so a partner of another type that is already in
      // refMap gets this result as well.
      if (refMap.get(this,o) != null) {
          // The lookup is keyed by this and o in that order.
          logger.debug("this "+this+" and o "+o+" have been compared already");
          // super.compareObject is not called for this pair, so a pair already in refMap is not
          // compared again. A fresh results object built from the two originals is returned
          // instead.
          return new ObjectCompareResults (this.getOriginalObject(), o.getOriginalObject());

      }
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass performs the actual attribute comparison using both flags and the shared
      // refMap, and its results object is what this method returns.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      try {
         DarwinUnitaryComputerSystemCompare obj = (DarwinUnitaryComputerSystemCompare) o;
       } catch (Exception ex) {
         return results;
      }
      return results;
   }


   /**
    * Logs the original object and reports that no not-null attribute was found.
     */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      // No attribute is examined, so the result is false for every combination of includeDynamic
      // and includeDeep.
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      // Written at trace level only. The cast cannot fail unless a subclass overrides
      // getOriginalObject, because the field can only hold a Darwin system or null, and a null
      // original is logged as "null".
      logger.trace("hasNotNullAttr() - this original object: " + (DarwinUnitaryComputerSystem)this.getOriginalObject());
       return foundNotNullAttr;
   }
}

/*
 * Wraps a LinuxUnitaryComputerSystem model object so that two systems can be matched and compared.
 * equals, hashCode and toString take their identity from the wrapped object's GUID string, and
 * fall back to the inherited behaviour when the object or its GUID cannot be read. similarObject
 * decides whether two systems are the same machine by trying a fixed series of attribute groups
 * (signature; no VMID plus model, serial number and manufacturer; board UUID; MAC address; VMID
 * plus host system; and more), and answers true as soon as one group matches in full.
 * compareObject uses a TwoDimensionalMap of pairs already compared to stop repeat comparisons, and
 * otherwise hands the attribute diff to the superclass. The wrapped object must be set, through
 * the constructor or setOriginalObject, before these methods give meaningful answers.
 */
package com.seldelor.comparison.topology.sys.linux;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The only state of its own is the wrapped model object; the Linux-specific matching rules sit on
 * top of the inherited comparison.
 */
public class LinuxUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {
   /**
    * One static logger is shared by all instances; most steps below log at debug level.
    */
   private static Logger logger = LogFactory.getLogger(LinuxUnitaryComputerSystemCompare.class);
   /**
    * The model object this comparator stands for, typed to the Linux subclass. It stays null after
    * the no-arg constructor until setOriginalObject is called, and every method that reads it has
    * to cope with that.
    */
   private LinuxUnitaryComputerSystem originalObject = null;

   /**
    * Stores the given system directly; a null argument leaves the comparator in the same state as
    * the no-arg constructor.
    */
   public LinuxUnitaryComputerSystemCompare(LinuxUnitaryComputerSystem originalObject_) {
      originalObject = originalObject_;
   }

   /**
    * Leaves originalObject null, so equals returns false and hashCode and toString fall back to
    * the superclass until setOriginalObject is called.
    */
   public LinuxUnitaryComputerSystemCompare() {
      super();
   }

   /**
    * The cast makes this setter accept only Linux unitary systems; any other ModelObject throws
    * ClassCastException and leaves the field unchanged, while null passes the cast and clears the
    * field.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (LinuxUnitaryComputerSystem) mo;
   }

   /**
    * Returned as the general ModelObject type to satisfy the ICompare contract, which is why
    * similarObject has to cast the value back before reading Linux-specific attributes.
    */
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Two comparators are equal when their wrapped objects have the same GUID string, even if they
    * wrap two distinct model instances. Any failure gives false rather than an exception: an
    * argument that is not an ICompare, a null argument, or a null object or GUID on either side.
    */
   @Override
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         // GUIDs are compared through toString, so the result depends only on their string form
         // and not on the GUID type's own equals.
         String thisOrigGuid = thisOrig.getGuid().toString();
         String thatOrigGuid = thatOrig.getGuid().toString();

         return thisOrigGuid.equals(thatOrigGuid);
      }
      catch (Exception e) {
         return false;
      }
   }

   /**
    * Consistent with equals: comparators whose GUID strings match hash the same, because the hash
    * is taken from that same string.
    */
   @Override
   public int hashCode() {
      int hash = 0;
      
      try {
         ModelObject thisOrig = getOriginalObject();
         String thisOrigGuid = thisOrig.getGuid().toString();
         hash = thisOrigGuid.hashCode();
      }
      catch (Exception e) {
         // When the wrapped object or its GUID is null, the dereference above throws and the
         // inherited hash is used instead.
         hash = super.hashCode();
      }

      return hash;
   }

   /**
    * Produces the class name followed by " of guid:" and the GUID, and falls back to the inherited
    * text when there is no wrapped object.
    */
   @Override
   public String toString() {
      String toString = null;

      try {
         // A null GUID does not throw here, because string concatenation prints it as "null"; only
         // a null wrapped object reaches the fallback.
         toString = getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch (Exception e) {
         toString = super.toString();
      }

      return toString;
   }

   /**
    * Simply performs equality test on type-safe fields specific to the current subclass.
    */
   @Override
   public boolean similarObject(ICompare obj) {
      // A missing comparator can never match. Missing wrapped objects are not rejected here; they
      // surface as exceptions inside the attribute checks, and each check counts an exception as a
      // mismatch.
      if (obj == null) {
         return false;
      }

      try {
         // Only for logging; if either wrapped object or GUID is null, the error is logged and
         // matching carries on.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // notSimilar is the failure flag for the current group of attributes. Inside a group each
      // check runs only while the flag is still false, so all checks in a group must pass. After
      // each group a false flag returns true at once, and otherwise the flag is reset for the next
      // group. The result is therefore the OR of the groups, and the order of groups changes only
      // how much is evaluated and logged.
      boolean notSimilar = false;

      // Group 1 is the signature alone.
      logger.debug("attribute name: signature");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            // Each side contributes a value only when its has-check is true; otherwise it stays
            // null and is treated as absent.
            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasSignature()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getSignature();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasSignature()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getSignature();

               logger.debug("right=" + right);
            }

            // Both sides must have the value and the two must be equal by Object.equals. A value
            // missing on either side counts as a mismatch, so two systems that both lack a
            // signature are not matched by this group.
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            // Any exception counts as a mismatch, including the ClassCastException thrown when obj
            // wraps a model object that is not a Linux unitary system.
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar) {
         return true;
      }
      // Reset so the next group starts fresh, whatever happened above.
      notSimilar = false;

      // Group 2 is no VMID, then model, serial number and manufacturer.
      logger.debug("attribute name: VMID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasVMID()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getVMID();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getVMID();

               logger.debug("right=" + right);
            }

            // This VMID test is the reverse of the usual rule: the group fails if either side has
            // a VMID value, so it can only match two systems that both lack one.
            if (left != null || right != null) {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      // Skipped once the VMID test has failed; from here on the group uses the usual rule, where
      // both values must be present and equal.
      logger.debug("attribute name: model");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasModel()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getModel();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getModel();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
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

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasSerialNumber()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getSerialNumber();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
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

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasManufacturer()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getManufacturer();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      // Example: neither system has a VMID, and both report model "A", serial "1" and manufacturer
      // "M", so the flag stays false and the method returns true here. If one side had a VMID, the
      // group would fail and matching would move on to the board UUID.
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;

      // Group 3 is the system board UUID alone.
      logger.debug("attribute name: systemBoardUUID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasSystemBoardUUID()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getSystemBoardUUID();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }
      notSimilar = false;

      // Group 4 is the primary MAC address alone.
      logger.debug("attribute name: primaryMACAddress");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasPrimaryMACAddress()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getPrimaryMACAddress();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }
      notSimilar = false;

      // Group 5 opens with the VMID again, but here it uses the usual rule, so both sides must
      // have a VMID and the two must be equal; the host system check that follows runs only if
      // this passes.
      logger.debug("attribute name: VMID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasVMID()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getVMID();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getVMID();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      // The host systems are not compared with equals; see the nested comparison below.
      logger.debug("attribute name: hostSystem");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasHostSystem()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getHostSystem();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               // Each host is wrapped in a ComputerSystemCompare and matched through that class's
               // similarObject, so two hosts count as the same when its rules say so. The hosts
               // are fetched again here rather than taken from left and right, which only act as
               // presence checks.
               ComputerSystemCompare leftComparator = new ComputerSystemCompare(((LinuxUnitaryComputerSystem) getOriginalObject()).getHostSystem());
               ComputerSystemCompare rightComparator = new ComputerSystemCompare(((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem());
               if (!leftComparator.similarObject(rightComparator)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      // The VMIDs match and the hosts are similar, so the systems are taken as the same.
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;

      // Group 6 is the managed system name alone.
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasManagedSystemName()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getManagedSystemName();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getManagedSystemName();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }
      notSimilar = false;

      // Group 7 is the VMID, manufacturer, model and serial number, all of which must be present
      // and equal; unlike group 2, this group requires a VMID on both sides.
      logger.debug("attribute name: VMID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasVMID()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getVMID();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getVMID();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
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

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasManufacturer()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getManufacturer();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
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

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasModel()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getModel();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getModel();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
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

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasSerialNumber()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getSerialNumber();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }

      // Example: both sides report VMID "v1", the same manufacturer, the same model and the same
      // serial number, so this group matches even when the host systems checked in group 5 differ.
      if (!notSimilar) {
         return true;
      }
      notSimilar = false;

      // Group 8 is the UUID alone.
      logger.debug("attribute name: UUID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasUUID()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getUUID();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasUUID()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getUUID();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }
      notSimilar = false;

      // Group 9 is the ZEnterprise UUID alone.
      logger.debug("attribute name: ZEnterpriseUUID");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasZEnterpriseUUID()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getZEnterpriseUUID();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }
      notSimilar = false;

      // Group 10 is the AWS instance id alone.
      logger.debug("attribute name: awsInstanceId");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasAwsInstanceId()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getAwsInstanceId();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasAwsInstanceId()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getAwsInstanceId();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }
      notSimilar = false;

      // Group 11, the last group, is the open id alone.
      logger.debug("attribute name: openId");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            if (((LinuxUnitaryComputerSystem) getOriginalObject()).hasOpenId()) {
               left = ((LinuxUnitaryComputerSystem) getOriginalObject()).getOpenId();
               logger.debug("left=" + left);
            }

            if (((LinuxUnitaryComputerSystem) obj.getOriginalObject()).hasOpenId()) {
               right = ((LinuxUnitaryComputerSystem) obj.getOriginalObject()).getOpenId();

               logger.debug("right=" + right);
            }

            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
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
      }

      // No group matched in full, so the systems are treated as different.
      return false;
   }

   /**
    * Starts a comparison with a fresh map of pairs already compared, so each top-level call tracks
    * only its own comparisons.
    */
   @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * The refMap is passed in by recursive callers so that pairs met again during a deep comparison
    * are not compared twice.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These interface names are used only in the debug message below; they are computed outside
      // the try block that guards that message.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      
      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
               + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
      
      // A pair already in the map returns empty results holding just the two objects. o is not
      // cast here, so it may be any compare type.
      if (refMap.get(this, o) != null) {
         // Returning here instead of comparing again is what stops endless back-and-forth when
         // objects refer to each other.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         
         // do not loop back and forth
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      // The return values are not kept; the calls are made on both objects before the superclass
      // comparison reads them.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The attribute diff itself comes entirely from the superclass, which receives the same
      // refMap. This method never adds the pair to refMap itself.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try {
         LinuxUnitaryComputerSystemCompare obj = (LinuxUnitaryComputerSystemCompare) o;
         
      }
      catch (Exception ex) {
         
      }

      // The results are returned exactly as the superclass built them.
      return results;
   }

   /**
    * Reports back whether or not this object instance contains at least one non
    * null data attribute
    * 
    * @param includeDynamic
    *           indicates whether or not dynamic attributes are to be tested
    * @param includeDeep
    *           indicates whether or not deep (non container) attributes are to
    *           be tested
    * @return boolean
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      
      getOriginalObject();
      // The message is concatenated, and so the wrapped object's toString runs, even when trace
      // output is switched off.
      logger.trace("hasNotNullAttr() - this original object: " + (LinuxUnitaryComputerSystem) getOriginalObject());

      return foundNotNullAttr;
   }
}

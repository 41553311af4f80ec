/*
 * Decides whether two network-system model objects describe the same device, and compares them
 * attribute by attribute, by wrapping one NetworkSystem as the "original object" of an ICompare.
 * equals and hashCode rest only on the original object's GUID, so any two comparators wrapping
 * objects with the same GUID are interchangeable as map keys. similarObject tries a fixed sequence
 * of identifying attribute groups in order and returns true at the first group whose values are
 * all present and equal on both sides, otherwise false. compareObject skips pairs already recorded
 * in a TwoDimensionalMap and passes the actual attribute comparison up to the superclass. An
 * instance built with the no-argument constructor must get setOriginalObject before any of these
 * calls can give a real answer.
 */
package com.seldelor.comparison.topology.sys.appliance;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.appliance.NetworkSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator bound to one NetworkSystem. This instance is always the left side, and the ICompare
 * argument of similarObject and compareObject supplies the right side through its
 * getOriginalObject.
 */
public class NetworkSystemCompare extends ApplianceCompare {

    /**
     * Shared by all instances. similarObject logs every attribute name, both values and the
     * running result at debug level, which is the main way to see why two systems did or did not
     * match.
     */
    private static Logger logger = LogFactory
            .getLogger(NetworkSystemCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs. While it is null,
     * equals returns false, hashCode and toString fall back to the superclass, and every group in
     * similarObject fails inside its catch, so similarObject returns false.
     */
    private NetworkSystem originalObject = null;

    public NetworkSystemCompare(NetworkSystem originalObject) {
        this.originalObject = originalObject;
    }

    public NetworkSystemCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a NetworkSystem. A
        // null argument passes the cast and clears the field.
        originalObject = (NetworkSystem)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their original objects carry equal GUIDs, whatever ICompare
     * class wraps them. Every failure is caught and gives false: o not an ICompare, o null (the
     * cast succeeds but getOriginalObject cannot be called), a null original object on either
     * side, or a null GUID on this side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares, so comparators that are equal always hash alike.
     * With no original object or no GUID it falls back to the superclass hash. In that state
     * equals is false anyway, so the contract still holds.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name, then " of guid:", then the GUID. compareObject's "compared already"
     * debug message relies on it. If the original object is missing, the plain superclass text is
     * returned.
     */
    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(this.getClass().getName()).append(" of guid:").append(
                    this.getOriginalObject().getGuid());
            return sb.toString();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Returns true as soon as one group of identifying attributes matches fully on both sides. The
     * groups, in order, are: signature; serial number with model, VMID and manufacturer; system
     * board UUID; primary MAC address; host system with VMID; managed system name; manufacturer
     * with serial number, VMID and model; UUID; ZEnterprise UUID; AWS instance id; open id. A null
     * argument gives false at once.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // The debug line sits in its own try, so a missing original object or GUID on either side
        // cannot stop the checks below. Those checks catch the same failure again group by group.
        try {
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Running flag for the current group. false means every attribute checked so far in this
        // group matched. Each group resets it to false, and each later attribute block in a group
        // runs only while it is still false, so the first mismatch skips the rest of that group.
        boolean notSimilar;
        // check if one of the required attributes are the same
        notSimilar = false;
        logger.debug("attribute name: signature");
        // Always true here because the flag was just reset. Within a group, the same guard is what
        // skips the remaining attributes after a mismatch.
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                // An attribute counts only when hasX reports it set. If either side lacks it, left
                // or right stays null and the check fails. If obj wraps something other than a
                // NetworkSystem, the cast below throws, the catch fails this group, and every
                // later group fails the same way.
                if (((NetworkSystem) this.getOriginalObject()).hasSignature()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getSignature();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject()).hasSignature()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getSignature();
                    logger.debug("right=" + right);
                }
                // Example: left signature "S-1" and right "S-1" set notSimilar to false, and the
                // check that follows returns true without looking at any other attribute. "S-1"
                // against "S-2", or one side unset, moves on to the serial-number group.
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An exception counts as a mismatch for this group only. It is logged at error
                // level, and control continues with the next group instead of leaving the method.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The signature group has one attribute, so a match here is enough on its own.
        if (notSimilar == false) {
            return true;
        }
        // check if one of the required attributes are the same
        notSimilar = false;
        // Second group: serialNumber, model, VMID and manufacturer must all pass in this order.
        // Only then does the return after the manufacturer block fire.
        logger.debug("attribute name: serialNumber");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasSerialNumber()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasSerialNumber()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getSerialNumber();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // check if one of the required attributes are the same
        logger.debug("attribute name: model");
        // Runs only when the serial numbers matched, because the flag is not reset before this
        // block.
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasModel()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasModel()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // check if one of the required attributes are the same
        logger.debug("attribute name: VMID");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasVMID()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasVMID()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                // Unlike every other check, this one passes only when neither side has a VMID, and
                // any VMID on either side fails the group. Example: both serials "A1", both models
                // "M" and equal manufacturers, but a VMID on the left only, makes this group fail.
                // The case where both sides have equal VMIDs is handled by the later manufacturer,
                // serialNumber, VMID and model group.
                if ((left != null) || (right != null)) {
                    notSimilar = true;
                } else {
                    notSimilar = false;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // check if one of the required attributes are the same
        logger.debug("attribute name: manufacturer");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasManufacturer()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasManufacturer()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // Reached with false only when serial number, model and manufacturer are equal and neither
        // side has a VMID.
        if (notSimilar == false) {
            return true;
        }
        // check if one of the required attributes are the same
        notSimilar = false;
        // The system board UUID alone is enough when it is set and equal on both sides.
        logger.debug("attribute name: systemBoardUUID");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasSystemBoardUUID()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasSystemBoardUUID()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getSystemBoardUUID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // The primary MAC address alone is enough when it is set and equal on both sides.
        logger.debug("attribute name: primaryMACAddress");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasPrimaryMACAddress()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getPrimaryMACAddress();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasPrimaryMACAddress()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getPrimaryMACAddress();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // Fifth group: the host systems must be similar, and the VMIDs must be set and equal on
        // both sides.
        logger.debug("attribute name: hostSystem");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasHostSystem()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getHostSystem();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasHostSystem()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getHostSystem();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    // Host systems are not compared with equals. Each one is wrapped in a new
                    // ComputerSystemCompare and judged by that class's own similarObject, so this
                    // group depends on the host's identifying attributes. getHostSystem is read
                    // again for each wrapper, while left and right only decide whether the
                    // wrappers are built.
                    ComputerSystemCompare leftComparator = new ComputerSystemCompare(
                            ((NetworkSystem) this.getOriginalObject())
                            .getHostSystem());
                    ComputerSystemCompare rightComparator = new ComputerSystemCompare(
                            ((NetworkSystem) obj.getOriginalObject())
                            .getHostSystem());
                    notSimilar = leftComparator.similarObject(rightComparator)
                            ? false
                            : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // check if one of the required attributes are the same
        logger.debug("attribute name: VMID");
        // Here, unlike the second group, both VMIDs must be present and equal. So this group means
        // "same host and same VMID".
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasVMID()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasVMID()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // The managed system name alone is enough when it is set and equal on both sides.
        logger.debug("attribute name: managedSystemName");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasManagedSystemName()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // Seventh group: manufacturer, serialNumber, VMID and model. It complements the second
        // group. Equal serial number, model and manufacturer are accepted when the VMIDs are both
        // unset (second group) or both set and equal (here).
        logger.debug("attribute name: manufacturer");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasManufacturer()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasManufacturer()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getManufacturer();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // check if one of the required attributes are the same
        logger.debug("attribute name: serialNumber");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasSerialNumber()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasSerialNumber()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // check if one of the required attributes are the same
        logger.debug("attribute name: VMID");
        // This VMID check requires equal values on both sides, which is the opposite rule from the
        // one in the second group.
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasVMID()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasVMID()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // check if one of the required attributes are the same
        logger.debug("attribute name: model");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasModel()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasModel()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // From here on, each remaining group tests a single attribute: UUID, then ZEnterpriseUUID,
        // awsInstanceId and finally openId. Each returns true on an equal pair that is set on both
        // sides.
        logger.debug("attribute name: UUID");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasUUID()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getUUID();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasUUID()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getUUID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // The ZEnterprise UUID alone is enough when it is set and equal on both sides.
        logger.debug("attribute name: ZEnterpriseUUID");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasZEnterpriseUUID()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getZEnterpriseUUID();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasZEnterpriseUUID()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getZEnterpriseUUID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // The AWS instance id alone is enough when it is set and equal on both sides.
        logger.debug("attribute name: awsInstanceId");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasAwsInstanceId()) {
                    left = ((NetworkSystem) this.getOriginalObject())
                            .getAwsInstanceId();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasAwsInstanceId()) {
                    right = ((NetworkSystem) obj.getOriginalObject())
                            .getAwsInstanceId();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // check if one of the required attributes are the same
        notSimilar = false;
        // The open id is the last identifying attribute tried.
        logger.debug("attribute name: openId");
        if (notSimilar == false) {
            try {

                Object left = null;
                Object right = null;
                if (((NetworkSystem) this.getOriginalObject()).hasOpenId()) {
                    left = ((NetworkSystem) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((NetworkSystem) obj.getOriginalObject())
                        .hasOpenId()) {
                    right = ((NetworkSystem) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    notSimilar = left.equals(right) ? false : true;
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
        // Reached when no group matched fully, including the case where every group threw, such as
        // a null original object on either side.
        return false;
    }

    /**
     * Starts a top-level comparison with a new, empty refMap, so no pairs count as already
     * compared. Nested comparisons use the four-argument form and pass the existing map along, so
     * repeated pairs are recognised.
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamicAttrs, boolean includeDeepRefCompare) {
        return compareObject(o, includeDynamicAttrs, includeDeepRefCompare, new TwoDimensionalMap());
    }

    /**
     * The flags and refMap are passed unchanged to the superclass, which does the attribute-level
     * work.
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamicAttrs, boolean includeDeepRefCompare,
            TwoDimensionalMap refMap) {
        // Both original objects and their interface names are read before the try below. Anything
        // these calls throw therefore reaches the caller instead of being caught.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // The log line is guarded so that a missing GUID cannot stop the comparison. Only the
            // logging is protected.
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName
                    + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // If this pair is already in refMap, the method returns empty results instead of comparing
        // again. This stops endless recursion on cyclic references. o is not cast on this path, so
        // any compare type gets these results.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both objects before the superclass comparison runs.
        // Whatever these calls return is not kept here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // All attribute comparison happens in ApplianceCompare.compareObject with the same flags
        // and refMap. Its result is what this method returns.
        ObjectCompareResults results = super.compareObject(o, includeDynamicAttrs, includeDeepRefCompare, refMap);
        try {
            NetworkSystemCompare obj = (NetworkSystemCompare) o;
            return results;
        } catch (Exception e) {
            return results;
        }
    }

    /**
     * Returns false whatever the two flags are. The only other work is a trace-level log of the
     * original object.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamicAttrs,
            boolean includeDeepReference) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (NetworkSystem) this.getOriginalObject());
        return foundNotNullAttr;
    }
}

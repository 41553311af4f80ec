/*
 * Wraps a GenericRouter model object so the comparison framework can decide whether two routers
 * are the same device and compare their attributes. equals, hashCode and toString all key on the
 * wrapped object's GUID, and they fall back to false or to the superclass result when that object
 * or GUID cannot be read. similarObject tries ordered groups of attributes and returns true at the
 * first group that fully matches, handing host-system matching to ComputerSystemCompare.
 * compareObject checks a shared TwoDimensionalMap for pairs already compared, asks both model
 * objects for all their attributes, and then returns the superclass comparison. The wrapped router
 * must be supplied, through the constructor or setOriginalObject, before any of these methods give
 * a meaningful answer.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.util.TwoDimensionalMap;

public class GenericRouterCompare extends GenericComputerSystemCompare {

    /**
     * Shared by all instances; similarObject logs every attribute value and each notSimilar
     * decision at debug level, so enabling debug shows which group matched or why none did.
     */
    private static Logger logger = LogFactory.getLogger(GenericRouterCompare.class);
    /**
     * Null until the constructor argument or setOriginalObject supplies a router. While it is
     * null, equals returns false, hashCode and toString fall back to the superclass, and
     * similarObject returns false because every check throws and is caught.
     */
    private GenericRouter originalObject = null; // original object if any

    /**
     * Accepts null, which leaves the wrapper in the same state as the no-argument constructor.
     */
    public GenericRouterCompare(GenericRouter originalObject) {
        this.originalObject = originalObject;
    } // GenericRouterCompare

    /**
     * Leaves originalObject null, so setOriginalObject must be called before this wrapper takes
     * part in any comparison.
     */
    public GenericRouterCompare() {
    } // GenericRouterCompare

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a GenericRouter, so
        // only routers can be wrapped; null passes the cast and clears the wrapped object.
        originalObject = (GenericRouter) mo;
    } // setOriginalObject

    @Override
    public ModelObject getOriginalObject() {
        // Every method in this class reads the wrapped router through this getter rather than
        // through the field.
        return originalObject;
    } // getOriginalObject

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped objects carry equal GUIDs, whatever the
        // wrapper classes are, because o only has to implement ICompare. A non-ICompare argument,
        // a null o, a null wrapped object on either side, or a null GUID on this side throws
        // inside the try, and the catch turns that into false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // For example, this wrapper and any other ICompare whose wrapped object reports the
            // same GUID compare equal, even when the two model objects are distinct instances.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    } // equals

    @Override
    public int hashCode() {
        // Hashes the same GUID that equals compares, so wrappers that are equal by GUID share a
        // hash code and behave consistently as keys in hash-based collections.
        try {
            ModelObject thisOrig = getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            // Reached when the wrapped object or its GUID is null. equals returns false for such a
            // wrapper against every argument, so this fallback hash cannot make two equal wrappers
            // hash differently.
            return super.hashCode();
        }
    } // hashCode

    @Override
    public String toString() {
        try {
            // Gives the wrapper class name followed by " of guid:" and the GUID. With no wrapped
            // object, getGuid throws NullPointerException, which is caught so that the superclass
            // text is returned instead.
            return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    } // toString

    /**
     * Decides whether two routers are the same device by checking attribute groups in order. The
     * first group that fully matches returns true, and if no group matches the result is false.
     * Within a group every check must pass. notSimilar is reset to false only where a group ends
     * with an early return, so the checks between two resets form one group. A group needs the
     * value present on both sides and equal, and a value missing on either side fails that group.
     * The groups run in this order: name; signature; model, VMID absent on both, manufacturer and
     * serialNumber; systemBoardUUID; primaryMACAddress; hostSystem similar plus equal VMID;
     * managedSystemName; manufacturer, VMID, model and serialNumber; UUID; ZEnterpriseUUID;
     * awsInstanceId; openId. Reordering or merging blocks changes which pairs count as similar.
     * For example, two routers with equal names return true at once, even when their serial
     * numbers differ.
     */
    @Override
    public boolean similarObject(ICompare obj) {

        // Only a null argument is rejected up front. A non-null obj whose wrapped object is not a
        // GenericRouter makes every later cast throw, so each group fails and the method ends with
        // false.
        if (obj == null) {
            return false;
        }
        // The GUID log has its own try, so a missing wrapped object or GUID is only logged and the
        // attribute checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set to true by the first check in a group that fails. Later checks in that group test it
        // and are skipped, and the reset after each group's return gives the next group a fresh
        // start.
        boolean notSimilar = false;

        // name attribute
        logger.debug("attribute name: " + "name");
        // notSimilar was just initialised to false, so the name check always runs.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                // A value is read only when its has-method reports it present. An absent attribute
                // therefore stays null on that side, and the null test below counts it as a
                // mismatch.
                if (((GenericRouter) getOriginalObject()).hasName()) {
                    left = ((GenericRouter) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasName()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both sides must be present, and they are compared with the left value's equals.
                // For example, equal names keep notSimilar false and the return below ends the
                // method with true, while a name on only one side sets notSimilar.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception while reading, such as ClassCastException from a non-router obj or
                // NullPointerException from a missing wrapped object, fails this check instead of
                // ending the method, so later groups still get their turn.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The group's outcome is settled here. Falling through means at least one check failed,
        // and the next group is tried.
        if (!notSimilar) {
            return true;
        }
        // Clearing the flag is what separates one group from the next; without it every later
        // block would be skipped and the method would return false.
        notSimilar = false;

        // signature attribute
        logger.debug("attribute name: " + "signature");
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasSignature()) {
                    left = ((GenericRouter) getOriginalObject()).getSignature();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasSignature()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getSignature();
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
        }
        notSimilar = false;

        // model attribute
        logger.debug("attribute name: " + "model");
        // No reset follows this block. A model mismatch therefore skips the VMID, manufacturer and
        // serialNumber checks below, and the group fails as a whole.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasModel()) {
                    left = ((GenericRouter) getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasModel()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getModel();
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

        // VMID attribute
        logger.debug("attribute name: " + "VMID");
        // Here, unlike the other blocks, a present value is the failure. A router with a VMID
        // cannot match through this group even when model, manufacturer and serial number all
        // agree.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasVMID()) {
                    left = ((GenericRouter) getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasVMID()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                // One present side is enough to fail, for example no VMID on the left and one on
                // the right. The values are never compared, so two equal VMIDs still fail here.
                if (left != null || right != null)
                {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // manufacturer attribute
        logger.debug("attribute name: " + "manufacturer");
        // Runs only when the models matched and neither router has a VMID.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasManufacturer()) {
                    left = ((GenericRouter) getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasManufacturer()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getManufacturer();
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

        // serialNumber attribute
        logger.debug("attribute name: " + "serialNumber");
        // Last check of the group. For example, equal models, no VMID on either side, equal
        // manufacturers and equal serial numbers reach the return below with notSimilar still
        // false.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasSerialNumber()) {
                    left = ((GenericRouter) getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasSerialNumber()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getSerialNumber();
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
        }
        notSimilar = false;

        // systemBoardUUID attribute
        logger.debug("attribute name: " + "systemBoardUUID");
        // A group of one attribute, checked the same way as name.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasSystemBoardUUID()) {
                    left = ((GenericRouter) getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasSystemBoardUUID()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getSystemBoardUUID();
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
        }
        notSimilar = false;

        // primaryMACAddress attribute
        logger.debug("attribute name: " + "primaryMACAddress");
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasPrimaryMACAddress()) {
                    left = ((GenericRouter) getOriginalObject()).getPrimaryMACAddress();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasPrimaryMACAddress()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getPrimaryMACAddress();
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
        }
        notSimilar = false;

        // hostSystem attribute
        logger.debug("attribute name: " + "hostSystem");
        // Opens a two-check group in which the host systems must match as devices and the VMIDs
        // must be equal, so a shared host alone is not enough.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasHostSystem()) {
                    left = ((GenericRouter) getOriginalObject()).getHostSystem();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasHostSystem()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getHostSystem();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Host systems are matched by wrapping each in a ComputerSystemCompare and
                    // calling its similarObject, not by equals; left and right serve only as the
                    // presence test. Any exception from that nested comparison is caught below and
                    // fails this group.
                    if (!(new ComputerSystemCompare(((GenericRouter) getOriginalObject()).getHostSystem()))
                            .similarObject((new ComputerSystemCompare(((GenericRouter) obj.getOriginalObject()).getHostSystem())))) {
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

        // VMID attribute
        logger.debug("attribute name: " + "VMID");
        // Unlike the VMID block in the model group, this one needs a value on both sides and
        // equality, and it runs only when the host systems matched.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasVMID()) {
                    left = ((GenericRouter) getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasVMID()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getVMID();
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
        // Returns true when, for example, both routers sit on similar hosts and report the same
        // VMID.
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // managedSystemName attribute
        logger.debug("attribute name: " + "managedSystemName");
        // A group of one attribute; equal managed system names are enough on their own.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasManagedSystemName()) {
                    left = ((GenericRouter) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getManagedSystemName();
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
        }
        notSimilar = false;

        // manufacturer attribute
        logger.debug("attribute name: " + "manufacturer");
        // Starts a four-check group that repeats manufacturer, model and serialNumber from the
        // earlier group, but requires equal VMIDs present on both sides instead of none. Together
        // the two groups cover routers with and without a VMID.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasManufacturer()) {
                    left = ((GenericRouter) getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasManufacturer()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getManufacturer();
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

        // VMID attribute
        logger.debug("attribute name: " + "VMID");
        // Runs only when the manufacturers matched; a VMID missing on either side fails the group
        // here.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasVMID()) {
                    left = ((GenericRouter) getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasVMID()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getVMID();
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

        // model attribute
        logger.debug("attribute name: " + "model");
        // Reached only when manufacturer and VMID both matched.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasModel()) {
                    left = ((GenericRouter) getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasModel()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getModel();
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

        // serialNumber attribute
        logger.debug("attribute name: " + "serialNumber");
        // Final check of the VMID-based group; passing it reaches the return below.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasSerialNumber()) {
                    left = ((GenericRouter) getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasSerialNumber()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getSerialNumber();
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
        }
        notSimilar = false;

        // UUID attribute
        logger.debug("attribute name: " + "UUID");
        // From here on each attribute forms its own group and is tried in turn, each needing a
        // value on both sides and equality.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasUUID()) {
                    left = ((GenericRouter) getOriginalObject()).getUUID();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasUUID()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getUUID();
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
        }
        notSimilar = false;

        // ZEnterpriseUUID attribute
        logger.debug("attribute name: " + "ZEnterpriseUUID");
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasZEnterpriseUUID()) {
                    left = ((GenericRouter) getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasZEnterpriseUUID()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getZEnterpriseUUID();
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
        }
        notSimilar = false;

        // awsInstanceId attribute
        logger.debug("attribute name: " + "awsInstanceId");
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasAwsInstanceId()) {
                    left = ((GenericRouter) getOriginalObject()).getAwsInstanceId();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasAwsInstanceId()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getAwsInstanceId();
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
        }
        notSimilar = false;

        // openId attribute
        logger.debug("attribute name: " + "openId");
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((GenericRouter) getOriginalObject()).hasOpenId()) {
                    left = ((GenericRouter) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((GenericRouter) obj.getOriginalObject()).hasOpenId()) {
                    right = ((GenericRouter) obj.getOriginalObject()).getOpenId();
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
        // openId is the last group, so no reset follows it.
        if (!notSimilar) {
            return true;
        }

        // Reached only when every group failed, which includes every call where each check threw
        // an exception.
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts each top-level comparison with an empty pair map, so no pair counts as already
        // compared on entry.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } // compareObject

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Looking at what type our objects are
        ModelObject thisOriginalObject = getOriginalObject();
        // A null o throws NullPointerException here, outside any try.
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names feed only the debug message below, but they are computed outside its
        // try, so a failure here ends the method with an exception rather than a log entry.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug(
                    "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } // try

        // A pair already in the map returns an empty result for those two objects rather than
        // comparing them again. o is not cast in the return, so this holds for any ICompare
        // type.
        if (refMap.get(this, o) != null) { // we have already seen these 2
                                           // objects, stop now
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // This method only reads refMap and never adds the pair itself. The same map object is
            // passed to the superclass comparison, so any pair recorded there is seen by later
            // calls that share the map.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // complete the list of attributes of each (left and right) objects
        thisOriginalObject.getAllAttributes();
        // Both calls run before the superclass comparison and their return values are discarded,
        // so they matter only through whatever they do to the two model objects.
        thatOriginalObject.getAllAttributes();

        // call base class compareObject
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            GenericRouterCompare rightObj = (GenericRouterCompare) o;
        } catch (Exception ex) {
        } // try

        // The returned results are exactly those of the superclass comparison; this method adds no
        // router-specific entries of its own.
        return results;

    } // compareObject

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Never changes after this line, so the method returns false whatever the router holds and
        // whatever includeDynamic and includeDeep are.
        boolean foundNotNullAttr = false;
        // The local shadows the field of the same name and is used only in the trace message; a
        // null wrapped object is printed as null rather than throwing.
        GenericRouter originalObject = (GenericRouter) getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + originalObject);
        return foundNotNullAttr;
    } // hasNotNullAttr

} // GenericRouterCompare

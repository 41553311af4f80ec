/*
 * Wraps an OpenVmsUnitaryComputerSystem model object so it can be matched and compared against
 * other wrapped model objects. Identity comes from the wrapped object's guid, which drives equals,
 * hashCode and toString. similarObject decides whether two systems describe the same machine. It
 * tries a fixed sequence of attribute rules and returns true on the first rule whose attributes
 * all match. compareObject hands the attribute-by-attribute comparison to the superclass and uses
 * a TwoDimensionalMap of pairs already compared to cut repeats short. The wrapped object comes
 * from a constructor or setOriginalObject, and compareObject dereferences it without any guard.
 */
package com.seldelor.comparison.topology.sys.openvms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Only similarObject and the identity methods carry OpenVMS-specific logic here; compareObject
 * adds the repeat check and otherwise returns what UnitaryComputerSystemCompare.compareObject
 * produces.
 */
public class OpenVmsUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {

    /**
     * One logger is shared by all instances; similarObject writes a debug line for every attribute
     * it looks at and an error line for every exception it swallows.
     */
    static private Logger logger = LogFactory.getLogger(OpenVmsUnitaryComputerSystemCompare.class);
    /**
     * The field is typed as the concrete model class, so a wrong model type fails at the cast in
     * setOriginalObject; after that, casting this.getOriginalObject() to
     * OpenVmsUnitaryComputerSystem cannot throw, and only the other side's cast can.
     */
    private OpenVmsUnitaryComputerSystem originalObject = null;

    /**
     * No null check is made, and a null argument leaves the wrapper in the same state as the
     * no-argument constructor.
     */
    public OpenVmsUnitaryComputerSystemCompare(OpenVmsUnitaryComputerSystem o) {
        this.originalObject = o;
    }

    /**
     * Leaves originalObject null until setOriginalObject is called; until then equals returns
     * false, hashCode and toString fall back to Object's versions, and similarObject returns
     * false.
     */
    public OpenVmsUnitaryComputerSystemCompare() {

    }

    /**
     * A ModelObject of any other type makes the cast throw ClassCastException and leaves the field
     * unchanged; a null argument passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (OpenVmsUnitaryComputerSystem) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, and o may be any
     * ICompare, not only this class. Any exception means not equal: a non-ICompare argument fails
     * the cast, a null o throws at getOriginalObject, and a null wrapped object or null guid on
     * this side throws at getGuid.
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

    /**
     * Keeps the equals contract: wrappers with equal guids get equal hashes. When the wrapped
     * object or its guid is null, equals can never return true for this wrapper, so falling back
     * to the identity hash stays consistent.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name followed by " of guid:" and the guid; a null guid simply prints as
     * null, so only a missing wrapped object reaches the Object fallback.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Rules are tried in order: signature; manufacturer, model and serial number with no VMID on
     * either side; system board UUID; primary MAC; host system plus VMID; managed system name;
     * model, serial number, manufacturer plus VMID; UUID; zEnterprise UUID; AWS instance id;
     * OpenID. Inside a rule, notSimilar chains the attribute checks as an AND. Between rules it is
     * reset, so the rules combine as an OR. The first rule that holds returns true.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // This log line only helps tracing; a missing wrapped object on either side is logged
            // as an error here and the rules below still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starting at false lets the first attribute block run; each block only ever turns the
        // flag to true.
        boolean notSimilar = false;
        logger.debug("attribute name: signature");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // left stays null when hasSignature() is false, so an absent attribute and a
                // present but null value are handled alike below.
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasSignature()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getSignature();
                    logger.debug("left=" + left);
                }
                // A failure on either side (for example obj wrapping a different model type, so
                // the cast throws) counts as a mismatch and fails this rule.
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasSignature()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getSignature();
                    logger.debug("right=" + right);
                }
                // An attribute missing on both sides is a mismatch, not a match: two systems that
                // both lack a signature are not similar by this rule.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Any rule that holds ends the method here, so later rules are never checked and never
        // logged for this pair.
        if (!notSimilar) {
            return true;
        }
        // Resetting the flag starts the next rule fresh; without it, every block after the first
        // failed rule would be skipped and the method would return false.
        notSimilar = false;
        logger.debug("attribute name: manufacturer");
        // The manufacturer, model, serialNumber and VMID blocks form one rule. Once a block sets
        // notSimilar, the rest are skipped, but their "attribute name" debug lines are still
        // written.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: model");
        // Reached with notSimilar false only when both manufacturers were present and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: serialNumber");
        // Same pattern as above; each block adds one more condition to the rule.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: VMID");
        // Unlike the other blocks, here the VMID values are only tested for presence and never
        // compared, so their contents do not matter to this rule.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                // this rule only applies when neither side has a VMID
                if (left != null || right != null) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Worked case: both sides have manufacturer "A", model "M", serial "S" and no VMID, so
        // true is returned here. If both also had VMID "v1", this rule fails and only the later
        // rule with equal VMIDs can match them.
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        // The system board UUID alone is enough for a match when both sides have it and the values
        // are equal.
        logger.debug("attribute name: systemBoardUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasSystemBoardUUID()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // A single attribute decides this rule: equal primary MAC addresses on both sides.
        logger.debug("attribute name: primaryMACAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasPrimaryMACAddress()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getPrimaryMACAddress();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // This rule needs a similar host system and equal VMIDs; it has no reset in between, so a
        // failed host check skips the VMID block.
        logger.debug("attribute name: hostSystem");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasHostSystem()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getHostSystem();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    // Hosts are matched by ComputerSystemCompare.similarObject rather than by
                    // equals, so two host objects count as the same whenever that class's own
                    // rules say so. A failure inside it is caught below and fails this rule.
                    notSimilar = true;
                } else if (!((new ComputerSystemCompare(((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getHostSystem()))
                        .similarObject(new ComputerSystemCompare(((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem())))) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: VMID");
        // Here the VMID must be present on both sides and equal, the opposite of the absence test
        // in the earlier manufacturer/model rule.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // A single attribute decides this rule: equal managed system names on both sides.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // Model, serialNumber, manufacturer and VMID form one rule. For example, model "M", serial
        // "S", manufacturer "A" and VMID "v1" on both sides match here even though the earlier
        // rule failed on the VMIDs.
        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: VMID");
        // Equal, present VMIDs are required to finish this rule.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // The UUID alone matches when present and equal on both sides.
        logger.debug("attribute name: UUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasUUID()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getUUID();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasUUID()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getUUID();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // The zEnterprise UUID alone matches when present and equal on both sides.
        logger.debug("attribute name: ZEnterpriseUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasZEnterpriseUUID()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // The AWS instance id alone matches when present and equal on both sides.
        logger.debug("attribute name: awsInstanceId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasAwsInstanceId()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getAwsInstanceId();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasAwsInstanceId()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getAwsInstanceId();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // The OpenID alone matches when present and equal on both sides; it is the last rule
        // tried.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).hasOpenId()) {
                    left = ((OpenVmsUnitaryComputerSystem) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).hasOpenId()) {
                    right = ((OpenVmsUnitaryComputerSystem) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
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
        // No rule held. This includes an obj wrapping another model type, because its cast throws
        // inside every rule and each rule is then counted as failed.
        return false;
    }

    /**
     * Starts each top-level comparison with an empty map, so no record of compared pairs carries
     * over from one call to the next.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Repeated pairs are cut short through refMap. Otherwise the superclass builds the results,
     * and includeDynamic and includeDeep are passed to it unchanged.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        // o must be non-null: unlike similarObject, there is no null check, and the call here
        // would throw NullPointerException straight to the caller.
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Only this log message is guarded; a failure while building it is logged and the
            // comparison carries on.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " 
                + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " 
                + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // When the map already holds an entry for this pair, a new results object built from just
        // the two wrapped objects is returned, and the superclass is not called.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any ICompare type gets this result on a repeated pair.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Both wrapped objects get getAllAttributes() called before the superclass comparison; the
        // returned values are not kept here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = null;
        // The same refMap is passed down, so nested comparisons made by the superclass during this
        // call see the same record of compared pairs.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        OpenVmsUnitaryComputerSystemCompare obj = null;
        // Whether or not o is an OpenVmsUnitaryComputerSystemCompare, the superclass results are
        // returned as they are.
        try {
            obj = (OpenVmsUnitaryComputerSystemCompare) o;
            return results;
        } catch (Exception ex) {
            return results;
        }
    }

    /**
     * The result does not depend on the wrapped object's attributes or on the two flags. The only
     * side effect is one trace line, whose message string is built even when trace logging is off.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (OpenVmsUnitaryComputerSystem) this.getOriginalObject());
        return foundNotNullAttr;
    }

}

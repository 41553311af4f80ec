/*
 * Compares Hypervisor model objects, each wrapped in a HypervisorCompare. similarObject decides
 * whether two wrappers describe the same hypervisor by trying identifying attribute groups in
 * turn, and compareObject records attribute differences. The wrapped object is set through the
 * constructor or setOriginalObject, and the other methods read it through getOriginalObject, so it
 * must be set before they are called. compareObject lets the superclass compare inherited
 * attributes, sharing a refMap of already compared pairs, then adds the hypervisorType difference
 * when the other side is also a HypervisorCompare. equals and hashCode both derive from the
 * wrapped object's guid, so wrappers of the same guid collapse in hash-based collections.
 */
package com.seldelor.comparison.topology.sys.appliance;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.appliance.Hypervisor;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends ApplianceCompare, whose compareObject handles the inherited attributes. This class adds
 * only the hypervisorType entry to the difference results, plus its own identity rules in
 * similarObject.
 */
public class HypervisorCompare extends ApplianceCompare {

    /**
     * Shared by all instances. similarObject logs each attribute name, both values and the running
     * notSimilar flag at debug level, which is how an unexpected match or miss can be traced.
     */
    private static Logger logger = LogFactory.getLogger(HypervisorCompare.class);
    
    /**
     * Null until it is set by the one-argument constructor or setOriginalObject. Methods here read
     * it through getOriginalObject rather than directly.
     */
    private Hypervisor originalObject = null;

    /**
     * Wraps the given hypervisor. A null argument is stored as is; equals then returns false and
     * compareObject throws.
     */
    public HypervisorCompare(Hypervisor originalObj) {
        this.originalObject = originalObj;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before comparing. Until
     * then hashCode and toString fall back to the superclass versions.
     */
    public HypervisorCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject originalObj) {
        // The cast makes a non-Hypervisor argument throw ClassCastException, and the previous
        // object stays in place. A null argument passes the cast and clears the field.
        this.originalObject = (Hypervisor)originalObj;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returns the wrapped Hypervisor typed as ModelObject, or null if none was set; callers
        // here cast it back to Hypervisor.
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
     * classes are. Any failure gives false rather than an exception: an argument that is not an
     * ICompare, a null argument, a missing wrapped object on either side, or a null guid on this
     * side.
     */
    @Override
    public boolean equals(Object thatObject) {
        try {
            // A ClassCastException from this cast is caught below, so any object that is not an
            // ICompare compares unequal.
            ICompare thatObj = (ICompare)thatObject;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Hashes the guid, so wrappers that are equal under equals share a hash. With no wrapped
     * object or no guid it falls back to the superclass hash. This stays consistent because equals
     * returns false in exactly those cases.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }

    }

    @Override
    public String toString() {
        // Produces the class name followed by " of guid:" and the guid value. If there is no
        // wrapped object, the resulting exception switches to the superclass text.
        try {
            return (this.getClass().getName())
                + " of guid:"
                + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }

    }

    /**
     * Tries groups in a fixed order: signature; manufacturer, model, absent VMID and serialNumber;
     * systemBoardUUID; primaryMACAddress; VMID with a similar hostSystem; managedSystemName;
     * serialNumber, model, manufacturer and VMID; UUID; ZEnterpriseUUID; awsInstanceId; openId. An
     * attribute that is set on only one side, or on neither side, fails its group. The one
     * exception is VMID in the second group.
     */
    @Override
    public boolean similarObject(ICompare compObj) {
        // A null argument is rejected before any logging. Every later failure is caught inside its
        // own group.
        if (compObj == null) {
            return false;
        }
        // Only the logging is guarded here, so a missing wrapped object just produces an error
        // entry. The groups then run and each fails on its own.
        try {
            logger.debug("similarObject called for : "
                + this.getOriginalObject().getGuid()
                + " and "
                + compObj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        };

        // the objects are similar as soon as every attribute of one identifying group matches
        boolean notSimilar = false;

        // Each attribute name is logged even when its group has already failed, because the log
        // line sits outside the if (!notSimilar) guard.
        logger.debug("attribute name: signature");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // hasX is consulted before getX so that an unset attribute stays null. That null
                // then fails the group through the else branch below.
                if ( ((Hypervisor)this.getOriginalObject()).hasSignature()) {
                    left = ((Hypervisor)this.getOriginalObject()).getSignature();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasSignature()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getSignature();
                    logger.debug("right=" + right);
                }
                // Both values must be present and equal by equals(). For example, if the left
                // signature is set and the right is not, right stays null, notSimilar becomes
                // true, and the next group is tried.
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                // This catch is reached by a ClassCastException when compObj wraps something other
                // than a Hypervisor, or by a NullPointerException when a wrapped object is
                // missing. Either one fails this group, and every following group fails the same
                // way, so such input ends in false.
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        // Signature alone is enough: a match here returns true without looking at any other
        // attribute.
        if (!notSimilar) return true;

        // Second group: manufacturer, model and serialNumber must all match, and neither side may
        // have a VMID.
        notSimilar = false;
        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasManufacturer()) {
                    left = ((Hypervisor)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasManufacturer()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasModel()) {
                    left = ((Hypervisor)this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasModel()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasVMID()) {
                    left = ((Hypervisor)this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasVMID()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                // this group only applies when neither side has a VMID
                if ( left != null || right != null) {
                    // Example: if the left VMID is absent and the right VMID is set, right is not
                    // null and the group fails even though manufacturer and model already matched.
                    // Objects with a VMID can still match through the fifth and seventh groups.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasSerialNumber()) {
                    left = ((Hypervisor)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasSerialNumber()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        // Return point of the second group. notSimilar is still false here only when all four
        // checks passed.
        if (!notSimilar) return true;

        // Third group: systemBoardUUID alone, present and equal on both sides.
        notSimilar = false;
        logger.debug("attribute name: systemBoardUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasSystemBoardUUID()) {
                    left = ((Hypervisor)this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasSystemBoardUUID()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        // Fourth group: primaryMACAddress alone, present and equal on both sides.
        notSimilar = false;
        logger.debug("attribute name: primaryMACAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasPrimaryMACAddress()) {
                    left = ((Hypervisor)this.getOriginalObject()).getPrimaryMACAddress();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasPrimaryMACAddress()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getPrimaryMACAddress();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        // Fifth group: equal VMIDs and similar host systems. Unlike the second group, VMID must be
        // present on both sides here.
        notSimilar = false;
        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasVMID()) {
                    left = ((Hypervisor)this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasVMID()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: hostSystem");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasHostSystem()) {
                    left = ((Hypervisor)this.getOriginalObject()).getHostSystem();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasHostSystem()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getHostSystem();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    // Host systems are matched recursively with
                    // ComputerSystemCompare.similarObject instead of equals, so they only need to
                    // satisfy that class's similarity test. The left and right values fetched
                    // above serve only the presence check.
                    if (!new ComputerSystemCompare(((Hypervisor)this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((Hypervisor)compObj.getOriginalObject()).getHostSystem())))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        // Sixth group: managedSystemName alone.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((Hypervisor)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        // Seventh group: serialNumber, model, manufacturer and VMID must all be present and equal
        // on both sides. It differs from the second group only in requiring VMID instead of
        // forbidding it.
        notSimilar = false;
        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasSerialNumber()) {
                    left = ((Hypervisor)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasSerialNumber()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasModel()) {
                    left = ((Hypervisor)this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasModel()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasManufacturer()) {
                    left = ((Hypervisor)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasManufacturer()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasVMID()) {
                    left = ((Hypervisor)this.getOriginalObject()).getVMID();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasVMID()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getVMID();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        notSimilar = false;
        // The remaining groups each test one identifier alone: UUID, ZEnterpriseUUID,
        // awsInstanceId and openId, in that order.
        logger.debug("attribute name: UUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasUUID()) {
                    left = ((Hypervisor)this.getOriginalObject()).getUUID();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasUUID()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getUUID();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        notSimilar = false;
        logger.debug("attribute name: ZEnterpriseUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasZEnterpriseUUID()) {
                    left = ((Hypervisor)this.getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasZEnterpriseUUID()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        notSimilar = false;
        logger.debug("attribute name: awsInstanceId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasAwsInstanceId()) {
                    left = ((Hypervisor)this.getOriginalObject()).getAwsInstanceId();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasAwsInstanceId()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getAwsInstanceId();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        if (!notSimilar) return true;

        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if ( ((Hypervisor)this.getOriginalObject()).hasOpenId()) {
                    left = ((Hypervisor)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if ( ((Hypervisor)compObj.getOriginalObject()).hasOpenId()) {
                    right = ((Hypervisor)compObj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            };
            logger.debug("notSimilar=" +  notSimilar);
        }
        // If openId fails as well, no group matched and the method returns false.
        if (!notSimilar) return true;

        // end checking for similarity of objects

        return false;
    }

    /**
     * Adds a "hypervisorType" entry to compRslts only when the values differ. Set on the right
     * only gives (null, right); set on the left only gives (left, null); set on both gives (left,
     * right) when they differ by !=. For example, left 2 with right unset records (2, null), while
     * both 2 or both unset records nothing. Called by compareObject only after o has been cast to
     * HypervisorCompare.
     */
    void compareAttribute_hypervisorType(HypervisorCompare compObj, ObjectCompareResults compRslts, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // check scalar
        try {
            boolean leftAttrSet = ((Hypervisor)this.getOriginalObject()).hasHypervisorType();
            boolean rightAttrSet = ((Hypervisor)compObj.getOriginalObject()).hasHypervisorType();
            if (leftAttrSet || rightAttrSet) {
                if (!leftAttrSet && rightAttrSet) {
                    compRslts.addNestedResults("hypervisorType",new PrimitiveCompareResults(null, Integer.valueOf(((Hypervisor)compObj.getOriginalObject()).getHypervisorType())));
                } else if (leftAttrSet && !rightAttrSet) {
                    compRslts.addNestedResults("hypervisorType",new PrimitiveCompareResults(Integer.valueOf(((Hypervisor)this.getOriginalObject()).getHypervisorType()), null));
                } else {
                    if (((Hypervisor)this.getOriginalObject()).getHypervisorType() != ((Hypervisor)compObj.getOriginalObject()).getHypervisorType()) {
                        // Only the case where both sides are set is logged; one-sided differences
                        // are recorded without a debug entry.
                        logger.debug("com.seldelor.comparison.topology.sys.appliance.HypervisorCompare - Diff = hypervisorType");
                        compRslts.addNestedResults("hypervisorType",new PrimitiveCompareResults(Integer.valueOf(((Hypervisor)this.getOriginalObject()).getHypervisorType()), Integer.valueOf(((Hypervisor)compObj.getOriginalObject()).getHypervisorType())));
                    }
                }
            }
        } catch (Exception e) {
            // A failure, such as a wrapped object that is not a Hypervisor, is logged and is not
            // passed on. compRslts is left without a hypervisorType entry.
            logger.error(e.toString(),e);
        }

    }

    @Override
    public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as
        // already compared yet.
        return compareObject(obj,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        HypervisorCompare obj;
        // These calls and the interface lookups run before any try block, so a null argument or a
        // null original object fails here with an exception.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names found through InterfaceIntrospector are used only in the debug
        // message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + this.getOriginalObject().getGuid()
                + "  and that object " + rightActualClassName + " of guid " + o.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        };

        // For a pair that has already been compared, an empty result is returned rather than
        // comparing again. o is not cast here; only the guarded cast further down checks its
        // type.
        if (refMap.get(this,o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The empty result still carries both original objects, so it can be told apart from
            // the results of other pairs.
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }

        // load all attributes of both objects before comparing them
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares before the cast below, so its results are kept even when o turns
        // out to be another ICompare type.
        ObjectCompareResults compResults = super.compareObject(o,includeDynamic,includeDeep,refMap);
        try {
            obj = (HypervisorCompare)o;
        } catch (Exception e) {
            // A ClassCastException here means o is not a HypervisorCompare. hypervisorType is then
            // not compared at all.
            return compResults;
        }

        // Runs after the superclass, so the hypervisorType entry is added to the same results
        // object that super.compareObject filled.
        compareAttribute_hypervisorType(obj,compResults,includeDynamic,includeDeep,refMap);

        return compResults;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        // The cast in this trace message sits outside the try block and is evaluated even when
        // trace logging is off. A wrapped object of another type therefore throws
        // ClassCastException here instead of being logged.
        logger.trace("hasNotNullAttr() - this original object: " + (Hypervisor)this.getOriginalObject());
        try {
            if ( ((Hypervisor)this.getOriginalObject()).hasHypervisorType()) {
                logger.trace("hypervisorType=" + ((Hypervisor)this.getOriginalObject()).getHypervisorType());
                foundNotNullAttr = true;
                logger.trace("hypervisorType is not null");
                // Returns as soon as hypervisorType is found; there is nothing further to check.
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // An exception from hasHypervisorType or getHypervisorType is logged, and the method
            // then reports false.
            logger.error(e.toString(),e);
        }

        return foundNotNullAttr;
    }

}

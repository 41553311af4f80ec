/*
 * Wraps one CiscoPixComputerSystem model object so the comparison framework can test two such
 * objects for identity, likeness and attribute differences. Identity in equals and hashCode rests
 * on the GUID of the wrapped object. similarObject decides whether two wrapped systems describe
 * the same device by trying a fixed series of identifying attribute groups, answering true at the
 * first group that fully matches. compareObject skips pairs already recorded in a shared
 * TwoDimensionalMap and hands the attribute-by-attribute work to UnitaryComputerSystemCompare. The
 * wrapped object must be set, by the constructor or by setOriginalObject, before any other method
 * is used.
 */
package com.seldelor.comparison.topology.sys.cisco;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds no comparable attributes of its own: the detailed comparison comes from
 * UnitaryComputerSystemCompare, and this class supplies access to the wrapped object, GUID
 * identity and the device-matching rules of similarObject.
 */
public class CiscoPixComputerSystemCompare
    extends UnitaryComputerSystemCompare
{

    /**
     * Shared by all instances; similarObject logs each attribute value it reads at debug level, so
     * enabling debug output shows the full matching trace for every pair.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.cisco.CiscoPixComputerSystemCompare.class);
    /**
     * The model object under comparison; it stays null after the no-argument constructor until
     * setOriginalObject is called, and the other methods read it through getOriginalObject rather
     * than this field.
     */
    private CiscoPixComputerSystem originalObject = null;

    /**
     * Binds the wrapper to its model object at once, so it is ready for similarObject and
     * compareObject without a separate setOriginalObject call.
     */
    public CiscoPixComputerSystemCompare(CiscoPixComputerSystem originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null; callers that build the wrapper this way must call
     * setOriginalObject before comparing, or compareObject can throw when it dereferences the
     * missing object.
     */
    public CiscoPixComputerSystemCompare() {
    }

    /**
     * The cast makes the setter accept only CiscoPixComputerSystem instances: any other
     * ModelObject raises ClassCastException here, while null is stored as is and leaves the
     * wrapper unset.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        originalObject = ((CiscoPixComputerSystem) mo);
    }

    /**
     * Returned as the general ModelObject type, which is why similarObject casts it back to
     * CiscoPixComputerSystem before reading any Cisco-specific attribute.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a GUID, whatever the wrapper class
     * of the other side, as long as it implements ICompare.
     */
    @Override
    public boolean equals(Object o) {
        // Every failure turns into false: a non-ICompare argument fails the cast, and a null
        // argument, a missing wrapped object on either side or a null GUID on this side all throw
        // inside the try.
        try {
            ICompare thatObj = ((ICompare) o);
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares, so equal wrappers hash alike; for example, two
     * wrappers over objects with the same GUID land in the same HashMap or HashSet bucket.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Reached when no object is wrapped yet or its GUID is null; the superclass hash is
            // used instead, so such a wrapper still hashes without throwing.
            return super.hashCode();
        }

    }

    @Override
    public String toString() {
        try {
            // Produces the class name followed by " of guid:" and the GUID; compareObject embeds
            // this text in its debug message when it meets a pair it has already compared.
            return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            // Falls back to the superclass text when no object is wrapped, so logging an unset
            // wrapper does not throw.
            return super.toString();
        }
    }

    /**
     * Tests whether two wrapped systems are the same device, reading attributes on both sides
     * through the has/get pairs of CiscoPixComputerSystem. The attribute groups are tried in a
     * fixed order, and the first group whose attributes all pass returns true; false comes only
     * after every group has failed.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar, and returning here keeps the later calls to
        // obj.getOriginalObject from running on a null obj.
        if (obj == null) {
            return false;
        }

        // Logging both GUIDs has its own try, so a missing object or GUID only produces an error
        // log and does not stop the matching below.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // within a group of attributes, the first mismatch marks the group as not similar and skips the rest
        boolean notSimilar = false;

        // Group one: the signature alone identifies the device, so two systems with equal
        // signatures are similar regardless of every other attribute.
        logger.debug("attribute name: signature");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // An attribute counts only when the has method reports it present; otherwise left
                // stays null. Every attribute that follows uses the same has/get pattern.
                if (((CiscoPixComputerSystem) getOriginalObject()).hasSignature()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getSignature();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasSignature()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getSignature();

                    logger.debug("right=" + right);
                }
                // Both sides must carry the value and it must be equal: a value present on only
                // one side, or on neither side, fails the attribute rather than counting as a
                // match.
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        // Resetting the flag before each new group is what makes the groups alternatives: without
        // it, a failure in one group would carry over and skip all the attributes of the next.
        notSimilar = false;

        // Group two combines model, manufacturer and serial number with an absent VMID; all four
        // must pass, and once one fails the remaining checks of the group are skipped by the
        // notSimilar guard.
        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasModel()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getModel();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasModel()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getModel();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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

        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasManufacturer()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getManufacturer();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getManufacturer();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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

        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasSerialNumber()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getSerialNumber();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getSerialNumber();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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

        // Unlike every other check, VMID here passes only when neither side has one. Example:
        // equal model, manufacturer and serial number with no VMID on either side returns true; if
        // either side has a VMID, the group fails and systemBoardUUID is tried next.
        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasVMID()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getVMID();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasVMID()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getVMID();

                    logger.debug("right=" + right);
                }
                if (left == null && right == null) {
                    //then actually matches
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group three: an equal system board UUID on both sides is enough on its own.
        logger.debug("attribute name: systemBoardUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasSystemBoardUUID()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getSystemBoardUUID();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group four: an equal primary MAC address on both sides is enough on its own.
        logger.debug("attribute name: primaryMACAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasPrimaryMACAddress()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getPrimaryMACAddress();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group five pairs the host system with the VMID: both sides must have host systems that
        // are themselves similar, and must carry equal VMIDs, the opposite VMID rule from group
        // two.
        logger.debug("attribute name: hostSystem");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasHostSystem()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getHostSystem();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getHostSystem();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Host systems are compared by wrapping each in a ComputerSystemCompare and
                    // asking its similarObject, so the host match follows the general
                    // computer-system matching rules rather than plain equals.
                    if (!(new ComputerSystemCompare(((CiscoPixComputerSystem) getOriginalObject()).getHostSystem())).similarObject((new ComputerSystemCompare(((CiscoPixComputerSystem) obj.getOriginalObject()).getHostSystem())))) {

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

        // Runs only if the host systems matched; unlike group two, both VMIDs must now be present
        // and equal.
        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasVMID()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getVMID();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasVMID()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getVMID();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group six: an equal managed system name on both sides is enough on its own.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasManagedSystemName()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getManagedSystemName();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getManagedSystemName();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group seven needs manufacturer, VMID, serial number and model all present and equal on
        // both sides; it differs from group two only in demanding a shared VMID rather than none.
        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasManufacturer()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getManufacturer();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getManufacturer();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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

        logger.debug("attribute name: VMID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasVMID()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getVMID();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasVMID()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getVMID();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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

        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasSerialNumber()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getSerialNumber();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getSerialNumber();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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

        logger.debug("attribute name: model");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasModel()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getModel();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasModel()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getModel();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group eight: an equal UUID on both sides is enough on its own.
        logger.debug("attribute name: UUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasUUID()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getUUID();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasUUID()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getUUID();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group nine: an equal ZEnterpriseUUID on both sides is enough on its own.
        logger.debug("attribute name: ZEnterpriseUUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasZEnterpriseUUID()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getZEnterpriseUUID();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group ten: an equal awsInstanceId on both sides is enough on its own.
        logger.debug("attribute name: awsInstanceId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasAwsInstanceId()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getAwsInstanceId();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasAwsInstanceId()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getAwsInstanceId();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        notSimilar = false;

        // Group eleven, the last: an equal openId on both sides is enough on its own.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CiscoPixComputerSystem) getOriginalObject()).hasOpenId()) {
                    left = ((CiscoPixComputerSystem) getOriginalObject()).getOpenId();

                    logger.debug("left=" + left);
                }
                if (((CiscoPixComputerSystem) obj.getOriginalObject()).hasOpenId()) {
                    right = ((CiscoPixComputerSystem) obj.getOriginalObject()).getOpenId();

                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
            return true;//stop ASAP
        }

        // Reached only when all eleven groups failed, which includes every partner whose
        // comparison threw an exception in each group.
        return false;
    }

    /**
     * Starts a fresh comparison run: the new TwoDimensionalMap holds no pairs, so the
     * already-compared check in the four-argument form cannot cut short this first call.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    /**
     * Compares this wrapper with o attribute by attribute. includeDynamic, includeDeep and refMap
     * pass unchanged to the superclass, and nested comparisons in one run must share the same
     * refMap for the repeat check to work.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names resolved through InterfaceIntrospector feed only the debug message
        // below; they sit outside the try, so a failure to resolve them propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The map records pairs already compared in this run; returning early keeps cyclic
        // references between model objects from recursing forever. o is not cast here, so this
        // holds for any compare type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // A repeated pair gets no attribute comparison at all; the caller receives a result
            // built from the two original objects alone.
            return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }

        // getAllAttributes is invoked on both objects before the superclass comparison and its
        // return values are discarded; these calls run outside any try, so a null original on
        // either side throws here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Every attribute difference in the result comes from UnitaryComputerSystemCompare; this
        // class adds none of its own.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            CiscoPixComputerSystemCompare obj = ((CiscoPixComputerSystemCompare) o);

        } catch (Exception ex) {
        }
        return results;
    }

    /**
     * Returns false for every input: the wrapped object is read and logged at trace level, but no
     * attribute is inspected, whatever includeDynamic and includeDeep are.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;

        // The cast is outside any try, so a wrapped object of another type makes this method throw
        // ClassCastException instead of returning.
        CiscoPixComputerSystem obj = ((CiscoPixComputerSystem) getOriginalObject());

        logger.trace("hasNotNullAttr() - this original object: " + obj);

        return foundNotNullAttr;
    }

}

/*
 * Wraps a J2EEServer model object for the comparison framework, with identity based on the guid
 * and a similarity test built from ordered groups of attributes. similarObject tries each group in
 * turn and returns true as soon as every check in one group passes. A check fails when either side
 * lacks the attribute, when the values differ, or when evaluating the check throws. Nested
 * attributes are judged by wrapping them in BindAddressCompare, IpAddressCompare or
 * SSoftwareServerCompare and calling that wrapper's similarObject. compareObject skips pairs
 * already recorded in the shared refMap and otherwise delegates to the AppServerCompare
 * superclass.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Implements modeller comparison logic.
 */
public class J2EEServerCompare extends AppServerCompare {
    private static Logger logger = LogFactory.getLogger(J2EEServerCompare.class);

    /**
     * The field is typed to J2EEServer, so the casts of this side in similarObject succeed;
     * getOriginalObject exposes it only as a ModelObject.
     */
    private J2EEServer originalObject = null;

    public J2EEServerCompare(J2EEServer originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null until setOriginalObject is called. Until then, equals returns
     * false and hashCode and toString fall back to the superclass versions.
     */
    public J2EEServerCompare() {
    }

    /**
     * Throws ClassCastException for a ModelObject that is not a J2EEServer.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (J2EEServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality depends only on the guids of the wrapped objects. A non-ICompare argument, a null
     * original, or a null guid on this side is caught, and the method returns false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid, consistent with equals. When the original or its guid is null, it falls
     * back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * compare this object to the input object to see if a dependency can still
     * exist between similar objects
     *
     * @return true if the 2 objects can be treated as the same
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar; every group below dereferences it.
        if (obj == null) {
            return (false);
        }

        // Becomes true when a check in the current group fails. The if (!notSimilar) guards then
        // skip the rest of that group, and the flag is reset to false before the next group
        // starts.
        boolean notSimilar = false;
        // Guarded so that a null original or guid only logs an error and the checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: name");
        // Group one: equal names alone make the servers similar.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasName()) {
                    left = ((J2EEServer) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasName()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // A name missing on either side fails the check, exactly as unequal names do.
                if (!(left == null || right == null)) {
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
            return (true);
        }
        // Group one failed, so the flag is cleared and the next group is tried.
        notSimilar = false;

        logger.debug("attribute name: keyName");
        // Group two requires both keyName and primarySAP to match. Its primarySAP check runs only
        // when the keyName check passed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasKeyName()) {
                    left = ((J2EEServer) this.getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasKeyName()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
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

        logger.debug("attribute name: primarySAP");
        // Skipped when keyName already failed, because the flag is then true.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((J2EEServer) this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                // left and right serve only to detect a missing value. Similarity itself is
                // decided by BindAddressCompare on freshly wrapped addresses. For example, two
                // servers with no names but with keyName "k" on both sides and primarySAP values
                // that BindAddressCompare finds similar fail group one and then pass here,
                // returning true.
                if (!(left == null || right == null)) {
                    if (!((new BindAddressCompare(((J2EEServer) this.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((J2EEServer) obj.getOriginalObject()).getPrimarySAP())))) {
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
            return (true);
        }
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        // Group three: equal managedSystemName values alone make the servers similar.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((J2EEServer) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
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
            return (true);
        }
        notSimilar = false;

        logger.debug("attribute name: openId");
        // Group four: equal openId values alone make the servers similar.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasOpenId()) {
                    left = ((J2EEServer) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasOpenId()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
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
            return (true);
        }
        notSimilar = false;

        logger.debug("attribute name: portNumber");
        // Group five requires the port number and ipAddress to match. The ipAddress check runs
        // only when the ports agree.
        if (!notSimilar) {
            try {
                // Presence is tested through the has-flags, not through a null check, before the
                // two port numbers are read.
                boolean left = ((J2EEServer) this.getOriginalObject()).hasPortNumber();
                boolean right = ((J2EEServer) obj.getOriginalObject()).hasPortNumber();
                // Both ports must be present. A port on one side only fails the check without
                // comparing values.
                if (left && right) {
                    if (((J2EEServer) this.getOriginalObject()).getPortNumber() != ((J2EEServer) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        // Values are logged only when they match. A mismatch just sets the flag.
                        logger.debug("left=" + ((J2EEServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((J2EEServer) obj.getOriginalObject()).getPortNumber());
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

        logger.debug("attribute name: ipAddress");
        // Skipped unless the port numbers matched.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasIpAddress()) {
                    left = ((J2EEServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
                    // The addresses are judged by IpAddressCompare on new wrappers, not by equals.
                    if (!((new IpAddressCompare(((J2EEServer) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((J2EEServer) obj.getOriginalObject()).getIpAddress())))) {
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
            return (true);
        }
        // Group five failed, so the flag is cleared for the final group.
        notSimilar = false;

        logger.debug("attribute name: ipAddress");
        // Final group: ipAddress, port number and connectsTo must all pass, in that order, with
        // each check skipped once an earlier one has failed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasIpAddress()) {
                    left = ((J2EEServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
                    if (!((new IpAddressCompare(((J2EEServer) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((J2EEServer) obj.getOriginalObject()).getIpAddress())))) {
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

        // This block needs a port number on both sides before it compares them. With a port
        // missing on either side it marks the group not similar.
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                boolean left = ((J2EEServer) this.getOriginalObject()).hasPortNumber();
                boolean right = ((J2EEServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if (((J2EEServer) this.getOriginalObject()).getPortNumber() != ((J2EEServer) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((J2EEServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((J2EEServer) obj.getOriginalObject()).getPortNumber());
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

        logger.debug("attribute name: connectsTo");
        // Runs only when both the address and the port matched in this group.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEServer) this.getOriginalObject()).hasConnectsTo()) {
                    left = ((J2EEServer) this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((J2EEServer) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((J2EEServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
                    // The connected servers are compared through SSoftwareServerCompare's own
                    // similarity rules.
                    if (!((new SSoftwareServerCompare(((J2EEServer) this.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((J2EEServer) obj.getOriginalObject()).getConnectsTo())))) {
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
            return (true);
        }

        // Execution reaches this line only when the final group failed, so notSimilar is true and
        // the method returns false. For example, servers that share only a port number fail every
        // group and end here.
        return (notSimilar == false);
    }

    /**
     * compare this object with the input to see if they are identical
     */


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty pair map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject
                thisOriginalObject = this.getOriginalObject();
        // o must be non-null. This method has no null guard, unlike similarObject.
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called " +
                    "for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid() + " " +
                    " and that object " + rightActualClassName +
                    " of guid " + thatOriginalObject.getGuid());

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared again. The returned result holds only
        // the two originals.
        if ((refMap.get(this, o)) != null) {
            //we have already compared here
            logger.debug("this " + this + " and o " + o +
                    " have been compared already");
            return (new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject()));
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // The attribute comparison itself is delegated to the superclass, using the same flags and
        // refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);
        try {
            J2EEServerCompare obj = (J2EEServerCompare) o;

            return results;
        } catch (Exception ex) {

            return (results);
        }

    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // does this object have not null (and not none) attributes
        boolean foundNotNullAttr = false;
        J2EEServer obj = (J2EEServer) this.getOriginalObject();


        logger.trace("hasNotNullAttr() - this original object: " +
                obj);


        return (foundNotNullAttr);
    }}

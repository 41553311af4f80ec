/*
 * Wraps one IPlanetProxyServer model object for the comparison framework. It follows the same
 * pattern as IPlanetJSPCompare: GUID-based equals and hashCode, a guard in compareObject against
 * pairs already in refMap, and delegation of the attribute comparison to IPlanetServerCompare.
 * similarObject tries a chain of attribute groups in order: primarySAP with keyName, then
 * managedSystemName, then openId, then portNumber with ipAddress, then connectsTo with further
 * port and address checks. The first group that fully matches returns true. A failed group resets
 * the flag so the next group is tried, and false comes only when every group fails.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IPlanetProxyServerCompare extends IPlanetServerCompare {

    private static Logger logger = LogFactory.getLogger(IPlanetProxyServerCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; until then
     * the GUID-based methods fall into their catch blocks.
     */
    private IPlanetProxyServer originalObject = null;

    public IPlanetProxyServerCompare(IPlanetProxyServer originalObject) {
        this.originalObject = originalObject;
    }

    public IPlanetProxyServerCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not an IPlanetProxyServer,
     * and the field then keeps its old value.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (IPlanetProxyServer) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compares are equal when their wrapped objects have equal GUIDs, even if the other side
     * is a different ICompare class. A null or non-ICompare argument, a null wrapped object or a
     * null GUID on this side ends in the catch and gives false.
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
     * Hashes the same GUID that equals compares, so equal compares hash alike; a null wrapped
     * object or GUID falls back to the superclass hash.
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
            return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Most attribute checks below follow one rule: an attribute counts only when both sides have
     * it and the values match. Strings match by equals, and structured values by a nested
     * compare's similarObject. A value on one side only, or on neither side, fails the group it
     * belongs to.
     */
    public boolean similarObject(ICompare obj) {
        // A null obj can never match, so it returns before any logging or casting.
        if (obj == null) return false;

        // The debug line has its own try, so a null wrapped object on either side is logged here
        // and does not stop the groups below.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + (obj.getOriginalObject()).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The flag is shared by the checks of one group: once it is set, the later checks in that
        // group are skipped by their if guards. It is reset before the next group starts. For
        // example, a matching primarySAP with differing keyName values sets the flag, so no return
        // happens after keyName and the managedSystemName group starts with the flag clear.
        boolean notSimilar = false;
        logger.debug("attribute name: primarySAP");
        if (!notSimilar) {
            // An exception in any check fails only the current group. For example, when obj wraps
            // something that is not an IPlanetProxyServer, every cast throws, every group fails
            // and the method ends with false.
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetProxyServer) getOriginalObject())).hasPrimarySAP()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    // Each bind address is wrapped in a fresh BindAddressCompare and judged by its
                    // similarObject rather than by equals.
                    if (!(new BindAddressCompare((((IPlanetProxyServer) getOriginalObject())).getPrimarySAP())).similarObject(new BindAddressCompare(((IPlanetProxyServer) obj.getOriginalObject()).getPrimarySAP())))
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
        logger.debug("attribute name: keyName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // keyName runs only when primarySAP left the flag clear, so the first group needs
                // both attributes to match.
                if ((((IPlanetProxyServer) getOriginalObject())).hasKeyName()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasKeyName()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getKeyName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // True here means primarySAP and keyName both matched. Any other outcome falls through to
        // the managedSystemName group.
        if (!notSimilar) return true;

        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetProxyServer) getOriginalObject())).hasManagedSystemName()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // managedSystemName is enough on its own: when both sides have it and the values are
        // equal, the objects count as similar.
        if (!notSimilar) return true;

        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetProxyServer) getOriginalObject())).hasOpenId()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasOpenId()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getOpenId();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // openId is also enough on its own, under the same both-present and equal rule.
        if (!notSimilar) return true;

        notSimilar = false;
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                // Presence comes from hasPortNumber rather than a null test, and the two values
                // are compared with !=; the debug line runs only when they match.
                boolean left = (((IPlanetProxyServer) getOriginalObject())).hasPortNumber();
                boolean right = ((IPlanetProxyServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if ((((IPlanetProxyServer) getOriginalObject())).getPortNumber()
                            != ((IPlanetProxyServer) obj.getOriginalObject()).getPortNumber())
                        notSimilar = true;
                    else {
                        logger.debug("left=" + (((IPlanetProxyServer) getOriginalObject())).getPortNumber() + "; right=" + ((IPlanetProxyServer) obj.getOriginalObject()).getPortNumber());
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
        // The address step runs only when the port step left the flag clear, so this group needs
        // both to match. For example, ports 8080 and 8080 with similar addresses return true
        // below, while ports 8080 and 8081 skip the address check and fall through to connectsTo.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetProxyServer) getOriginalObject())).hasIpAddress()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    // The addresses are wrapped in fresh IpAddressCompare objects and judged by
                    // their similarObject rather than by equals.
                    if (!(new IpAddressCompare((((IPlanetProxyServer) getOriginalObject())).getIpAddress())).similarObject(new IpAddressCompare(((IPlanetProxyServer) obj.getOriginalObject()).getIpAddress())))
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
        // The last group starts from a cleared flag with connectsTo, and the port and address
        // steps after it run only while the flag stays clear.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetProxyServer) getOriginalObject())).hasConnectsTo()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasConnectsTo()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    // The connected servers are each wrapped in a fresh SSoftwareServerCompare and
                    // judged by its similarObject.
                    if (!(new SSoftwareServerCompare((((IPlanetProxyServer) getOriginalObject())).getConnectsTo())).similarObject(new SSoftwareServerCompare(((IPlanetProxyServer) obj.getOriginalObject()).getConnectsTo())))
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
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                boolean left = (((IPlanetProxyServer) getOriginalObject())).hasPortNumber();
                boolean right = ((IPlanetProxyServer) obj.getOriginalObject()).hasPortNumber();
                if (!left && !right) {
                    if ((((IPlanetProxyServer) getOriginalObject())).getPortNumber()
                            != ((IPlanetProxyServer) obj.getOriginalObject()).getPortNumber())
                        notSimilar = true;
                    else {
                        logger.debug("left=" + (((IPlanetProxyServer) getOriginalObject())).getPortNumber() + "; right=" + ((IPlanetProxyServer) obj.getOriginalObject()).getPortNumber());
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
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetProxyServer) getOriginalObject())).hasIpAddress()) {
                    left = (((IPlanetProxyServer) getOriginalObject())).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((IPlanetProxyServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = (((IPlanetProxyServer) obj.getOriginalObject())).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!(new IpAddressCompare((((IPlanetProxyServer) getOriginalObject())).getIpAddress())).similarObject(new IpAddressCompare(((IPlanetProxyServer) obj.getOriginalObject()).getIpAddress())))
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
        // True here needs connectsTo, the second port step and the second address step all to
        // leave the flag clear.
        if (!notSimilar) return true;

        // Reached only after every group has failed.
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map, so on a top-level call no pair counts as compared already.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups run outside the try below, so an exception from them is not caught here
        // and leaves compareObject.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // For a repeated pair, an empty result is returned for the two objects. o is not cast
        // there, so it may be any compare type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        } else {
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();

            // IPlanetServerCompare does the attribute comparison itself, and it receives both
            // flags and the same refMap unchanged.
            ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

            try {
                IPlanetProxyServerCompare obj = (IPlanetProxyServerCompare) o;
            } catch (Exception ex) {

            }

            return results;
        }
    }

    /**
     * The result is false whatever the wrapped object holds; apart from that the method only
     * writes a trace line.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (IPlanetProxyServer) getOriginalObject());
        return foundNotNullAttr;
    }

}

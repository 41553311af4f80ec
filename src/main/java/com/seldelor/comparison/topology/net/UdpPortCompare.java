/*
 * Wraps a UdpPort so comparison code can test it against another comparator. Equality and hashing
 * go by the wrapped port's guid, similarObject decides whether two ports stand for the same
 * endpoint, and compareObject hands the detailed comparison to TransportEndpointCompare. The port
 * comes from the one-argument constructor or from setOriginalObject. compareObject passes one
 * TwoDimensionalMap of already compared pairs through nested calls, so a pair met again returns an
 * empty result instead of being compared twice.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.UdpPort;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UdpPortCompare extends TransportEndpointCompare {

    private static Logger logger = LogFactory.getLogger(UdpPortCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; equals,
     * hashCode and toString catch the resulting exceptions instead of failing.
     */
    private UdpPort originalObject = null;

    public UdpPortCompare(UdpPort originalObject) {
        this.originalObject = originalObject;
    }

    public UdpPortCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast lets null through but throws ClassCastException for any model object that is
        // not a UdpPort, so a mismatch fails here rather than later.
        this.originalObject = (UdpPort) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both wrapped objects have equal guids, whatever comparator class o is; a
        // non-ICompare argument, a missing wrapped object or a null guid on this side all end in
        // the catch and give false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the guid so the result agrees with equals; with no wrapped object or guid it
        // falls back to the superclass hash.
        try {
            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            String className = this.getClass().getName();
            return className + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Two rules decide. First, both ports must have IP interfaces that IpInterfaceCompare finds
     * similar and equal port numbers. If that fails, both must have equal managed system names. So
     * 53 against 53 on similar interfaces gives true, 53 against 161 with the same managed system
     * name also gives true, and 53 against 161 with a name on only one side gives false.
     */
    @Override
    public boolean similarObject(ICompare obj) {

        // Without this check, every cast of obj's port below would throw and be caught as a
        // mismatch.
        if (obj == null) {
            return false;
        }

        // Kept in its own try so an unreadable guid only logs an error and the comparison still
        // runs.
        try {
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid()
                    + " and "
                    + obj.getOriginalObject().getGuid()
            );
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        boolean notSimilar = false;

        /**
         * ipInterface
         */
        logger.debug("attribute name: ipInterface");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A value counts only if its has-check is true and the getter returns non-null; a
                // missing side fails the rule without calling IpInterfaceCompare.
                if (((UdpPort) this.getOriginalObject()).hasIpInterface()) {
                    left = ((UdpPort) this.getOriginalObject()).getIpInterface();
                    logger.debug("left=" + left);
                }
                if (((UdpPort) obj.getOriginalObject()).hasIpInterface()) {
                    right = ((UdpPort) obj.getOriginalObject()).getIpInterface();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!new IpInterfaceCompare(((UdpPort) this.getOriginalObject()).getIpInterface())
                            .similarObject(new IpInterfaceCompare(((UdpPort) obj.getOriginalObject()).getIpInterface()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                // Any exception, including a ClassCastException when obj wraps something other
                // than a UdpPort, counts as a mismatch.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        /**
         * portNumber
         */
        logger.debug("attribute name: portNumber");
        // Skipped once the interfaces have failed, so control goes straight to the
        // managed-system-name fallback.
        if (!notSimilar) {
            try {
                boolean left = ((UdpPort) this.getOriginalObject()).hasPortNumber();
                boolean right = ((UdpPort) obj.getOriginalObject()).hasPortNumber();
                // A port number missing on either side counts as different, even if the other side
                // has one.
                if (left && right) {
                    if (((UdpPort) this.getOriginalObject()).getPortNumber() != ((UdpPort) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((UdpPort) this.getOriginalObject()).getPortNumber() + "; right=" + ((UdpPort) obj.getOriginalObject()).getPortNumber());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        // Interface and port differ; fall back to the managed system name
        notSimilar = false;
        /**
         * managedSystemName
         */
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // As with the interface, a missing or null name on either side makes the fallback
                // fail.
                if (((UdpPort) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((UdpPort) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((UdpPort) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((UdpPort) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty record of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Outside any try, so an exception while resolving either interface reaches the caller.
        Class leftModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = leftModelObjectInterface.getName();

        Class rightModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
        String rightActualClassName = rightModelObjectInterface.getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (refMap.get(this, o) != null) { //This + o combo has been compared before
            logger.debug("this " + this.toString() + " and o " + o.toString() + " have been compared already");
            // o is not cast here, so any other comparator gets this empty result as well, not
            // only a UdpPortCompare.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Passes the same refMap and flags on, so nested comparisons share one record of visited
        // pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            UdpPortCompare obj = (UdpPortCompare) o;

            return results;
        } catch (Exception e) {
            return results;
        }
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (UdpPort) thisOriginalObject);

        return foundNotNullAttr;
    }

}

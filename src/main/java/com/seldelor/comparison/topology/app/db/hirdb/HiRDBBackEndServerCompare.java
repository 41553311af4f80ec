/*
 * Wraps a HiRDBBackEndServer model object so it can be matched against another wrapped object.
 * Identity for equals, hashCode and toString comes only from the wrapped object's GUID.
 * similarObject tries several attribute groups in a fixed order and answers true at the first
 * group whose attributes are present on both sides and match, handing bind addresses, IP addresses
 * and connected servers to their own compare classes. compareObject skips pairs already in the
 * reference map, loads every attribute of both objects, then lets the superclass do the actual
 * comparison. The wrapped object must be set, by constructor or setOriginalObject, before any
 * method that reads it is called.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBBackEndServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds GUID identity, similarity matching and attribute loading on top of the processing-server
 * comparison it inherits.
 */
public class HiRDBBackEndServerCompare extends HiRDBProcessingServerCompare {
    private static Logger logger = LogFactory.getLogger(HiRDBBackEndServerCompare.class);
    /**
     * Starts as null and stays null until the one-argument constructor or setOriginalObject sets
     * it; every compare method reads it through getOriginalObject.
     */
    private com.seldelor.platform.model.topology.app.db.hirdb.HiRDBBackEndServer originalObject = null;

    /**
     * Binds the wrapper to one model object at construction time.
     */
    public HiRDBBackEndServerCompare(HiRDBBackEndServer o) {
        originalObject = o;
    }
    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before equals,
     * similarObject or compareObject can give a real answer.
     */
    public HiRDBBackEndServerCompare() {
    }

    /**
     * The cast makes any ModelObject that is not a HiRDBBackEndServer fail with a
     * ClassCastException here, while a null is stored as is.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (com.seldelor.platform.model.topology.app.db.hirdb.HiRDBBackEndServer) mo;
    }

    /**
     * Returned as the general ModelObject type, so callers that need server attributes cast it
     * back, as similarObject does on every read.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a GUID, whatever concrete ICompare
     * class the other side is.
     */
    public boolean equals(Object o) {
        try {
            // A non-ICompare argument throws ClassCastException here, and a null argument or a
            // missing wrapped object fails on the next lines; the catch turns each of these into
            // false.
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            // The GUIDs are compared with equals, so two separate wrapper instances around copies
            // of one model object count as equal.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares, so objects equal by GUID land in the same hash
     * bucket.
     */
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Falls back to the identity hash when there is no wrapped object or GUID to hash.
            return super.hashCode();
        }
    }

    /**
     * Prints the concrete class name plus the GUID, or the default Object text if reading the GUID
     * throws.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // check if this object and the given one are similar, attribute group by attribute group
    public boolean similarObject(com.seldelor.comparison.ICompare obj) {
        // Answers whether the two servers are similar: each attribute group is a separate chance
        // to match, and a group matches only if all its attributes are set on both sides and
        // equal. A null argument is never similar.
        if (obj == null) {
            return false;
        }

        // The debug line is wrapped in its own try so a missing wrapped object only gets logged
        // here; the attribute checks below still run and each catches its own failure.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }  catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Tracks whether the current group has already failed; it is reset to false before most
        // groups begin, but not between the attributes inside one group.
        boolean notSimilar = false;
        // String attribute

        // String attribute

        logger.debug("attribute name: " + "name");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when the matching has-method reports it set; otherwise the
                // side stays null.
                if (((HiRDBBackEndServer) getOriginalObject()).hasName()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasName()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // A null on either side, including both sides being unset, counts as a mismatch,
                // so two servers that both lack a name do not match on this group.
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any failure, such as a wrapped object that is not a HiRDBBackEndServer, is
                // logged and treated as a mismatch instead of being thrown.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
    
        // Names that are equal end the method at once. For example, names "a" and "b" with the
        // same managedSystemName "m" fail here and then succeed in the next group.
        if (notSimilar == false) {
            return true;
        }
        // String attribute

        // String attribute

        notSimilar = false;
        logger.debug("attribute name: " + "managedSystemName");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasManagedSystemName()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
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
    
        if (notSimilar == false) {
            return true;
        }
        // BindAddress attribute

        // BindAddress attribute

        notSimilar = false;
        // This group runs without a reset before keyName, so primarySAP and keyName both have to
        // match before the check after keyName returns true.
        logger.debug("attribute name: " + "primarySAP");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasPrimarySAP()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    // Each bind address is wrapped in a fresh BindAddressCompare and matched with
                    // that class's similarObject rather than with equals.
                    if (!((new com.seldelor.comparison.topology.net.BindAddressCompare(((HiRDBBackEndServer) getOriginalObject()).getPrimarySAP())).similarObject((new com.seldelor.comparison.topology.net.BindAddressCompare(((HiRDBBackEndServer) obj.getOriginalObject()).getPrimarySAP()))))) {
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
    
        // String attribute

        // String attribute

        logger.debug("attribute name: " + "keyName");
        // Skipped when primarySAP already failed, because notSimilar is still true from that
        // block.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasKeyName()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasKeyName()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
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
    
        if (notSimilar == false) {
            return true;
        }
        // String attribute

        // String attribute

        notSimilar = false;
        logger.debug("attribute name: " + "managedSystemName");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasManagedSystemName()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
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
    
        if (notSimilar == false) {
            return true;
        }
        // String attribute

        // String attribute

        notSimilar = false;
        // openId forms a group on its own and is matched with plain equals, like the other string
        // attributes.
        logger.debug("attribute name: " + "openId");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasOpenId()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasOpenId()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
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
    
        if (notSimilar == false) {
            return true;
        }
        // int attribute

        // int attribute

        notSimilar = false;
        // Starts a group of portNumber and ipAddress, which both have to match, because no return
        // check sits between them.
        logger.debug("attribute name: " + "portNumber");
        if (notSimilar == false) {
            try {
                // An int attribute cannot be null, so presence comes only from the has-flags, and
                // both must be set before the values are compared.
                boolean left = ((HiRDBBackEndServer) getOriginalObject()).hasPortNumber();
                boolean right = ((HiRDBBackEndServer) obj.getOriginalObject()).hasPortNumber();

                if ((left) && (right)) {
                    // Ports are compared as primitives with !=. For example, 5000 against 5000
                    // passes, and the group still fails if the IP addresses below differ.
                    if (((HiRDBBackEndServer) getOriginalObject()).getPortNumber() != (((HiRDBBackEndServer) obj.getOriginalObject()).getPortNumber())) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((HiRDBBackEndServer) getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBBackEndServer) obj.getOriginalObject()).getPortNumber());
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
    
        // InetAddress attribute

        // InetAddress attribute

        logger.debug("attribute name: " + "ipAddress");
        // Runs only when the ports matched, since a port mismatch leaves notSimilar true.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasIpAddress()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!((new com.seldelor.comparison.topology.net.IpAddressCompare(((HiRDBBackEndServer) getOriginalObject()).getIpAddress())).similarObject((new com.seldelor.comparison.topology.net.IpAddressCompare(((HiRDBBackEndServer) obj.getOriginalObject()).getIpAddress()))))) {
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
    
        // True here means both ports and both IP addresses matched.
        if (notSimilar == false) {
            return true;
        }
        // SSoftwareServer attribute

        // SSoftwareServer attribute

        notSimilar = false;
        // Last group: connectsTo, then ipAddress, then portNumber, all without resets, so all
        // three must match for the final check to return true.
        logger.debug("attribute name: " + "connectsTo");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasConnectsTo()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    // The connected servers are matched through SSoftwareServerCompare, so their
                    // similarity follows that class's own attribute rules.
                    if (!((new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((HiRDBBackEndServer) getOriginalObject()).getConnectsTo())).similarObject((new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((HiRDBBackEndServer) obj.getOriginalObject()).getConnectsTo()))))) {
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
    
        // InetAddress attribute

        // InetAddress attribute

        logger.debug("attribute name: " + "ipAddress");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBBackEndServer) getOriginalObject()).hasIpAddress()) {
                    left = ((HiRDBBackEndServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }

                if (((HiRDBBackEndServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((HiRDBBackEndServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!((new com.seldelor.comparison.topology.net.IpAddressCompare(((HiRDBBackEndServer) getOriginalObject()).getIpAddress())).similarObject((new com.seldelor.comparison.topology.net.IpAddressCompare(((HiRDBBackEndServer) obj.getOriginalObject()).getIpAddress()))))) {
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
    
        // int attribute

        // int attribute

        logger.debug("attribute name: " + "portNumber");
        // Repeats the port test for this last group; it runs only when connectsTo and ipAddress
        // both matched.
        if (notSimilar == false) {
            try {
                boolean left = ((HiRDBBackEndServer) getOriginalObject()).hasPortNumber();
                boolean right = ((HiRDBBackEndServer) obj.getOriginalObject()).hasPortNumber();

                if ((left) && (right)) {
                    if (((HiRDBBackEndServer) getOriginalObject()).getPortNumber() != (((HiRDBBackEndServer) obj.getOriginalObject()).getPortNumber())) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((HiRDBBackEndServer) getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBBackEndServer) obj.getOriginalObject()).getPortNumber());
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

        // Returns true only when every attribute of this last group matched.
        if (notSimilar == false) {
            return true;
        }
        // Reached only after every group has had a mismatch, a missing value or a failure.
        return false;
    }

    // compare two objects, starting with an empty reference map
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Gives a top-level comparison a fresh, empty map of pairs already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this wrapper's object with another's. The refMap passed in is shared across the
     * nested comparisons of one run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups sit outside the try, so a missing wrapped object on either side makes this
        // method throw instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((com.seldelor.platform.model.ModelObject) thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((com.seldelor.platform.model.ModelObject) thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // avoid duplicate comparisons
        if (refMap.get((ICompare) this, (ICompare) o) != null) {
            // Any non-null entry for this exact pair in the map counts as already compared, which
            // stops endless loops through objects that refer to each other.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so an ICompare of any type, not only a HiRDBBackEndServerCompare,
            // gets this empty result.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // make sure all attributes are loaded before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // Every attribute difference in the returned results comes from the superclass comparison;
        // this class adds no attribute entries of its own.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            HiRDBBackEndServerCompare obj = (HiRDBBackEndServerCompare) o;
        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * Returns false for every input: no attribute of the wrapped server is checked, and
     * includeDynamic and includeDeep are not read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        com.seldelor.platform.model.topology.app.db.hirdb.HiRDBBackEndServer thisOriginalObj = (com.seldelor.platform.model.topology.app.db.hirdb.HiRDBBackEndServer) getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObj);



        // Still false here because nothing above sets it.
        return foundNotNullAttr;
    }
}

/*
 * Wraps a GenericWebServer model object for identity matching and attribute diffing against
 * another compare wrapper. equals, hashCode and toString key on the wrapped object's guid.
 * similarObject decides whether two servers are the same entity by trying groups of attributes in
 * order, and it returns true as soon as every attribute in one group matches. Address and
 * connected-server checks are handed to BindAddressCompare, IpAddressCompare and
 * SSoftwareServerCompare. compareObject lets WebServerCompare diff the inherited attributes first,
 * then adds a genericType entry to the same ObjectCompareResults.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class GenericWebServerCompare
        extends WebServerCompare {

    private static Logger logger = LogFactory.getLogger(GenericWebServerCompare.class);
    /**
     * Set by the one-argument constructor or by setOriginalObject. It stays null after the
     * no-argument constructor, and the identity methods then fall back through their catch blocks.
     */
    private GenericWebServer originalObject = null;

    public GenericWebServerCompare(GenericWebServer originalObject) {
        this.originalObject = originalObject;
    }

    public GenericWebServerCompare() {
    }

    /**
     * The cast throws ClassCastException for any model object that is not a GenericWebServer; null
     * is accepted and leaves the wrapper empty.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (GenericWebServer) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Equality is by guid of the wrapped objects. A null or non-ICompare argument, an empty
     * wrapper or a null guid on this side throws inside the try and gives false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Hashing the guid keeps this consistent with equals, and the superclass hash is used when
     * there is no wrapped object or guid.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    /**
     * Falls back to the superclass text when no object is wrapped.
     */
    public String toString() {
        try {
            return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * The groups are tried in this order: name; primarySAP with keyName; managedSystemName;
     * openId; ipAddress with portNumber; connectsTo with portNumber and ipAddress. An attribute
     * matches only when both sides have it and the values agree. A value absent on either side, or
     * an exception such as obj wrapping another model type, fails that attribute. For example,
     * unnamed servers whose primarySAPs are similar but whose keyNames differ, and whose
     * managedSystemNames are equal, return true at the managedSystemName group.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // This block only logs; an empty wrapper here is logged and the checks still run.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasName()) {
                    left = ((GenericWebServer) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasName()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getName();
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
        // A matching name on its own is enough to call the two servers similar.
        if (notSimilar == false) {
            return true;
        }
        // After a failed group the flag is reset so that the next group starts fresh; inside a
        // group, a failed attribute instead skips the rest of that group.
        notSimilar = false;
        logger.debug("attribute name: primarySAP");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((GenericWebServer) this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // The addresses are matched through BindAddressCompare.similarObject, not
                    // through equals, so that class decides what counts as the same bind address.
                    if (!(new BindAddressCompare(((GenericWebServer) this.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((GenericWebServer) obj.getOriginalObject()).getPrimarySAP()))) {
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
        // There is no return after primarySAP, so keyName runs only when primarySAP matched, and
        // the two act as one group.
        logger.debug("attribute name: keyName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasKeyName()) {
                    left = ((GenericWebServer) this.getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasKeyName()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getKeyName();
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
        // Returns only when primarySAP and keyName both matched.
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasManagedSystemName()) {
                    // managedSystemName forms a group on its own.
                    left = ((GenericWebServer) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getManagedSystemName();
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
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasOpenId()) {
                    // openId also decides on its own.
                    left = ((GenericWebServer) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasOpenId()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getOpenId();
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
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;
        // Starts the ipAddress-and-portNumber group, which, like primarySAP, has no return of its
        // own.
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasIpAddress()) {
                    left = ((GenericWebServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // IP addresses are matched with IpAddressCompare.similarObject rather than
                    // equals.
                    if (!(new IpAddressCompare(((GenericWebServer) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((GenericWebServer) obj.getOriginalObject()).getIpAddress()))) {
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
        // Checked only when ipAddress was similar. Both sides must report hasPortNumber, and the
        // getter values are compared with !=. For example, two similar addresses with ports 80 and
        // 80 return true just below.
        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                boolean left = ((GenericWebServer) this.getOriginalObject()).hasPortNumber();
                boolean right = ((GenericWebServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if (((GenericWebServer) this.getOriginalObject()).getPortNumber() != ((GenericWebServer) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((GenericWebServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((GenericWebServer) obj.getOriginalObject()).getPortNumber());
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
        notSimilar = false;
        // Starts the last group, which matches the servers each side connects to through
        // SSoftwareServerCompare.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasConnectsTo()) {
                    left = ((GenericWebServer) this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(new SSoftwareServerCompare(((GenericWebServer) this.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((GenericWebServer) obj.getOriginalObject()).getConnectsTo()))) {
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
        // Here both sides must have a port number, as in the earlier port check, and the
        // getter values are compared before connectsTo and ipAddress.
        logger.debug("attribute name: portNumber");
        // Reached only when connectsTo was similar, and it uses the same port rule as the
        // ipAddress group.
        if (!notSimilar) {
            try {
                boolean left = ((GenericWebServer) this.getOriginalObject()).hasPortNumber();
                boolean right = ((GenericWebServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if (((GenericWebServer) this.getOriginalObject()).getPortNumber() != ((GenericWebServer) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((GenericWebServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((GenericWebServer) obj.getOriginalObject()).getPortNumber());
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
        // The ipAddress check closes the last group, so connectsTo, portNumber and ipAddress must
        // all match.
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((GenericWebServer) this.getOriginalObject()).hasIpAddress()) {
                    left = ((GenericWebServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((GenericWebServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((GenericWebServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(new IpAddressCompare(((GenericWebServer) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((GenericWebServer) obj.getOriginalObject()).getIpAddress()))) {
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
        // Failing every group gives false.
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a genericType entry only when the two sides differ. A side with no value is recorded as
     * null: for example, left "x" with no right value gives PrimitiveCompareResults("x", null).
     * Two present values that are not equal are recorded as a pair. A hasGenericType of false and
     * a null getter are treated alike. Both absent or equal adds nothing, and an exception is
     * logged without any entry being added.
     */
    void compareAttribute_genericType(GenericWebServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((GenericWebServer) this.getOriginalObject()).hasGenericType()) {
                left = ((GenericWebServer) this.getOriginalObject()).getGenericType();
                logger.debug("left=" + left);
            }
            if (((GenericWebServer) obj.getOriginalObject()).hasGenericType()) {
                right = ((GenericWebServer) obj.getOriginalObject()).getGenericType();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {
            } else if (left == null && right != null) {
                results.addNestedResults("genericType", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("genericType", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.GenericWebServerCompare - Diff = genericType");
                    results.addNestedResults("genericType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts with a fresh TwoDimensionalMap, so no pair counts as compared yet.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // This block only logs; a guid lookup on an empty wrapper is logged and the comparison
        // continues.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // refMap is only read here, and an existing entry for the pair (this, o) returns an empty
        // result rather than comparing again.
        Object compObj = refMap.get(this, o);
        if (compObj != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // On a repeat pair o is not cast, so a partner of a different compare type gets the
            // same empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results;
        // The superclass fills results with the inherited WebServerCompare attributes, and
        // genericType is then added to the same object.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        GenericWebServerCompare obj;
        try {
            // If o is not a GenericWebServerCompare, the cast fails and only the inherited diff is
            // returned, without genericType.
            obj = (GenericWebServerCompare) o;
        } catch (Exception ex) {
            return results;
        }

        compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Returns true only when genericType is set and its getter returns a non-null value. Any
     * exception is logged and leaves the result false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (GenericWebServer) this.getOriginalObject());

        try {
            if (((GenericWebServer) this.getOriginalObject()).hasGenericType()) {
                logger.trace("genericType=" + ((GenericWebServer) this.getOriginalObject()).getGenericType());
                if (((GenericWebServer) this.getOriginalObject()).getGenericType() == null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("genericType is not null");
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}

/*
 * Wraps a DNSService model object so that it can be matched against, and diffed with, another
 * wrapper. equals and hashCode go only by the wrapped object's guid. similarObject decides a match
 * by trying attribute rules in a fixed order, and it hands reference attributes to the compare
 * classes for service access points, computer systems, IP addresses and software servers.
 * compareObject lets the superclass fill the results first and then adds an isAvailable
 * difference, using a refMap that is shared down the recursion so that no pair is compared twice.
 * hasNotNullAttr reports whether isAvailable is set.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DNSServiceCompare extends ServiceCompare {

    /**
     * One static logger is shared by every instance.
     */
    private static Logger logger = LogFactory.getLogger(DNSServiceCompare.class);
    /**
     * Stays null until a constructor or setOriginalObject stores an object. equals, hashCode and
     * toString catch the exception a null object causes and fall back.
     */
    private DNSService originalObject = null;

    public DNSServiceCompare(DNSService originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * With this constructor the wrapper holds nothing until setOriginalObject is called.
     */
    public DNSServiceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not a DNSService, so
        // only DNSService objects are ever stored here.
        this.originalObject = (DNSService) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    public boolean equals(Object o) {
        try {
            // A null o casts fine, but it then fails on getOriginalObject. That failure, a
            // non-ICompare o and a null guid all reach the catch and return false.
            ICompare thatObj = (ICompare) o;
            ModelObject this_orig = getOriginalObject();
            ModelObject that_orig = thatObj.getOriginalObject();
            // Only the guid is compared, so a wrapper of another class whose object has the same
            // guid counts as equal.
            return this_orig.getGuid().equals(that_orig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    public int hashCode() {
        try {
            ModelObject this_orig = getOriginalObject();
            // The hash uses the same guid that equals uses, which keeps the two consistent. With
            // no object or no guid it falls back to the identity hash.
            return this_orig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // Gives, for example, the fully qualified class name followed by " of guid:" and the
            // guid.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Similarity is tried rule by rule, and the first rule that matches returns true. A rule fails
     * when either side lacks an attribute it needs, and also when a lookup throws, because the
     * exception is logged and sets notSimilar. Each later rule starts with
     * notSimilar reset to false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // This sits in its own try, so a missing object or guid only logs an error and the
            // rules still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        /* Compare single reference */
        logger.debug("attribute name: primarySAP");
        // Rule one passes when both sides have a primary SAP and ServiceAccessPointCompare finds
        // the two similar.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // The has-check comes before the getter, so an unset attribute leaves left null
                // and fails the rule.
                if (((DNSService) getOriginalObject()).hasPrimarySAP()) {
                    left = ((DNSService) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((DNSService) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // The getters are called again here instead of reusing left and right.
                    if (new ServiceAccessPointCompare(((DNSService) getOriginalObject()).getPrimarySAP()).similarObject(new ServiceAccessPointCompare(((DNSService) obj.getOriginalObject()).getPrimarySAP()))) {
                        //similar
                    } else {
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

        /* Compare single reference */
        logger.debug("attribute name: host");
        // Rule two covers both host and name, because nothing returns between the two checks. The
        // hosts must be similar under ComputerSystemCompare, and then the names must be equal.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasHost()) {
                    left = ((DNSService) getOriginalObject()).getHost();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasHost()) {
                    right = ((DNSService) obj.getOriginalObject()).getHost();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (new ComputerSystemCompare(((DNSService) getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((DNSService) obj.getOriginalObject()).getHost()))) {
                        //similar
                    } else {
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

        /* Compare identifying attribute */
        logger.debug("attribute name: name");
        // This check runs only when the host check passed. Once notSimilar is true the block is
        // skipped.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasName()) {
                    left = ((DNSService) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasName()) {
                    right = ((DNSService) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Names are compared with equals, so an exact match is needed.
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

        // Reached with false only when host and name both matched.
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        /* Compare naming attribute */
        logger.debug("attribute name: managedSystemName");
        // Rule three needs both sides to have a managedSystemName and the two to be equal.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasManagedSystemName()) {
                    left = ((DNSService) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((DNSService) obj.getOriginalObject()).getManagedSystemName();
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

        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        /* Compare NaturalIdentifyingAttribute attribute */
        logger.debug("attribute name: openId");
        // Rule four needs both sides to have an openId and the two to be equal.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasOpenId()) {
                    left = ((DNSService) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasOpenId()) {
                    right = ((DNSService) obj.getOriginalObject()).getOpenId();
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

        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        /* Compare attribute as required */
        logger.debug("attribute name: portNumber");
        // Rule five covers portNumber and then ipAddress. Both sides must have a port number, the
        // two values must match under !=, and after that the IP addresses must be similar.
        if (notSimilar == false) {
            try {
                boolean left = false;
                boolean right = false;
                if (((DNSService) getOriginalObject()).hasPortNumber()) {
                    left = true;
                }
                if (((DNSService) obj.getOriginalObject()).hasPortNumber()) {
                    right = true;
                }
                if (left && right) {
                    if (((DNSService) getOriginalObject()).getPortNumber() != ((DNSService) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((DNSService) getOriginalObject()).getPortNumber() + "; right=" + ((DNSService) obj.getOriginalObject()).getPortNumber());
                        //do nothing, similar!!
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

        /* Compare single reference */
        logger.debug("attribute name: ipAddress");
        // This runs only if the port numbers matched, because notSimilar is not reset between the
        // two checks.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasIpAddress()) {
                    left = ((DNSService) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((DNSService) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (new IpAddressCompare(((DNSService) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((DNSService) obj.getOriginalObject()).getIpAddress()))) {
                        //similar
                    } else {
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

        /* Compare attribute as required */
        logger.debug("attribute name: portNumber");
        // Rule six covers portNumber, ipAddress and connectsTo, with no return between them, so
        // all three checks must pass.
        if (notSimilar == false) {
            try {
                boolean left = false;
                boolean right = false;
                if (((DNSService) getOriginalObject()).hasPortNumber()) {
                    left = true;
                }
                if (((DNSService) obj.getOriginalObject()).hasPortNumber()) {
                    right = true;
                }
                // This port check goes on only when neither side has a port number, and it then
                // compares the two getPortNumber values. If only one side has a port number, the
                // rule fails.
                if (!left && !right) {
                    if (((DNSService) getOriginalObject()).getPortNumber() != ((DNSService) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((DNSService) getOriginalObject()).getPortNumber() + "; right=" + ((DNSService) obj.getOriginalObject()).getPortNumber());
                        //do nothing, similar!!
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

        /* Compare single reference */
        logger.debug("attribute name: ipAddress");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasIpAddress()) {
                    left = ((DNSService) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((DNSService) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (new IpAddressCompare(((DNSService) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((DNSService) obj.getOriginalObject()).getIpAddress()))) {
                        //similar
                    } else {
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

        /* Compare single reference */
        logger.debug("attribute name: connectsTo");
        // Runs only when the port and IP checks of rule six passed. The connected servers must be
        // similar under SSoftwareServerCompare.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DNSService) getOriginalObject()).hasConnectsTo()) {
                    left = ((DNSService) getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((DNSService) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((DNSService) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (new SSoftwareServerCompare(((DNSService) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((DNSService) obj.getOriginalObject()).getConnectsTo()))) {
                        //similar
                    } else {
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

        // No rule matched.
        return false;
    }

    /**
     * Adds an entry under "isAvailable" only when the two sides differ. If only the right side has
     * the value, the entry is (null, right); if only the left side has it, the entry is (left,
     * null). If both have it and the values differ, the entry holds both: left true and right
     * false give (TRUE, FALSE). Equal values, or the value missing on both sides, add nothing.
     */
    void compareAttribute_isAvailable(DNSServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;
            if (((DNSService) getOriginalObject()).hasIsAvailable()) {
                left = true;
            }
            if (((DNSService) obj.getOriginalObject()).hasIsAvailable()) {
                right = true;
            }
            // Entered only when at least one side has the value, which is what lets the one-sided
            // cases below be reported.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("isAvailable", new PrimitiveCompareResults(null, Boolean.valueOf(((DNSService) obj.getOriginalObject()).getIsAvailable())));
                } else if (left && !right) {
                    results.addNestedResults("isAvailable", new PrimitiveCompareResults(Boolean.valueOf(((DNSService) getOriginalObject()).getIsAvailable()), null));
                } else if (((DNSService) getOriginalObject()).getIsAvailable() != ((DNSService) obj.getOriginalObject()).getIsAvailable()) {
                    logger.debug("com.seldelor.comparison.topology.sys.DNSServiceCompare - Diff = isAvailable");
                    results.addNestedResults("isAvailable", new PrimitiveCompareResults(Boolean.valueOf(((DNSService) getOriginalObject()).getIsAvailable()), Boolean.valueOf(((DNSService) obj.getOriginalObject()).getIsAvailable())));
                } else {
                    //do nothing, similar!!
                }
            } else {
                //do nothing, both null not different
            }

        } catch (Exception e) {
            // The exception is logged and swallowed, so results gets no isAvailable entry and the
            // caller goes on.
            logger.error(e.toString(), e);
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with a fresh refMap, so a top-level call shares no pair history with any other
        // comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These names are used only in the debug message below. The lookup sits outside the try,
        // so a failure here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // refMap holds pairs already compared in this pass. A revisited pair returns an empty
        // result, which stops endless recursion through cyclic references. o is not cast here, so
        // this holds whatever wrapper type o is.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills in the inherited attributes first and gets the same refMap, so
        // pairs it records are skipped deeper down.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DNSServiceCompare obj;
        try {
            // If o is another wrapper class, the cast throws and only the superclass results are
            // returned.
            obj = (DNSServiceCompare) o;
        } catch (Exception ex) {
            return results;
        }

        compareAttribute_isAvailable(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        // The cast sits outside the try. A null object is simply logged here, and it fails only in
        // the has-check below.
        logger.trace("hasNotNullAttr() - this original object: " + ((DNSService) getOriginalObject()));

        try {
            // Returns true as soon as isAvailable is set. An exception, such as one from a null
            // object, is logged and gives false.
            if (((DNSService) getOriginalObject()).hasIsAvailable()) {
                logger.trace("isAvailable=" + ((DNSService) getOriginalObject()).getIsAvailable());
                foundNotNullAttr = true;
                logger.trace("isAvailable is not null");
                return foundNotNullAttr;
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}

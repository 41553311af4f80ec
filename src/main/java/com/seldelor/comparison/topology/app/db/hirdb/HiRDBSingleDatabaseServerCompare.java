/*
 * Wraps a HiRDBSingleDatabaseServer model object so it can be matched and compared with another
 * ICompare wrapper. Identity (equals, hashCode, toString) rests on the wrapped object's guid,
 * while similarObject decides whether two servers are the same one by trying attribute groups in a
 * fixed order and stopping at the first group whose values all match. Attribute-level comparison
 * is handed to the superclass through compareObject, and a TwoDimensionalMap of already-compared
 * pairs is passed down so a pair seen before gets an empty result. The wrapped object must be set
 * through the constructor or setOriginalObject before any of these methods can do useful work.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSingleDatabaseServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * An Extended Object that implements Comparison logic for type HiRDBSingleDatabaseServer.
 */

public class HiRDBSingleDatabaseServerCompare extends HiRDBProcessingServerCompare {

    private static Logger logger = LogFactory.getLogger(HiRDBSingleDatabaseServerCompare.class);

    /**
     * Stays null when the no-argument constructor is used and setOriginalObject is not called; the
     * methods below then fall into their catch blocks or fail.
     */
    private HiRDBSingleDatabaseServer originalObject = null;

    public HiRDBSingleDatabaseServerCompare(HiRDBSingleDatabaseServer originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public HiRDBSingleDatabaseServerCompare() {
        super();
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a
     * HiRDBSingleDatabaseServer, leaving the field unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (HiRDBSingleDatabaseServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids; a non-ICompare argument,
     * a null original or a null guid throws inside the try and yields false instead.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers hash alike; without a guid it
     * falls back to the identity hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // Produces, for example, the class name followed by " of guid:" and the guid, or the
            // default Object text when the original is missing.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj) {
        // Each group of attributes is a naming rule; the objects are similar as soon as one group matches
        if (obj == null) {
            return false;
        }
        // Logging is wrapped on its own so that a missing original or guid is only reported and
        // the rule checks below still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } // end of try-catch
        // True means the rule currently being tried has failed; it is reset to false before each
        // new rule.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasName()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasName()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                } // end of if
                // An attribute absent on either side fails the rule, so two servers that both lack
                // a name do not match by name.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                // Any exception, including a ClassCastException when obj wraps another model type,
                // fails only this rule and the search moves on to the next one.
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        // A match on name alone is enough; for example two servers both named "db1" return true
        // here without any later checks.
        if (!notSimilar) {
            return true;
        } // end of if
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasManagedSystemName()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        if (!notSimilar) {
            return true;
        } // end of if
        notSimilar = false;
        logger.debug("attribute name: primarySAP");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasPrimarySAP()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    // The bind addresses are matched with BindAddressCompare's own similarity test
                    // rather than equals, so its rules decide what counts as the same address.
                    if (!(new BindAddressCompare(((HiRDBSingleDatabaseServer) getOriginalObject()).getPrimarySAP())
                            .similarObject(new BindAddressCompare(((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getPrimarySAP())))) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        // notSimilar is not reset here, so keyName is tested only when primarySAP matched;
        // primarySAP and keyName together form one rule.
        logger.debug("attribute name: keyName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasKeyName()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasKeyName()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        // Reached true only when both primarySAP and keyName matched; a matching primarySAP with
        // differing key names falls through to the next rule.
        if (!notSimilar) {
            return true;
        } // end of if
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasManagedSystemName()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if

        if (!notSimilar) {
            return true;
        } // end of if
        notSimilar = false;
        // openId forms a rule by itself, compared with equals.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasOpenId()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasOpenId()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if

        if (!notSimilar) {
            return true;
        } // end of if
        notSimilar = false;
        // This ipAddress check and the portNumber check after it form one rule, because notSimilar
        // is carried from one to the other without a reset.
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasIpAddress()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    // Addresses are matched through IpAddressCompare's similarity test, not by
                    // equals on the address objects.
                    if (!(new IpAddressCompare(((HiRDBSingleDatabaseServer) getOriginalObject()).getIpAddress())
                            .similarObject(new IpAddressCompare(((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getIpAddress())))) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if

        logger.debug("attribute name: portNumber");
        if (!notSimilar) {
            try {
                // Port numbers are tested through hasPortNumber rather than a null check; both
                // sides must report a port before the values are compared.
                boolean left = ((HiRDBSingleDatabaseServer) getOriginalObject()).hasPortNumber();
                boolean right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasPortNumber();
                if ((left == false) || (right == false)) {
                    notSimilar = true;
                } else {
                    if (((HiRDBSingleDatabaseServer) getOriginalObject()).getPortNumber() != ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((HiRDBSingleDatabaseServer) getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getPortNumber());
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        // For example, similar addresses with ports 80 and 81 fail here, while similar addresses
        // both on port 80 return true.
        if (!notSimilar) {
            return true;
        } // end of if
        notSimilar = false;
        // connectsTo, ipAddress and portNumber are checked in sequence without a reset, so this
        // last rule needs all three to match.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasConnectsTo()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    // The connected software servers are compared with SSoftwareServerCompare's
                    // similarity test instead of equals.
                    if (!(new SSoftwareServerCompare(((HiRDBSingleDatabaseServer) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getConnectsTo())))) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HiRDBSingleDatabaseServer) getOriginalObject()).hasIpAddress()) {
                    left = ((HiRDBSingleDatabaseServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                } // end of if
                if (((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                } // end of if
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!(new IpAddressCompare(((HiRDBSingleDatabaseServer) getOriginalObject()).getIpAddress())
                            .similarObject(new IpAddressCompare(((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getIpAddress())))) {
                        notSimilar = true;
                    }
                } // end of else
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        logger.debug("attribute name: portNumber");
        // Unlike the earlier port check, the branches are ordered with the both-present case
        // first, but the outcome is the same: a port missing on either side fails the rule.
        if (!notSimilar) {
            try {
                boolean left = ((HiRDBSingleDatabaseServer) getOriginalObject()).hasPortNumber();
                boolean right = ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    if (((HiRDBSingleDatabaseServer) getOriginalObject()).getPortNumber() != ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((HiRDBSingleDatabaseServer) getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBSingleDatabaseServer) obj.getOriginalObject()).getPortNumber());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } // end of catch
            logger.debug("notSimilar=" + notSimilar);
        } // end of if
        if (!notSimilar) {
            return true;
        } // end of if
        // No rule matched, so the two servers are treated as different objects.
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A top-level call starts with an empty map of compared pairs, which the four-argument
        // form passes on.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run outside the try block, so a null original on either side makes this
        // method throw rather than return a result.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap is not compared again, which stops repeated work on
        // pairs met earlier in the same comparison.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast, so a pair found in refMap gets this result whatever the type of o.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // Both originals are asked for their full attribute sets before the superclass comparison
        // runs.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The attribute differences come from the superclass comparison, which receives the same
        // refMap so pairs recorded there are shared across levels.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            HiRDBSingleDatabaseServerCompare obj = (HiRDBSingleDatabaseServerCompare) o;
        } catch (Exception ex) {
            // do nothing here if o is not of type HiRDBSingleDatabaseServerCompare's
            // subclass
        }
        // The returned results are exactly those built by the superclass; this class adds no
        // attribute comparisons of its own.
        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // The cast throws ClassCastException if the wrapped object is of another type; a null
        // original passes the cast and is only logged.
        HiRDBSingleDatabaseServer thisOriginalObject = (HiRDBSingleDatabaseServer) this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
        // No attribute is examined, so the method returns false whenever the cast succeeds,
        // whatever includeDynamic and includeDeep are.
        return foundNotNullAttr;
    }

}

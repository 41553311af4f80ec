/*
 * Compares two TomcatVirtualHosts model objects, each wrapped in one of these compare objects.
 * similarObject decides whether two wrappers stand for the same host by trying three rules in
 * turn: serverName together with primarySAP, then managedSystemName, then openId. compareObject
 * first takes the result of the WebVirtualHostCompare superclass, then adds nested difference
 * entries for four attributes through the compareAttribute_ helpers. equals, hashCode and toString
 * all key on the guid of the wrapped object. That object is the state every method reads, so it
 * must be set through the constructor or setOriginalObject before any comparison runs.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts;

/**
 * Each instance wraps at most one TomcatVirtualHosts. All attribute access casts
 * getOriginalObject() back to that type.
 */
public class TomcatVirtualHostsCompare extends WebVirtualHostCompare {
    static private Logger logger = LogFactory
            .getLogger(TomcatVirtualHostsCompare.class);
    /**
     * Stays null when the no-argument constructor is used. Until it is set, the guarded methods
     * log an error or fall back, and the unguarded reads in compareObject throw.
     */
    private TomcatVirtualHosts originalObject = null;
    
    public TomcatVirtualHostsCompare(TomcatVirtualHosts originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before this instance is
     * compared.
     */
    public TomcatVirtualHostsCompare() {

    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a TomcatVirtualHosts,
        // and in that case the field keeps its old value.
        originalObject = (TomcatVirtualHosts) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    // -- compare support overrides
    public boolean equals(Object o) {

        // Two compare objects are equal when their wrapped objects have equal guids, whatever the
        // wrapper classes are. Any failure gives false: an argument that is not an ICompare, a
        // null wrapped object, or a null guid.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

     public int hashCode() {

        // Hashes the guid so that it agrees with equals. If no guid can be read, it falls back to
        // the identity hash.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

     public String toString() {

        try {
            // Any exception while reading the guid, such as a null wrapped object, falls back to
            // Object.toString.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Returns true as soon as one rule matches: serverName and primarySAP both match, or
     * managedSystemName matches, or openId matches. For example, if two hosts have serverName "a"
     * and "b", the first rule fails and the method goes on to compare managedSystemName. A null
     * argument is rejected at once, and the casts assume both sides wrap TomcatVirtualHosts; a
     * failed cast only marks the current rule as failed.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) { return false; }
        try {
            // This is logging only. A null wrapped object or guid is logged here and does not stop
            // the comparison.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception exception) {
            logger.error(exception.toString(), exception);
        }
        // Set to true as soon as one step of the current rule fails. Later steps of that rule are
        // skipped while it is true.
        boolean notSimilar = false;
        logger.debug("attribute name: " + "serverName");
        if (!notSimilar) {
            try {
                java.lang.String left  = null;
                java.lang.String right = null;
                if (((TomcatVirtualHosts)getOriginalObject()).hasServerName()){
                    left = ((TomcatVirtualHosts)getOriginalObject()).getServerName();
                        logger.debug("left=" + left);
                    }
                    if (((TomcatVirtualHosts)obj.getOriginalObject()).hasServerName()){
                        right = ((TomcatVirtualHosts)obj.getOriginalObject()).getServerName();
                        logger.debug("right=" + right);
                    }
                // Both sides must have the attribute. If either side lacks it, even when both lack
                // it, the rule fails, so an unset serverName can never produce a match.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception exception) {
                logger.error(exception.toString(), exception);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: " + "primarySAP");
        if (!notSimilar) {
            try {
                Object left  = null;
                Object right = null;
                if (((TomcatVirtualHosts)getOriginalObject()).hasPrimarySAP()){
                    left = ((TomcatVirtualHosts)getOriginalObject()).getPrimarySAP();
                        logger.debug("left=" + left);
                    }
                    if (((TomcatVirtualHosts)obj.getOriginalObject()).hasPrimarySAP()){
                        right = ((TomcatVirtualHosts)obj.getOriginalObject()).getPrimarySAP();
                        logger.debug("right=" + right);
                    }
                if ((left != null) && (right != null)) {
                    // The two bind addresses are judged by BindAddressCompare.similarObject rather
                    // than by equals. The getters are called again here instead of reusing left
                    // and right.
                    if (!(new BindAddressCompare(((TomcatVirtualHosts)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((TomcatVirtualHosts)obj.getOriginalObject()).getPrimarySAP())))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception exception) {
                logger.error(exception.toString(), exception);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The first rule needs both serverName and primarySAP to pass before it reports a match.
        if (!notSimilar) {
            return true;
        }

        // Cleared so that the fallback rule starts fresh after the first rule has failed.
        notSimilar = false;
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar) {
            try {
                String left  = null;
                String right = null;
                if (((TomcatVirtualHosts)getOriginalObject()).hasManagedSystemName()){
                    left = ((TomcatVirtualHosts)getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((TomcatVirtualHosts)obj.getOriginalObject()).hasManagedSystemName()){
                        right = ((TomcatVirtualHosts)obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }
                // As with serverName, a managedSystemName that is missing on either side counts as
                // a mismatch, not as a match.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception exception) {
                logger.error(exception.toString(), exception);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        // This is the last fallback. It is reached only when both earlier rules have failed.
        notSimilar = false;
        logger.debug("attribute name: " + "openId");
        if (!notSimilar) {
            try {
                Object left  = null;
                Object right = null;
                if (((TomcatVirtualHosts)getOriginalObject()).hasOpenId()){
                    left = ((TomcatVirtualHosts)getOriginalObject()).getOpenId();
                        logger.debug("left=" + left);
                    }
                    if (((TomcatVirtualHosts)obj.getOriginalObject()).hasOpenId()){
                        right = ((TomcatVirtualHosts)obj.getOriginalObject()).getOpenId();
                        logger.debug("right=" + right);
                    }
                // openId is held as an Object and compared with equals. This depends on the equals
                // method of whatever type getOpenId returns.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (Exception exception) {
                logger.error(exception.toString(), exception);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        // None of the three rules matched.
        return false;
    }

    // -- compare all fields, for now ignore dynamic fields
    void compareAttribute_defaultContextCookies(TomcatVirtualHostsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            // Presence flags decide the case before any value is read, so an unset attribute is
            // never passed to a getter.
            boolean left  = ((TomcatVirtualHosts)getOriginalObject()).hasDefaultContextCookies();
            boolean right = ((TomcatVirtualHosts)obj.getOriginalObject()).hasDefaultContextCookies();
        
            // When the attribute is set on neither side, no entry is added. A missing attribute on
            // both sides is therefore not treated as a difference.
            if (left == false && right == false) {
                    return;
            }
            // When only one side has the value, the entry records null for the missing side. Here
            // the left side is null and the right side holds its value.
            if (left == false && right == true) {
                results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(null, ((TomcatVirtualHosts)obj.getOriginalObject()).getDefaultContextCookies()));
            } else if (left == true && right == false) {
                results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCookies(), null));
            } else if (((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCookies() != ((TomcatVirtualHosts)obj.getOriginalObject()).getDefaultContextCookies()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.TomcatVirtualHostsCompare - Diff = " + "defaultContextCookies");
                results.addNestedResults("defaultContextCookies", new PrimitiveCompareResults(((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCookies(), ((TomcatVirtualHosts)obj.getOriginalObject()).getDefaultContextCookies()));
            }
        } catch (Exception exception) {
            // A failure is logged and swallowed. compareObject then goes on to the next attribute
            // with no entry for this one.
            logger.error(exception.toString(), exception);
        }
    }


    // -- compare all fields, for now ignore dynamic fields
    void compareAttribute_defaultContextCrossContext(TomcatVirtualHostsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            // This follows the same four cases as defaultContextCookies: neither side set, only
            // the right side set, only the left side set, or both set with different values.
            boolean left  = ((TomcatVirtualHosts)getOriginalObject()).hasDefaultContextCrossContext();
            boolean right = ((TomcatVirtualHosts)obj.getOriginalObject()).hasDefaultContextCrossContext();
        
            if (left == false && right == false) {
                    return;
            }
            if (left == false && right == true) {
                results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(null, ((TomcatVirtualHosts)obj.getOriginalObject()).getDefaultContextCrossContext()));
            } else if (left == true && right == false) {
                results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCrossContext(), null));
            } else if (((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCrossContext() != ((TomcatVirtualHosts)obj.getOriginalObject()).getDefaultContextCrossContext()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.TomcatVirtualHostsCompare - Diff = " + "defaultContextCrossContext");
                results.addNestedResults("defaultContextCrossContext", new PrimitiveCompareResults(((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCrossContext(), ((TomcatVirtualHosts)obj.getOriginalObject()).getDefaultContextCrossContext()));
            }
        } catch (Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }


    // -- compare all fields, for now ignore dynamic fields
    void compareAttribute_deployedObjects(TomcatVirtualHostsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            // Unlike the flag-based helpers, this one reads the values into locals. A side that is
            // not set stays null, and the cases are then chosen on null.
            Object left  = null;
            Object right = null;
            if (((TomcatVirtualHosts)getOriginalObject()).hasDeployedObjects()){
                left = ((TomcatVirtualHosts)getOriginalObject()).getDeployedObjects();
                logger.debug("left=" + left);
            }
            if (((TomcatVirtualHosts)obj.getOriginalObject()).hasDeployedObjects()){
                right = ((TomcatVirtualHosts)obj.getOriginalObject()).getDeployedObjects();
                logger.debug("right=" + right);
            }
            // If hasDeployedObjects is true but the getter returns null, that side is treated
            // exactly as if the attribute were unset.
            if (left == null && right == null) {
                    return;
            }
            
            if (left == null && right != null) {
                results.addNestedResults("deployedObjects", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("deployedObjects", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.TomcatVirtualHostsCompare - Diff = " + "deployedObjects");
                results.addNestedResults("deployedObjects", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }


    // -- compare all fields, for now ignore dynamic fields
    void compareAttribute_startTime(TomcatVirtualHostsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            // The startTime values are compared with != once both sides are set. This helper
            // ignores includeDynamic just like the others do.
            boolean left  = ((TomcatVirtualHosts)getOriginalObject()).hasStartTime();
            boolean right = ((TomcatVirtualHosts)obj.getOriginalObject()).hasStartTime();
        
            if (left == false && right == false) {
                    return;
            }
            if (left == false && right == true) {
                results.addNestedResults("startTime", new PrimitiveCompareResults(null, ((TomcatVirtualHosts)obj.getOriginalObject()).getStartTime()));
            } else if (left == true && right == false) {
                results.addNestedResults("startTime", new PrimitiveCompareResults(((TomcatVirtualHosts)getOriginalObject()).getStartTime(), null));
            } else if (((TomcatVirtualHosts)getOriginalObject()).getStartTime() != ((TomcatVirtualHosts)obj.getOriginalObject()).getStartTime()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.TomcatVirtualHostsCompare - Diff = " + "startTime");
                results.addNestedResults("startTime", new PrimitiveCompareResults(((TomcatVirtualHosts)getOriginalObject()).getStartTime(), ((TomcatVirtualHosts)obj.getOriginalObject()).getStartTime()));
            }
        } catch (Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with an empty TwoDimensionalMap. That map is then passed
        // down through the superclass and the attribute helpers.
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    // -- compare support
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        // A null argument throws a NullPointerException here, because this read is not guarded.
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug log line below. The introspection runs
        // outside any try block, so a failure here propagates to the caller.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
        } catch (Exception exception) {
            logger.error(exception.toString(), exception);
        }

        // If refMap already holds an entry for this pair, the method returns a new result built
        // from just the two objects and adds no attribute entries.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Called on both objects before any attribute is compared. The return values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass result is the base, and the attribute helpers below add their nested
        // entries to this same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        TomcatVirtualHostsCompare obj;
        // If the argument is some other ICompare type, the cast fails and only the superclass
        // result is returned.
        try {
                obj = (TomcatVirtualHostsCompare)o;
        } catch (Exception ex) {
                return results;
        }

        // Each helper catches its own exceptions. A failure on one attribute is therefore logged
        // and the remaining helpers still run. The order of these calls is the order in which
        // their entries are added.
        compareAttribute_defaultContextCookies(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultContextCrossContext(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deployedObjects(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_startTime(obj, results, includeDynamic, includeDeep, refMap);
            return results;
    }


    /**
     * Returns true at the first of the four attributes that is set, checking them in the same
     * order that compareObject uses. The two flag parameters are not read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // The return value is discarded. The cast on the next line does the real work and fails,
        // outside the try block, if the wrapped object is not a TomcatVirtualHosts.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (TomcatVirtualHosts)getOriginalObject());
        try {
            
            if (((TomcatVirtualHosts)getOriginalObject()).hasDefaultContextCookies()) {
                logger.trace("defaultContextCookies="+((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCookies());
                foundNotNullAttr = true;
                logger.trace("defaultContextCookies is not null");
                return foundNotNullAttr;
            }
            
            if (((TomcatVirtualHosts)getOriginalObject()).hasDefaultContextCrossContext()) {
                logger.trace("defaultContextCrossContext="+((TomcatVirtualHosts)getOriginalObject()).getDefaultContextCrossContext());
                foundNotNullAttr = true;
                logger.trace("defaultContextCrossContext is not null");
                return foundNotNullAttr;
            }
            
            if (((TomcatVirtualHosts)getOriginalObject()).hasDeployedObjects()) {
                logger.trace("deployedObjects="+((TomcatVirtualHosts)getOriginalObject()).getDeployedObjects());
                // deployedObjects counts as present only when it is both flagged as set and
                // non-null. This matches how compareAttribute_deployedObjects treats a null value.
                if (((TomcatVirtualHosts)getOriginalObject()).getDeployedObjects() != null) {
                    foundNotNullAttr = true;
                    logger.trace("deployedObjects is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((TomcatVirtualHosts)getOriginalObject()).hasStartTime()) {
                logger.trace("startTime="+((TomcatVirtualHosts)getOriginalObject()).getStartTime());
                foundNotNullAttr = true;
                logger.trace("startTime is not null");
                return foundNotNullAttr;
            }
            
        } catch (Exception exception) {
            // Every successful check has already returned, so reaching this handler means false is
            // returned after the error is logged.
            logger.error(exception.toString(), exception);
        }

        return foundNotNullAttr;
    }


}

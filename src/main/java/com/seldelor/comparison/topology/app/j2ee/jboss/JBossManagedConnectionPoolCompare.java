/*
 * Compares two JBoss managed connection pool model objects attribute by attribute and records
 * every difference it finds as a nested entry, keyed by attribute name, in one
 * ObjectCompareResults. compareObject drives the work: it returns early for a pair already listed
 * in the pair map, makes both model objects load all attributes, lets the superclass fill the
 * results with inherited resource attributes, then runs eleven per-attribute helpers that append
 * to those same results. Each helper reports an attribute set on only one side with null for the
 * missing side, reports an attribute present on both sides only when the values differ, and logs
 * and swallows its own exceptions. equals, hashCode and toString take their identity from the GUID
 * of the wrapped model object, while similarObject matches pools by name and hasNotNullAttr tells
 * whether any of the eleven attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The wrapped pool is the left side of every comparison and the comparator passed in supplies the
 * right side; the helpers cast the right side's model object to JBossManagedConnectionPool, and a
 * failed cast is logged and skips only that attribute.
 */
public class JBossManagedConnectionPoolCompare extends J2EEResourceCompare  {
    private static Logger logger = LogFactory.getLogger(JBossManagedConnectionPoolCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; while null,
     * equals returns false, hashCode and toString fall back to the superclass, and compareObject
     * throws once it reaches getAllAttributes unless it has already returned early for a compared
     * pair.
     */
    private JBossManagedConnectionPool originalObject = null;

    public JBossManagedConnectionPoolCompare(JBossManagedConnectionPool originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * Leaves the wrapped pool unset, so setOriginalObject has to be called before any comparison.
     */
    public JBossManagedConnectionPoolCompare() {
    }

    /**
     * The cast throws ClassCastException when mo is some other model type, and the previous value
     * then stays in place; a null mo passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (JBossManagedConnectionPool)mo;
    }
    
    /**
     * Returns the field typed only as ModelObject, which is why every helper casts it back to
     * JBossManagedConnectionPool before reading pool attributes.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two comparators are equal when their wrapped model objects have equal GUIDs, whatever
     * comparator class the other one is. Every failure gives false instead of throwing: an o that
     * is not an ICompare raises ClassCastException, and a null o, a null wrapped object or a null
     * GUID on this side raises NullPointerException.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig   = this.getOriginalObject();
            ModelObject thatOrig   = thatObj.getOriginalObject();           

            return (thisOrig.getGuid().equals(thatOrig.getGuid())); 
        }
        catch (Exception e) { return false; }
    }

    /**
     * Hashes the GUID so that comparators equal under equals share a hash code; the superclass
     * hash is used when the wrapped object or its GUID is null, which stays consistent because
     * equals never reports such a comparator equal to any other.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig   = this.getOriginalObject();           
            return (thisOrig.getGuid().hashCode());
        }
        catch (Exception e) { return super.hashCode(); }
    }

    /**
     * Yields the class name, then " of guid:", then the GUID; a GUID of abc gives
     * com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare of
     * guid:abc. A null GUID prints as null through string concatenation, while a null wrapped
     * object or an exception from getGuid falls back to the superclass text.
     */
    public String toString() {
        try { 
            return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        }
        catch (Exception e) { return  super.toString(); }
    }

    /**
     * Two pools count as similar only when both have a name and the names are equal. If either
     * name is not set, the pools are not similar. If reading the names throws, the exception is
     * logged and the pools are not similar.
     */
    public boolean similarObject(ICompare obj) {
        // A null comparator gets false at once, without logging or touching either model object.
        if (obj == null) return false;
        // The log line is guarded on its own because either wrapped object may be null; a failure
        // here is only logged, and the same null then makes the name check below throw and yield
        // false.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false; 

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((JBossManagedConnectionPool)this.getOriginalObject()).hasName()) {
                     left = ((JBossManagedConnectionPool)this.getOriginalObject()).getName();
                     logger.debug("left=" + left);
                }
                // This cast throws ClassCastException when the other side wraps a different model
                // type; the catch below turns that into not similar, so a pool never matches a
                // comparator over another type.
                if (((JBossManagedConnectionPool)obj.getOriginalObject()).hasName()) {
                     right = ((JBossManagedConnectionPool)obj.getOriginalObject()).getName();
                     logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    // Either name missing makes the pools not similar, and because a name is read
                    // only when hasName is true, a flag set with a null value counts the same as
                    // no name; two unnamed pools are therefore never similar.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // Inverts the flag: true only when the name check finished without error and found two
        // equal names.
        if (!notSimilar)
            return true;
        else 
            return false;
    }

    /**
     * Compares availableConnectionCount using the has flags to decide presence, so the getter of
     * an unset side is never called. An attribute set on one side only is recorded with null for
     * the other side, for example left unset and right 4 records availableConnectionCount (null,
     * 4); set on both sides, it is recorded only when the values differ.
     */
    void compareAttribute_availableConnectionCount(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasAvailableConnectionCount();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasAvailableConnectionCount();
            // Unset on both sides counts as equal and adds no entry.
            if (!left && !right) return;

            // Each one-sided case returns at once, so the value comparison below never reads the
            // unset side.
            if (!left && right) {
                results.addNestedResults("availableConnectionCount",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getAvailableConnectionCount()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("availableConnectionCount",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getAvailableConnectionCount(), null));
                return;
            }

            // Values are compared with !=; for left 10 and right 12 the entry is
            // availableConnectionCount (10, 12), with this side first and the other comparator
            // second.
            if (((JBossManagedConnectionPool)this.getOriginalObject()).getAvailableConnectionCount() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getAvailableConnectionCount()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = availableConnectionCount");
                results.addNestedResults("availableConnectionCount",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getAvailableConnectionCount(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getAvailableConnectionCount()));
            }
        }
        catch (Exception e) {
            // Any exception, such as a null wrapped object on either side, is logged and skips
            // only this attribute; compareObject still goes on to the next helper.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence rules as availableConnectionCount; left 30000 with right unset records
     * blockingTimeout (30000, null) and returns before any value comparison.
     */
    void compareAttribute_blockingTimeout(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasBlockingTimeout();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasBlockingTimeout();
            if (!left && !right) return;

            if (!left && right) {
                results.addNestedResults("blockingTimeout",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getBlockingTimeout()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("blockingTimeout",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getBlockingTimeout(), null));
                return;
            }

            if (((JBossManagedConnectionPool)this.getOriginalObject()).getBlockingTimeout() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getBlockingTimeout()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = blockingTimeout");
                results.addNestedResults("blockingTimeout",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getBlockingTimeout(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getBlockingTimeout()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence and difference rules; both sides set to 7 and 9 record connectionCount (7, 9),
     * while matching values record nothing.
     */
    void compareAttribute_connectionCount(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasConnectionCount();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasConnectionCount();
            if (!left && !right) return;

            if (!left && right) {
                results.addNestedResults("connectionCount",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getConnectionCount()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("connectionCount",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getConnectionCount(), null));
                return;
            }

            if (((JBossManagedConnectionPool)this.getOriginalObject()).getConnectionCount() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getConnectionCount()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = connectionCount");
                results.addNestedResults("connectionCount",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getConnectionCount(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getConnectionCount()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued attributes follow a different pattern: the value is read only when hasCriteria
     * is true, and after that null stands for absent, so a flag set with a null value is treated
     * exactly like an unset one. The three cases then mirror the count helpers, except that values
     * are compared with equals.
     */
    void compareAttribute_criteria(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasCriteria()) {
                 left = ((JBossManagedConnectionPool)this.getOriginalObject()).getCriteria();
                 logger.debug("left=" + left);
            }
            if (((JBossManagedConnectionPool)obj.getOriginalObject()).hasCriteria()) {
                 right = ((JBossManagedConnectionPool)obj.getOriginalObject()).getCriteria();
                 logger.debug("right=" + right);
            }

            // Both absent, which includes both flagged but null, adds no entry.
            if ((left == null) && (right == null)) return;

            // Only the other side has a value, so the entry pairs null with the right-hand value.
            if (left == null) {
                results.addNestedResults("criteria",
                    new PrimitiveCompareResults(null, right));
            }
            else {
                if (right == null) {
                    results.addNestedResults("criteria",
                        new PrimitiveCompareResults(left, null));
                }
                else {
                    // equals decides the difference, so two distinct objects that are equal under
                    // equals are not reported.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = criteria");
                        results.addNestedResults("criteria",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag rules as the counts; left 15 and right 5 record idleTimeoutMinutes (15, 5).
     */
    void compareAttribute_idleTimeoutMinutes(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasIdleTimeoutMinutes();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasIdleTimeoutMinutes();
            if (!left && !right) return;

            if (!left && right) {
                results.addNestedResults("idleTimeoutMinutes",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getIdleTimeoutMinutes()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("idleTimeoutMinutes",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getIdleTimeoutMinutes(), null));
                return;
            }

            if (((JBossManagedConnectionPool)this.getOriginalObject()).getIdleTimeoutMinutes() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getIdleTimeoutMinutes()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = idleTimeoutMinutes");
                results.addNestedResults("idleTimeoutMinutes",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getIdleTimeoutMinutes(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getIdleTimeoutMinutes()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-as-absent pattern as criteria, applied to the pool ID; the entry key is spelled
     * exactly like the attribute, managedConnetionPoolID.
     */
    void compareAttribute_managedConnetionPoolID(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasManagedConnetionPoolID()) {
                 left = ((JBossManagedConnectionPool)this.getOriginalObject()).getManagedConnetionPoolID();
                 logger.debug("left=" + left);
            }
            if (((JBossManagedConnectionPool)obj.getOriginalObject()).hasManagedConnetionPoolID()) {
                 right = ((JBossManagedConnectionPool)obj.getOriginalObject()).getManagedConnetionPoolID();
                 logger.debug("right=" + right);
            }

            if ((left == null) && (right == null)) return;

            if (left == null) {
                // The right-hand ID is set and this side's is absent or null, so the entry records
                // null against it.
                results.addNestedResults("managedConnetionPoolID",
                    new PrimitiveCompareResults(null, right));
            }
            else {
                if (right == null) {
                    results.addNestedResults("managedConnetionPoolID",
                        new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = managedConnetionPoolID");
                        results.addNestedResults("managedConnetionPoolID",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag rules; left 20 and right 50 record maxSize (20, 50), independently of how
     * minSize compares.
     */
    void compareAttribute_maxSize(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasMaxSize();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasMaxSize();
            if (!left && !right) return;

            if (!left && right) {
                results.addNestedResults("maxSize",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getMaxSize()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("maxSize",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getMaxSize(), null));
                return;
            }

            if (((JBossManagedConnectionPool)this.getOriginalObject()).getMaxSize() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getMaxSize()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = maxSize");
                results.addNestedResults("maxSize",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getMaxSize(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getMaxSize()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compared independently of maxSize, so pools that differ only in minSize yield a single
     * minSize entry.
     */
    void compareAttribute_minSize(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasMinSize();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasMinSize();
            if (!left && !right) return;

            if (!left && right) {
                results.addNestedResults("minSize",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getMinSize()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("minSize",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getMinSize(), null));
                return;
            }

            if (((JBossManagedConnectionPool)this.getOriginalObject()).getMinSize() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getMinSize()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = minSize");
                results.addNestedResults("minSize",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getMinSize(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getMinSize()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag rules; set on both sides with the same value adds nothing, while set on one
     * side only records that value against null.
     */
    void compareAttribute_noTxSeparatePools(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JBossManagedConnectionPool)this.getOriginalObject()).hasNoTxSeparatePools();
            boolean right = ((JBossManagedConnectionPool)obj.getOriginalObject()).hasNoTxSeparatePools();
            if (!left && !right) return;

            if (!left && right) {
                results.addNestedResults("noTxSeparatePools",
                    new PrimitiveCompareResults(null, ((JBossManagedConnectionPool)obj.getOriginalObject()).getNoTxSeparatePools()));
                return;
            }
            if (left && !right) {
                results.addNestedResults("noTxSeparatePools",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getNoTxSeparatePools(), null));
                return;
            }

            if (((JBossManagedConnectionPool)this.getOriginalObject()).getNoTxSeparatePools() != 
                ((JBossManagedConnectionPool)obj.getOriginalObject()).getNoTxSeparatePools()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = noTxSeparatePools");
                results.addNestedResults("noTxSeparatePools",
                    new PrimitiveCompareResults(((JBossManagedConnectionPool)this.getOriginalObject()).getNoTxSeparatePools(),
                    ((JBossManagedConnectionPool)obj.getOriginalObject()).getNoTxSeparatePools()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-as-absent pattern; when this side has a name and the other side's flag is set but
     * holds null, the other side counts as absent and the entry is the left value against null.
     */
    void compareAttribute_resourceName(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasResourceName()) {
                 left = ((JBossManagedConnectionPool)this.getOriginalObject()).getResourceName();
                 logger.debug("left=" + left);
            }
            if (((JBossManagedConnectionPool)obj.getOriginalObject()).hasResourceName()) {
                 right = ((JBossManagedConnectionPool)obj.getOriginalObject()).getResourceName();
                 logger.debug("right=" + right);
            }

            if ((left == null) && (right == null)) return;

            // Only the right-hand resource name is present, so the entry pairs null with it.
            if (left == null) {
                results.addNestedResults("resourceName",
                    new PrimitiveCompareResults(null, right));
            }
            else {
                if (right == null) {
                    results.addNestedResults("resourceName",
                        new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = resourceName");
                        results.addNestedResults("resourceName",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-as-absent pattern as criteria; the last helper that compareObject runs.
     */
    void compareAttribute_stateString(JBossManagedConnectionPoolCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasStateString()) {
                 left = ((JBossManagedConnectionPool)this.getOriginalObject()).getStateString();
                 logger.debug("left=" + left);
            }
            if (((JBossManagedConnectionPool)obj.getOriginalObject()).hasStateString()) {
                 right = ((JBossManagedConnectionPool)obj.getOriginalObject()).getStateString();
                 logger.debug("right=" + right);
            }

            if ((left == null) && (right == null)) return;

            // Only the right-hand state string is present, so the entry pairs null with it.
            if (left == null) {
                results.addNestedResults("stateString",
                    new PrimitiveCompareResults(null, right));
            }
            else {
                if (right == null) {
                    results.addNestedResults("stateString",
                        new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossManagedConnectionPoolCompare - Diff = stateString");
                        results.addNestedResults("stateString",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a comparison with a new TwoDimensionalMap, which the four-argument overload consults
     * for pairs already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Returns the superclass results for o, extended with one nested entry for each pool attribute
     * that differs. The steps run in a fixed order: the pair-map check, attribute loading, the
     * superclass comparison, the cast of o, then the eleven helpers.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
        // These calls and the interface lookups sit outside the try, so a null comparator or a
        // null original object raises an exception to the caller rather than being logged.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                 rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared again; a fresh ObjectCompareResults is
        // built from the two model objects, and neither the superclass nor any helper examines an
        // attribute.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return (new ObjectCompareResults(
                this.getOriginalObject(), o.getOriginalObject()));
        }

        /* call getAllAttributes(), so that, for example, if left is initialized
         * with all attributes, but right is not - after the getAll() calls, both
         * will have all attributes initialized, so if an attribute is in left
         * but not in right or vice versa, that would be detected
         */
        thisOriginalObject.getAllAttributes();
        // Loading has to come before both the superclass call and the helpers, because each helper
        // decides presence from the has flags.
        thatOriginalObject.getAllAttributes();

        // The superclass fills the results with inherited resource attributes first, and the pool
        // helpers then add their entries to this same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        JBossManagedConnectionPoolCompare obj;
        try {
            // When o is a comparator of another class, the cast fails and only the superclass
            // results come back, so pool attributes are compared only between two pool
            // comparators.
            obj = (JBossManagedConnectionPoolCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        // Each helper catches its own exceptions, so an attribute that fails to read is left out
        // while the later attributes are still compared; the two flags and refMap are passed
        // through to every helper.
        compareAttribute_availableConnectionCount(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_blockingTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_connectionCount(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_criteria(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_idleTimeoutMinutes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_managedConnetionPoolID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_noTxSeparatePools(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resourceName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Tells whether the wrapped pool has at least one of the eleven pool attributes set, checking
     * them in the same order as compareObject and returning true at the first hit. Criteria,
     * managedConnetionPoolID, resourceName and stateString must also hold a non-null value, while
     * the other seven need only their has flag. A pool whose only set attribute is stateString
     * fails ten checks and returns true at the last one; a pool with nothing set returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (JBossManagedConnectionPool)this.getOriginalObject());

        // Any exception, such as a null wrapped object, is logged and the method falls through to
        // return false, because the flag is only ever set just before returning.
        try {
            // if the object has any non-"default"-value attr, return true
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasAvailableConnectionCount()) {
                 logger.trace("availableConnectionCount=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getAvailableConnectionCount());
                 foundNotNullAttr = true;
                 logger.trace("availableConnectionCount is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasBlockingTimeout()) {
                 logger.trace("blockingTimeout=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getBlockingTimeout());
                 foundNotNullAttr = true;
                 logger.trace("blockingTimeout is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasConnectionCount()) {
                 logger.trace("connectionCount=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getConnectionCount());
                 foundNotNullAttr = true;
                 logger.trace("connectionCount is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasCriteria()) {
                 logger.trace("criteria=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getCriteria());
                 // A criteria flag set with a null value does not count, and the checks go on with
                 // the next attribute.
                 if (((JBossManagedConnectionPool)this.getOriginalObject()).getCriteria() != null) {
                     foundNotNullAttr = true;
                     logger.trace("criteria is not null");
                     return foundNotNullAttr;
                 }
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasIdleTimeoutMinutes()) {
                 logger.trace("idleTimeoutMinutes=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getIdleTimeoutMinutes());
                 foundNotNullAttr = true;
                 logger.trace("idleTimeoutMinutes is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasManagedConnetionPoolID()) {
                 logger.trace("managedConnetionPoolID=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getManagedConnetionPoolID());
                 if (((JBossManagedConnectionPool)this.getOriginalObject()).getManagedConnetionPoolID() != null) {
                     foundNotNullAttr = true;
                     logger.trace("managedConnetionPoolID is not null");
                     return foundNotNullAttr;
                 }
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasMaxSize()) {
                 logger.trace("maxSize=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getMaxSize());
                 foundNotNullAttr = true;
                 logger.trace("maxSize is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasMinSize()) {
                 logger.trace("minSize=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getMinSize());
                 foundNotNullAttr = true;
                 logger.trace("minSize is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasNoTxSeparatePools()) {
                 logger.trace("noTxSeparatePools=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getNoTxSeparatePools());
                 foundNotNullAttr = true;
                 logger.trace("noTxSeparatePools is not null");
                 return foundNotNullAttr;
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasResourceName()) {
                 logger.trace("resourceName=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getResourceName());
                 if (((JBossManagedConnectionPool)this.getOriginalObject()).getResourceName() != null) {
                     foundNotNullAttr = true;
                     logger.trace("resourceName is not null");
                     return foundNotNullAttr;
                 }
            }
            if (((JBossManagedConnectionPool)this.getOriginalObject()).hasStateString()) {
                 logger.trace("stateString=" + ((JBossManagedConnectionPool)this.getOriginalObject()).getStateString());
                 if (((JBossManagedConnectionPool)this.getOriginalObject()).getStateString() != null) {
                     foundNotNullAttr = true;
                     logger.trace("stateString is not null");
                     return foundNotNullAttr;
                 }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute qualified or an exception was caught, so the value here
        // is always false.
        return foundNotNullAttr;
    }
}

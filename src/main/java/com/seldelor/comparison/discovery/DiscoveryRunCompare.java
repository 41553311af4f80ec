/*
 * Compares two DiscoveryRun model objects attribute by attribute and builds an
 * ObjectCompareResults tree that holds one nested entry per differing attribute. compareObject
 * records the pair in a shared TwoDimensionalMap, so a pair met again during nested comparisons
 * returns early. It then runs one compareAttribute_ method per attribute in a fixed order, and
 * each adds an entry only when the two sides differ. orgEntity and serviceInstances recurse into
 * comparers that CompareUtil names and reflection builds, then fall back to class-type checks
 * through hasNotNullAttr. similarObject pairs list elements, and equals, hashCode and toString all
 * key on the wrapped object's guid.
 */
package com.seldelor.comparison.discovery;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DiscoveryRun as the left side of a comparison. The right side arrives as an ICompare
 * argument, and its original object is cast to DiscoveryRun again at each access instead of being
 * cached.
 */
public class DiscoveryRunCompare extends ICompare {

    /**
     * Static, so all instances share it. Most branches below log at debug or trace, and every
     * caught exception is logged at error instead of being passed to the caller.
     */
    private static Logger logger = LogFactory.getLogger(DiscoveryRunCompare.class);

    /**
     * Null until the constructor or setOriginalObject sets it. Every other method reads it through
     * getOriginalObject, and most of them fail into their catch blocks while it is null.
     */
    private DiscoveryRun originalObject = null;

    public DiscoveryRunCompare(DiscoveryRun o) {
        originalObject = o;
    }

    /**
     * The no-argument form supports two-step setup: create the instance, then call
     * setOriginalObject. This file builds its other comparers the same way, through newInstance.
     */
    public DiscoveryRunCompare() {
    }

    /**
     * The cast throws ClassCastException when the model object is not a DiscoveryRun, so the field
     * only ever holds a DiscoveryRun or null.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        originalObject = (DiscoveryRun)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects have equal guids. The argument only has
     * to be an ICompare, so a comparer of another class that wraps an object with the same guid
     * also counts as equal. Any exception gives false, for example a null argument, an unset
     * original object or a null guid on this side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();    
            // equals is called on this side's guid, so a null guid here throws and is caught,
            // which makes the result false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Consistent with equals: comparers whose objects share a guid get the same hash. If the guid
     * cannot be read, the identity hash of the comparer is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Used in debug lines to name a comparer by its guid. It falls back to Object.toString when
     * the guid cannot be read, for example when no original object is set.
     */
    public String toString() {
        try {
             return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two runs stand for the same run. discoverRunId is the only attribute
     * consulted: both sides must have one, and the two values must match under !=.
     */
    public boolean similarObject(ICompare obj) {
        if (obj==null) {
            return false;
        }
        try {
            // Logging both guids is wrapped on its own, so a missing guid is only logged and does
            // not stop the check that follows.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starts false. A mismatch, a missing id on either side or an exception sets it to true,
        // and the method returns its negation.
        boolean notSimilar=false;
        
        
            
        logger.debug("attribute name: discoverRunId");
        if (!notSimilar) {
            try { 
                // Example: ids 12 and 12 give similar, while 12 and 13 give not similar. An id of
                // 12 against a missing id also gives not similar, so two runs that both lack an id
                // never pair up.
                boolean left = ((DiscoveryRun)getOriginalObject()).hasDiscoverRunId();
                boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasDiscoverRunId();
                if (left && right) {
                    // Reached only when both sides have an id. Only a mismatch sets the flag here;
                    // the else branch just logs the two equal values.
                    if (((DiscoveryRun)getOriginalObject()).getDiscoverRunId()!=((DiscoveryRun)obj.getOriginalObject()).getDiscoverRunId()) {
                        notSimilar=true;
                    } else logger.debug("left=" + ((DiscoveryRun)getOriginalObject()).getDiscoverRunId() + "; right=" + ((DiscoveryRun)obj.getOriginalObject()).getDiscoverRunId());
                } else {
                    notSimilar=true;
                }
            } catch (Exception e) {
                // A failure, such as the other side's object not being a DiscoveryRun, is logged
                // and treated as not similar rather than passed to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;
        return false;
    } 

    /**
     * Shared pattern for the object-valued attributes below. A side is read only when its
     * has-accessor reports a value, so an unset value and a null value both count as null. Nothing
     * is added when both sides are null or equals holds. Otherwise a PrimitiveCompareResults
     * holding both values, with null for a missing side, is added under the attribute name. The
     * flags and refMap are not used.
     */
    void compareAttribute_cause(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            // A has-accessor that returns false leaves the side null, and the getter is never
            // called for it.
            if (((DiscoveryRun)getOriginalObject()).hasCause()) {
                left = ((DiscoveryRun)getOriginalObject()).getCause();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasCause()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getCause();
                logger.debug("right=" + right);
            }
            // Example: a left cause of X and an unset right cause give the entry (X, null). Both
            // unset give no entry, and X against an equal X gives no entry.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("cause", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("cause", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = cause");
                    results.addNestedResults("cause", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed. results then lacks only this entry, and
            // compareObject moves on to the next attribute.
            logger .error(e.toString(), e);
        }
    }
    /**
     * Shared pattern for the has-flag attributes below. The two has-accessors alone decide
     * presence, and a getter is read only on a side that has the value. When one side has it, the
     * entry holds null for the other side. When both have it, the values are compared with != and
     * an entry holds both. When neither has it, nothing is added.
     */
    void compareAttribute_discoverRunId(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasDiscoverRunId();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasDiscoverRunId();
            // Example: a left id of 5 with no right id gives the entry (5, null). Ids 5 and 5 give
            // nothing, and ids 5 and 6 give the entry (5, 6).
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("discoverRunId", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getDiscoverRunId()));
                } else if (left&!right) {
                    results.addNestedResults("discoverRunId", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getDiscoverRunId(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getDiscoverRunId()!=((DiscoveryRun)obj.getOriginalObject()).getDiscoverRunId()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = discoverRunId");
                    results.addNestedResults("discoverRunId", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getDiscoverRunId(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getDiscoverRunId()));
                } 
            }
        } catch (Exception e) {
            // As in every attribute method, a failure drops only the discoverRunId entry and
            // leaves earlier entries in results untouched.
            logger .error(e.toString(), e);
        }
    }
    /**
     * Uses the null-aware equals comparison from cause, under the key discoveryProfile. Only the
     * first branch taken adds an entry, so at most one entry per call.
     */
    void compareAttribute_discoveryProfile(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            // The getter is called only after hasDiscoveryProfile confirms a value, so a side
            // without one stays null.
            if (((DiscoveryRun)getOriginalObject()).hasDiscoveryProfile()) {
                left = ((DiscoveryRun)getOriginalObject()).getDiscoveryProfile();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasDiscoveryProfile()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getDiscoveryProfile();
                logger.debug("right=" + right);
            }
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("discoveryProfile", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("discoveryProfile", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = discoveryProfile");
                    results.addNestedResults("discoveryProfile", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * Uses the has-flag comparison from discoverRunId. When both sides have an endTime, any
     * difference in value records both times.
     */
    void compareAttribute_endTime(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasEndTime();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasEndTime();
            // Example: only the right side has an endTime of T, so the entry is (null, T) and no
            // != comparison runs.
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("endTime", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getEndTime()));
                } else if (left&!right) {
                    results.addNestedResults("endTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getEndTime(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getEndTime()!=((DiscoveryRun)obj.getOriginalObject()).getEndTime()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = endTime");
                    results.addNestedResults("endTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getEndTime(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getEndTime()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * The initiator values are compared by the left value's equals after the has-checks, and a
     * null on either side is recorded as absence.
     */
    void compareAttribute_initiator(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasInitiator()) {
                left = ((DiscoveryRun)getOriginalObject()).getInitiator();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasInitiator()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getInitiator();
                logger.debug("right=" + right);
            }
            // Example: both sides have initiators that equals accepts, so nothing is added. Only a
            // left initiator gives (left, null).
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("initiator", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("initiator", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = initiator");
                    results.addNestedResults("initiator", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * runName is compared with the same rules as cause: a set but null name counts as absent, and
     * two absent names add nothing.
     */
    void compareAttribute_runName(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasRunName()) {
                left = ((DiscoveryRun)getOriginalObject()).getRunName();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasRunName()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getRunName();
                logger.debug("right=" + right);
            }
            // Example: names a and b give the entry (a, b). A name a against an unset name gives
            // (a, null).
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("runName", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("runName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = runName");
                    results.addNestedResults("runName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * runType follows the has-flag rules, so a side without the flag is reported as null even if
     * its getter would return something.
     */
    void compareAttribute_runType(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasRunType();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasRunType();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("runType", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getRunType()));
                } else if (left&!right) {
                    results.addNestedResults("runType", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getRunType(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getRunType()!=((DiscoveryRun)obj.getOriginalObject()).getRunType()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = runType");
                    results.addNestedResults("runType", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getRunType(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getRunType()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * scheduled follows the has-flag rules. Presence and value are both checked, so a missing flag
     * on one side is a difference on its own.
     */
    void compareAttribute_scheduled(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasScheduled();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasScheduled();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("scheduled", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getScheduled()));
                } else if (left&!right) {
                    results.addNestedResults("scheduled", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getScheduled(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getScheduled()!=((DiscoveryRun)obj.getOriginalObject()).getScheduled()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = scheduled");
                    results.addNestedResults("scheduled", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getScheduled(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getScheduled()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * serverId uses the null-aware equals comparison. A side whose has-flag is false is treated
     * exactly like a null id.
     */
    void compareAttribute_serverId(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasServerId()) {
                left = ((DiscoveryRun)getOriginalObject()).getServerId();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasServerId()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getServerId();
                logger.debug("right=" + right);
            }
            // Example: ids s1 and s1 under equals add nothing. An id of s1 against an unset id
            // gives (s1, null).
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("serverId", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("serverId", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = serverId");
                    results.addNestedResults("serverId", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * startTime uses the has-flag comparison, like endTime. A start time present on only one side
     * is recorded with null for the other.
     */
    void compareAttribute_startTime(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasStartTime();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasStartTime();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getStartTime()));
                } else if (left&!right) {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getStartTime(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getStartTime()!=((DiscoveryRun)obj.getOriginalObject()).getStartTime()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = startTime");
                    results.addNestedResults("startTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getStartTime(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getStartTime()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * status uses the has-flag comparison. The has-accessors decide presence, and the getters are
     * read only for sides that report a value.
     */
    void compareAttribute_status(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasStatus();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasStatus();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("status", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getStatus()));
                } else if (left&!right) {
                    results.addNestedResults("status", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getStatus(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getStatus()!=((DiscoveryRun)obj.getOriginalObject()).getStatus()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = status");
                    results.addNestedResults("status", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getStatus(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getStatus()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * terminationType uses the has-flag comparison and adds at most one entry for each pair of
     * runs.
     */
    void compareAttribute_terminationType(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasTerminationType();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasTerminationType();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("terminationType", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getTerminationType()));
                } else if (left&!right) {
                    results.addNestedResults("terminationType", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getTerminationType(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getTerminationType()!=((DiscoveryRun)obj.getOriginalObject()).getTerminationType()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = terminationType");
                    results.addNestedResults("terminationType", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getTerminationType(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getTerminationType()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * Compares the referenced organizational entity. A one-sided reference is recorded whole. When
     * both references exist and are not the same object, they are compared in depth with a
     * comparer class chosen for their two interfaces. If that finds nothing, the code checks
     * whether the more specific side carries attribute values beyond the shared type, and records
     * a class-type difference if it does.
     */
    void compareAttribute_orgEntity(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasOrgEntity()) {
                left = ((DiscoveryRun)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            // Unlike the plain attributes, a one-sided orgEntity is recorded as an
            // ObjectCompareResults holding the whole referenced object, with null for the missing
            // side.
            if (left==null&&right!=null) {
                logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left!=null&&right==null) {
                logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (left!=null||right!=null) { 
                // When isSameObject reports the two references as the same object, nothing is
                // recorded and no nested comparison runs.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // getCompareClassInfo maps a case number to the comparer class name to use for
                    // this pair of interfaces. The last argument names the declared type of the
                    // attribute. Only the first key that the iterator yields is read.
                    Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);   
                    // Both sides get a fresh comparer of the same class, built through its
                    // no-argument constructor and then given its object. A failed lookup, a failed
                    // instantiation or a failed cast to ICompare throws, and the outer catch logs
                    // it and drops the orgEntity entry.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    
                    // refMap is passed on unchanged, so the pairs recorded so far in this run stay
                    // visible to the nested comparison.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,  refMap);
                   
                    // A non-empty nested result is attached as it is. An empty result means the
                    // comparer found no difference, and the switch then checks whether the
                    // differing class types carry extra data.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName  = null;
                        // The log lines name the cases: 1 same class type, 2 left is the
                        // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
                        // an unsupported relation. Only cases 2, 3 and 4 can add an entry.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:  
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // The right object is the more specific one, so it is checked
                                // again with the comparer class for its own interface. If that
                                // comparer reports any set attribute, an Object Class Type entry
                                // with both interface names is added to r, and r is attached under
                                // orgEntity.
                                rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {    // do the same for the next level down until it hits the interface (model obj)
                                    // Otherwise the right's interface hierarchy is walked upward.
                                    // Each pass reads the interfaces of sClass, and sClass is
                                    // reassigned to each interface in turn, so the next pass
                                    // continues from the last interface visited.
                                    Class sClass = rightActualClass;
                                    Class rootCls;
                                    Class[] supers;
                                    boolean ctd;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(leftActualClass.getName()); // need to do Class assignability test
                                    ctd = true;
                                    while (ctd) {
                                        supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++){
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left's own interface means no level
                                            // between the two types reported a set attribute. The
                                            // walk stops with a warning and nothing is recorded.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                                                        "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // An interface not assignable to the left's type
                                                // lies outside the path between the two types and is
                                                // skipped. If it is the last interface listed, the
                                                // walk stops with a warning.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {  
                                                    // An interface that is still a subtype of the left's
                                                    // type gets its own comparer class, which checks the
                                                    // right object for any attribute set at that level.
                                                    rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                   
                                                }
                                                // diff is checked after every interface, including
                                                // skipped ones. The first level that reports a set
                                                // attribute records the class-type entry and ends
                                                // both loops.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }                                  
                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // This mirrors case 2 with the sides swapped. The left object is
                                // the more specific one, so it is checked with the comparer for
                                // its own interface. A hit records the Object Class Type entry.
                                leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                     results.addNestedResults("orgEntity", r);
                                } else {        // do the same for the next level down until it hits the interface (model obj)
                                    // The walk now starts from the left's interface and climbs
                                    // toward the right's type, which serves as the root for the
                                    // assignability tests.
                                    Class sClass = leftActualClass;
                                    Class rootCls;
                                    Class[] supers;
                                    boolean ctd; 
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(rightActualClass.getName()); // need to do Class assignability test
                                    ctd = true;
                                    while (ctd) {
                                        supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++){
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Meeting the right's own interface ends the walk with
                                            // a warning, since every intermediate level reported
                                            // no set attribute.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                                                        "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // A left-side interface outside the right's type
                                                // hierarchy is skipped. The walk stops only if that
                                                // interface is the last one in the array.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    // A qualifying interface is checked by rebuilding
                                                    // compareLeft for that level and asking it about the
                                                    // left object.
                                                    leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);     
                                                }
                                                // The first level with a set attribute adds the
                                                // class-type entry to r, attaches r and stops the
                                                // walk.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }                                   
                                }
                                break;
                            case 4: 
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");   
                                    // For sibling types neither type contains the other, so each
                                    // side is checked with the comparer for its own interface,
                                    // left first. The right is checked only when the left reports
                                    // no set attribute, and the first hit records the Object Class
                                    // Type entry.
                                    leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);                                      
                                    }  
                                    else {
                                            rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // Reached only when the left showed no set attribute.
                                            // If the right shows none either, only a warning is
                                            // logged.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                 results.addNestedResults("orgEntity", r);                                     
                                            }
                                            else 
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
                                                    "; right:" + rightActualClass.getName() + ")");  
                                    }
                                break;  
                            case 5:
                                // Cases 5 and 6 only log a warning. r is empty here, so nothing is
                                // added for orgEntity.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
                                        "; right:" + rightActualClass.getName() + ")");
                                break; 
                        } 
                    }
                }
            }
        } catch (Exception e) {
            // A failure anywhere in the lookup, the reflection or the nested comparison drops only
            // the orgEntity entry.
            logger .error(e.toString(), e);
        }
    }
    /**
     * oslcChangeRegistrationTime uses the has-flag comparison. A value present on one side only is
     * recorded with null for the other side.
     */
    void compareAttribute_oslcChangeRegistrationTime(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left&!right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getOslcChangeRegistrationTime(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getOslcChangeRegistrationTime()!=((DiscoveryRun)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getOslcChangeRegistrationTime(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * oslcRegistrationTime uses the has-flag comparison, checked independently of the
     * change-registration time above.
     */
    void compareAttribute_oslcRegistrationTime(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left&!right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getOslcRegistrationTime(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getOslcRegistrationTime()!=((DiscoveryRun)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getOslcRegistrationTime(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getOslcRegistrationTime()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * Compares the two serviceInstances arrays as unordered collections. Elements accepted by
     * isSameObject pair off silently, and elements the chosen comparer calls similar are compared
     * in depth. Anything left unpaired is reported one-sided in arrayCmp, which is attached only
     * when it holds any entry.
     */
    void compareAttribute_serviceInstances(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // The start and end times feed only the closing debug line.
        long starttime = System.currentTimeMillis();
        // Holds three groups: left-only elements, right-only elements and matched pairs that
        // differ. Each group is filled through its own addNestedResults method.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;  
        try {
            // Read in a separate try, so a failed read leaves that side's array null instead of
            // aborting the method.
            if (((DiscoveryRun)getOriginalObject()).hasServiceInstances()) leftArray = ((DiscoveryRun)getOriginalObject()).getServiceInstances();
            if (((DiscoveryRun)obj.getOriginalObject()).hasServiceInstances()) rightArray = ((DiscoveryRun)obj.getOriginalObject()).getServiceInstances();
        } catch (Exception e) {
            logger.error(e .toString(), e);
        } 
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // An empty array counts the same as a missing one, so no entry is made when both sides
            // are empty or absent.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
                // When the whole array is on one side only, every element becomes a one-sided
                // ObjectCompareResults and no pairing is done. Here the elements are right-only;
                // the next branch handles left-only.
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    for (int ri = 0; ri < rightArray.length; ri++) { 
                        // Each element is cast to ServiceInstance. An element of another type
                        // throws, the outer catch ends this attribute, and the entries added
                        // before the failure are kept.
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                       
                    }
                }  
                else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {                
                    // Mirror of the branch above: every left element is reported with null on the
                    // right.
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                          

                    }
                } 
                else { 
                    // Both arrays are non-empty here, so reading the two lengths cannot fail on
                    // null.
                    logger.debug("serviceInstances(com.seldelor.comparison.discovery.DiscoveryRunCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Matched elements are removed from the two working lists, so each element
                    // joins at most one pair and anything left over is one-sided. Example: left
                    // [A, B] and right [B, C], where isSameObject accepts B. B is tested against C
                    // and then B, and the B pair is removed. A then meets only C, and if they are
                    // not similar, A goes left-only and C goes right-only.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Both loops run from the end, so removing the current element does not shift
                    // the positions still to be visited.
                    for (int li=leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // Looked up once per left element and reused for every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // A pair that isSameObject accepts is removed from both lists with no
                            // nested comparison and no entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else  {
                                logger.trace("(serviceInstancessame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // For each non-identical pair, the case number and comparer class
                                // are looked up again. The declared type given here is the service
                                // instance interface.
                                Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                     "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);     
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // similarObject on the chosen comparer decides whether two
                                // different objects stand for the same instance. Only then are
                                // they compared in depth and removed. A pair that is not similar
                                // leaves both in place, and the next right candidate is tried.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,  refMap);
                                    // Differences go to the matched group. An empty result runs
                                    // the same class-type checks as orgEntity but adds r to the
                                    // matched group rather than under an attribute name.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName  = null;
                                // The case numbers and the branch logic match the orgEntity
                                // switch; only the destination of a recorded r differs.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:  
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Left is the supertype, so the right element is checked
                                        // with the comparer for its own interface. A set attribute
                                        // marks the pair with an Object Class Type entry.
                                        rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);  
                                        } else {      // do the same for the next level down until it hits the interface (model obj)
                                            // The walk climbs the right element's interfaces
                                            // toward the left's type, testing each subtype level
                                            // for set attributes.
                                            Class sClass = rightActualClass;
                                            Class rootCls;
                                            Class[] supers;
                                            boolean ctd;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(leftActualClass.getName()); // need to do Class assignability test
                                            ctd = true;
                                            while (ctd) {
                                                supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++){
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Reaching the left's interface ends the walk with a
                                                    // warning and records nothing for this pair.
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                                                                "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        // Interfaces outside the left's hierarchy are
                                                        // skipped. The walk gives up only if such an
                                                        // interface is the last one listed.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {  
                                                            // Each qualifying level rebuilds compareRight for
                                                            // that interface and checks the right element again.
                                                            rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                                        } 
                                                        // The first level with a set attribute adds the
                                                        // matched entry and stops the walk.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);  
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }    
                                        }
                                        break;
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Right is the supertype, so the left element is checked
                                        // with the comparer for its own interface first.
                                        leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {      // do the same for the next level down until it hits the interface (model obj)
                                            // The walk climbs the left element's interfaces toward
                                            // the right's type, which is now the root of the
                                            // assignability test.
                                            Class sClass = leftActualClass;
                                            Class rootCls;
                                            Class[] supers;
                                            boolean ctd; 
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName()); // need to do Class assignability test
                                            ctd = true;
                                            while (ctd) {
                                                supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++){
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Meeting the right's interface means no
                                                    // intermediate level had data, so only a warning is
                                                    // logged.
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                                                                "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        // A left-side interface that is not a subtype of the
                                                        // right's type is skipped. The walk stops if it is
                                                        // the last one.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            // compareLeft is rebuilt for each qualifying
                                                            // interface, and the left element is checked at that
                                                            // level.
                                                            leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);     
                                                        }
                                                        // A hit at any level records the class difference in
                                                        // the matched group and ends the walk.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);  
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }    
                                        }
                                        break;
                                    case 4: 
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");   
                                            // For sibling types each element is checked with its
                                            // own comparer, left first. The right is checked only
                                            // when the left shows no set attribute.
                                            leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);                                      
                                            }  
                                            else {
                                                    // A right-side hit records the pair even though the
                                                    // left showed no extra data.
                                                    rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);                                     
                                                    }
                                                    else 
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
                                                            "; right:" + rightActualClass.getName() + ")");  
                                            }
                                        break;  
                                    case 5:
                                        // Cases 5 and 6 log only, so a similar pair with no
                                        // differences adds nothing here.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
                                                "; right:" + rightActualClass.getName() + ")");
                                        break; 
                                } 
                                    }   
                                    // Both elements are removed whether or not differences were
                                    // found, so a similar pair is never also reported one-sided.
                                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                } 
                            }
                        }
                        // A left element with no same or similar partner is reported left-only.
                        if (!matchFound) {
                                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = serviceInstances, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                          

                        }
                    }    
                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());        
                    // Right elements still in the list found no partner and are reported
                    // right-only, last first.
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
                    }
                }          

            }
        } catch (Exception e) {
            // An exception stops the pairing, but the entries already in arrayCmp are still
            // attached below.
            logger.error(e .toString(), e);
        }     
        // An empty arrayCmp adds nothing, so identical or fully paired lists leave no
        // serviceInstances key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);          
        }  
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));           

    }
    /**
     * XA uses the has-flag rules for presence, but two present values are compared by their
     * String.valueOf text. Equal text means no entry even when the values are distinct objects.
     */
    void compareAttribute_XA(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasXA();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasXA();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getXA()));
                } else if (left&!right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getXA(), 
                            null));
                } else if (!String.valueOf(((DiscoveryRun)getOriginalObject()).getXA()).equals(String.valueOf(((DiscoveryRun)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getXA(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getXA()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * XD uses the same presence rules and String.valueOf text comparison as XA.
     */
    void compareAttribute_XD(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasXD();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasXD();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getXD()));
                } else if (left&!right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getXD(), 
                            null));
                } else if (!String.valueOf(((DiscoveryRun)getOriginalObject()).getXD()).equals(String.valueOf(((DiscoveryRun)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getXD(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getXD()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * addressScope uses the null-aware equals comparison. A side whose has-flag is false counts as
     * null.
     */
    void compareAttribute_addressScope(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasAddressScope()) {
                left = ((DiscoveryRun)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasAddressScope()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            // Example: a scope on the left only gives (scope, null), and scopes that are equal
            // under equals give nothing.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * adminState uses the has-flag comparison. Presence on one side only is recorded with null for
     * the other.
     */
    void compareAttribute_adminState(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasAdminState();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasAdminState();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getAdminState()));
                } else if (left&!right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getAdminState(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getAdminState()!=((DiscoveryRun)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getAdminState(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getAdminState()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * bidiFlag uses the has-flag comparison, so a flag present on one side only is a difference by
     * itself.
     */
    void compareAttribute_bidiFlag(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasBidiFlag();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasBidiFlag();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getBidiFlag()));
                } else if (left&!right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getBidiFlag(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getBidiFlag()!=((DiscoveryRun)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getBidiFlag(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getBidiFlag()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * bidiFormat uses the null-aware equals comparison, and a set but null value counts as absent.
     */
    void compareAttribute_bidiFormat(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasBidiFormat()) {
                left = ((DiscoveryRun)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            // Two absent formats add nothing, and one absent format records the other with null.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * cmdbSource uses the null-aware equals comparison under the key cmdbSource.
     */
    void compareAttribute_cmdbSource(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasCmdbSource()) {
                left = ((DiscoveryRun)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            // Example: sources x and y give (x, y), while x and an unset source give (x, null).
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * No has-accessor is consulted here. Both getters are read directly, so a null return is the
     * only way a side counts as absent.
     */
    void compareAttribute_createdBy(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            left = ((DiscoveryRun)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((DiscoveryRun)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            // The rest follows the cause rules: one null side is recorded with the other value,
            // and two non-null values are compared by equals.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * description uses the null-aware equals comparison, and the getters are read only after the
     * has-accessors confirm a value.
     */
    void compareAttribute_description(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasDescription()) {
                left = ((DiscoveryRun)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasDescription()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            // Example: an identical description on both sides adds nothing, while a description on
            // one side only gives that value paired with null.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * hierarchyDomain uses the null-aware equals comparison under its own key.
     */
    void compareAttribute_hierarchyDomain(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasHierarchyDomain()) {
                left = ((DiscoveryRun)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            // Only a one-sided or an unequal value adds an entry, and two absent values are
            // skipped.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * hierarchyType follows the same has-check and equals rules as hierarchyDomain.
     */
    void compareAttribute_hierarchyType(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasHierarchyType()) {
                left = ((DiscoveryRun)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            // As with every object-valued attribute, at most one entry is added per call.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * label uses the null-aware equals comparison, and a label set to null counts as no label.
     */
    void compareAttribute_label(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasLabel()) {
                left = ((DiscoveryRun)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasLabel()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            // Example: labels L and L add nothing, and L against no label gives (L, null).
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * Like createdBy, lastModifiedBy skips the has-accessors and reads both getters directly, so
     * only a null return marks a side as absent.
     */
    void compareAttribute_lastModifiedBy(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            left = ((DiscoveryRun)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((DiscoveryRun)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            // Differing non-null values, under the left value's equals, record both.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    void compareAttribute_lastModifiedTime(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {

    }
    /**
     * lastStoredTime uses the has-flag comparison. A stored time on one side only is recorded with
     * null for the other.
     */
    void compareAttribute_lastStoredTime(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = ((DiscoveryRun)getOriginalObject()).hasLastStoredTime();
            boolean right = ((DiscoveryRun)obj.getOriginalObject()).hasLastStoredTime();
            if (left||right){ // at least one is not null
                if (!left&&right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
                            ((DiscoveryRun)obj.getOriginalObject()).getLastStoredTime()));
                } else if (left&!right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getLastStoredTime(), 
                            null));
                } else if (((DiscoveryRun)getOriginalObject()).getLastStoredTime()!=((DiscoveryRun)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DiscoveryRun)getOriginalObject()).getLastStoredTime(), 
                            ((DiscoveryRun)obj.getOriginalObject()).getLastStoredTime()));
                } 
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * locationTag uses the null-aware equals comparison under the key locationTag.
     */
    void compareAttribute_locationTag(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasLocationTag()) {
                left = ((DiscoveryRun)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasLocationTag()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            // A tag present on one side only gives (tag, null) or (null, tag), and equal tags add
            // nothing.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }
    /**
     * sourceToken uses the null-aware equals comparison and is the last attribute compareObject
     * checks.
     */
    void compareAttribute_sourceToken(DiscoveryRunCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((DiscoveryRun)getOriginalObject()).hasSourceToken()) {
                left = ((DiscoveryRun)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((DiscoveryRun)obj.getOriginalObject()).hasSourceToken()) {
                right = ((DiscoveryRun)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            // Example: tokens t1 and t2 give (t1, t2), and two unset tokens add nothing.
            if (left!=null||right!=null){ // at least one is not null
                if (left==null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right==null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger .error(e.toString(), e);
        }
    }

	 /**
	  * Top-level entry point. It starts a fresh TwoDimensionalMap, so no pair from an earlier
	  * comparison counts as already seen.
	  */
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this run with the run wrapped by o and returns one result, with nested entries only
     * for the attributes that differ. refMap is shared across the whole recursive comparison and
     * records every pair already started.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        DiscoveryRunCompare obj;    
        
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names feed only the debug line that follows.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }   
        // A pair already in refMap returns a fresh result with no nested entries. This ends the
        // recursion when references lead back to two objects already being compared.
        if (refMap.get((ICompare)this, (ICompare)o)!=null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a repeat pair gets this result whatever ICompare type o is.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The return values are discarded. Both calls run before any attribute getter is read
        // below.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before any attribute is compared, so a nested comparison that leads
        // back to these two objects finds the pair and returns early.
        refMap.put((ICompare)this, (ICompare)o, results);
        
        try {
            // An o of another comparer class ends here with the empty result, which is still
            // recorded in refMap.
            obj = (DiscoveryRunCompare)o;
        } catch (Exception ex) {
            return results;
        }

     
        
        
        // Attributes are compared in this fixed order, which is also the order in which their
        // entries are added to results. Each call handles its own exceptions, so one failing
        // attribute does not stop the rest.
        compareAttribute_cause(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_discoverRunId(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_discoveryProfile(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_endTime(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_initiator(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_runName(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_runType(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_scheduled(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_serverId(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_startTime(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_status(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_terminationType(obj, results, includeDynamic, includeDeep,  refMap);
        // orgEntity and serviceInstances are the only attributes whose methods pass refMap and the
        // two flags on to other comparers.
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,  refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,  refMap);
        return results;
        
    }
    
    /**
     * Returns true as soon as any attribute of the wrapped run is found set. Attributes are
     * checked in the same order as compareObject, except that lastModifiedTime is skipped. The two
     * flags are accepted but not used. The orgEntity and serviceInstances class-type checks call
     * this method on the comparers they build.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        logger.trace("hasNotNullAttr() - this original object: " + (DiscoveryRun)getOriginalObject());
        
        try {

        
            // For an object-valued attribute the has-flag is not enough: the value must also be
            // non-null before it counts.
            if (((DiscoveryRun)getOriginalObject()).hasCause()) {
                logger.trace("cause=" + ((DiscoveryRun)getOriginalObject()).getCause());
                if (((DiscoveryRun)getOriginalObject()).getCause() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cause is not null");
                    return foundNotNullAttr;
                }
            }
            // For a has-flag attribute the flag alone counts, whatever the value.
            if (((DiscoveryRun)getOriginalObject()).hasDiscoverRunId()) {
                logger.trace("discoverRunId=" + ((DiscoveryRun)getOriginalObject()).getDiscoverRunId());
                foundNotNullAttr = true;
                logger.trace("discoverRunId is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasDiscoveryProfile()) {
                logger.trace("discoveryProfile=" + ((DiscoveryRun)getOriginalObject()).getDiscoveryProfile());
                if (((DiscoveryRun)getOriginalObject()).getDiscoveryProfile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("discoveryProfile is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasEndTime()) {
                logger.trace("endTime=" + ((DiscoveryRun)getOriginalObject()).getEndTime());
                foundNotNullAttr = true;
                logger.trace("endTime is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasInitiator()) {
                logger.trace("initiator=" + ((DiscoveryRun)getOriginalObject()).getInitiator());
                if (((DiscoveryRun)getOriginalObject()).getInitiator() != null) {
                    foundNotNullAttr = true;
                    logger.trace("initiator is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasRunName()) {
                logger.trace("runName=" + ((DiscoveryRun)getOriginalObject()).getRunName());
                if (((DiscoveryRun)getOriginalObject()).getRunName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("runName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasRunType()) {
                logger.trace("runType=" + ((DiscoveryRun)getOriginalObject()).getRunType());
                foundNotNullAttr = true;
                logger.trace("runType is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasScheduled()) {
                logger.trace("scheduled=" + ((DiscoveryRun)getOriginalObject()).getScheduled());
                foundNotNullAttr = true;
                logger.trace("scheduled is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasServerId()) {
                logger.trace("serverId=" + ((DiscoveryRun)getOriginalObject()).getServerId());
                if (((DiscoveryRun)getOriginalObject()).getServerId() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serverId is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasStartTime()) {
                logger.trace("startTime=" + ((DiscoveryRun)getOriginalObject()).getStartTime());
                foundNotNullAttr = true;
                logger.trace("startTime is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasStatus()) {
                logger.trace("status=" + ((DiscoveryRun)getOriginalObject()).getStatus());
                foundNotNullAttr = true;
                logger.trace("status is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasTerminationType()) {
                logger.trace("terminationType=" + ((DiscoveryRun)getOriginalObject()).getTerminationType());
                foundNotNullAttr = true;
                logger.trace("terminationType is not null");
                return foundNotNullAttr;
            }
            // A set orgEntity counts only by its reference being non-null. The referenced object's
            // own attributes are not inspected.
            if (((DiscoveryRun)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((DiscoveryRun)getOriginalObject()).getOrgEntity());
                if (((DiscoveryRun)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((DiscoveryRun)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((DiscoveryRun)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // serviceInstances counts only when the array is non-null and has at least one
            // element, so an empty array falls through to the next attribute.
            if (((DiscoveryRun)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((DiscoveryRun)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((DiscoveryRun)getOriginalObject()).getServiceInstances() == null ? null : ((DiscoveryRun)getOriginalObject()).getServiceInstances().length));
                if (((DiscoveryRun)getOriginalObject()).getServiceInstances() != null && ((DiscoveryRun)getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            // XA and XD count when their has-flag is set and their value is non-null.
            if (((DiscoveryRun)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((DiscoveryRun)getOriginalObject()).getXA());
                if (((DiscoveryRun)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((DiscoveryRun)getOriginalObject()).getXD());
                if (((DiscoveryRun)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((DiscoveryRun)getOriginalObject()).getAddressScope());
                if (((DiscoveryRun)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // adminState and bidiFlag count on their has-flags alone.
            if (((DiscoveryRun)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((DiscoveryRun)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((DiscoveryRun)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((DiscoveryRun)getOriginalObject()).getBidiFormat());
                if (((DiscoveryRun)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((DiscoveryRun)getOriginalObject()).getCmdbSource());
                if (((DiscoveryRun)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has-flag check, so a non-null getter value counts on its own.
            logger.trace("createdBy=" + ((DiscoveryRun)getOriginalObject()).getCreatedBy());
            if (((DiscoveryRun)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((DiscoveryRun)getOriginalObject()).getDescription());
                if (((DiscoveryRun)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((DiscoveryRun)getOriginalObject()).getHierarchyDomain());
                if (((DiscoveryRun)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((DiscoveryRun)getOriginalObject()).getHierarchyType());
                if (((DiscoveryRun)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((DiscoveryRun)getOriginalObject()).getLabel());
                if (((DiscoveryRun)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy, like createdBy, counts on a non-null getter value with no has-flag
            // check.
            logger.trace("lastModifiedBy=" + ((DiscoveryRun)getOriginalObject()).getLastModifiedBy());
            if (((DiscoveryRun)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((DiscoveryRun)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((DiscoveryRun)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((DiscoveryRun)getOriginalObject()).getLocationTag());
                if (((DiscoveryRun)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((DiscoveryRun)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((DiscoveryRun)getOriginalObject()).getSourceToken());
                if (((DiscoveryRun)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception is logged and the method returns false, since any earlier hit would
            // already have returned true.
            logger.error(e.toString(), e);
        }
        // Reached with false when no checked attribute is set.
        return foundNotNullAttr;
    }


}

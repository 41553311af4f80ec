/*
 * Wraps an AuditEntry so it can be matched and diffed against another wrapper of the same kind.
 * equals, hashCode and toString all rest on the wrapped object's guid. similarObject is a looser
 * match that looks only at taskId and timestamp. compareObject calls a fixed list of per-attribute
 * methods; each one adds a PrimitiveCompareResults entry to one shared ObjectCompareResults when
 * the two sides differ, and a TwoDimensionalMap records each compared pair. hasNotNullAttr scans
 * the same attributes on the wrapped object alone and stops at the first one that is set.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.AuditEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AuditEntryCompare extends ICompare {

    /**
     * One logger shared by all instances. Most branches write debug or trace lines, and caught
     * exceptions are logged at error level rather than rethrown, so failures surface only in the
     * log.
     */
    private static Logger logger = LogFactory.getLogger(AuditEntryCompare.class);

    /**
     * The wrapped entry behind every comparison. It stays null after the no-argument constructor
     * until setOriginalObject is called.
     */
    private AuditEntry originalObject = null;

    /**
     * Wraps the given entry as is. A null entry is accepted, and the guid-based methods then fall
     * back or return false.
     */
    public AuditEntryCompare(AuditEntry originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before the wrapper gives
     * meaningful comparisons.
     */
    public AuditEntryCompare() {
    }

    /**
     * The cast runs here, so a ModelObject that is not an AuditEntry throws ClassCastException at
     * set time rather than during a later comparison. Null passes the cast and empties the
     * wrapper.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (AuditEntry) mo;
    }

    /**
     * Returned typed as ModelObject. The attribute methods cast it back to AuditEntry, which holds
     * because the constructor and setOriginalObject only accept AuditEntry values.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid, whatever ICompare subclass
     * the argument is. A non-ICompare argument (ClassCastException), a null argument, a missing
     * wrapped object on either side, or a null guid on this side all throw inside the try and are
     * reported as not equal.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Uses this side's guid equals method, so this side's guid must be non-null to get
            // true. The other wrapper only needs a wrapped object that has a guid.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so two wrappers that are equal under equals also
     * share a hash code. This lets hash-keyed collections treat two wrappers of one guid as the
     * same key.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // With no wrapped object or a null guid, the identity hash from Object is used
            // instead.
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // For a wrapped entry this gives the runtime class name, then " of guid:", then the
            // guid.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            // Reached when there is no wrapped object; the default Object text is returned
            // instead.
            return super.toString();
        }
    }

    /**
     * Looser than equals. Two entries count as similar only when both carry a taskId and a
     * timestamp and each pair of values matches; every other attribute is ignored.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected up front, and everything after this assumes obj is non-null.
        if (obj == null) return false;
        try {
            // Logging only. Its own try keeps a missing wrapped object or guid from stopping the
            // checks below.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starts false and can only flip to true. Each later block runs only while it is still
        // false, so the first attribute that fails decides the result.
        boolean notSimilar = false;
        // The attribute name is logged whether or not the block below runs.
        logger.debug("attribute name: taskId");
        if (!notSimilar) {
            try {
                // Presence comes from the has* flags. If either side lacks taskId the entries are
                // not similar, and that includes the case where both lack it.
                boolean left = ((AuditEntry) getOriginalObject()).hasTaskId();
                boolean right = ((AuditEntry) obj.getOriginalObject()).hasTaskId();
                if (left && right) {
                    // Example: taskIds 5 and 5 fall through to the debug log and leave notSimilar
                    // false. Taskids 5 and 6 set it true, and the timestamp block is then skipped.
                    if (((AuditEntry) getOriginalObject()).getTaskId() != ((AuditEntry) obj.getOriginalObject()).getTaskId()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((AuditEntry) getOriginalObject()).getTaskId() +
                                "; right=" + ((AuditEntry) obj.getOriginalObject()).getTaskId());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A cast failure, for instance when obj wraps something other than an AuditEntry,
                // or a null wrapped object lands here and counts as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Logged even when taskId already failed and the block below is skipped.
        logger.debug("attribute name: timestamp");
        // Same rule as taskId: both sides must have a timestamp and the two values must match.
        // This block runs only after taskId matched.
        if (!notSimilar) {
            try {
                boolean left = ((AuditEntry) getOriginalObject()).hasTimestamp();
                boolean right = ((AuditEntry) obj.getOriginalObject()).hasTimestamp();
                if (left && right) {
                    if (((AuditEntry) getOriginalObject()).getTimestamp() != ((AuditEntry) obj.getOriginalObject()).getTimestamp()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((AuditEntry) getOriginalObject()).getTimestamp() +
                                "; right=" + ((AuditEntry) obj.getOriginalObject()).getTimestamp());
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
        // Returns the negation of notSimilar, so the result is true only when both checks passed.
        if (!notSimilar) return true;
        return false;
    }

    /**
     * Pattern for attributes read as objects. A side's value counts only when its has* flag is set
     * and the getter returns non-null, so a flagged but null value is treated like an absent one.
     * Every attribute method takes the same parameters so compareObject can call them all alike.
     */
    void compareAttribute_message(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasMessage()) {
                left = ((AuditEntry) getOriginalObject()).getMessage();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasMessage()) {
                right = ((AuditEntry) obj.getOriginalObject()).getMessage();
                logger.debug("right=" + right);
            }
            // If both sides are absent, nothing is recorded. If one side is absent, the entry is
            // (null, value) or (value, null). If both are present, an entry is recorded only when
            // equals says they differ. Example: left "a" with right unset gives a message entry of
            // ("a", null).
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("message", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("message", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = message");
                    results.addNestedResults("message", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed. This attribute then gets no entry, and
            // compareObject goes on with the next one.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pattern for attributes whose presence is judged by the has* flags alone. The getter is read
     * only after a flag says the value is there, and its value is boxed to Long for the result
     * entry.
     */
    void compareAttribute_taskId(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasTaskId();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasTaskId();
            // Example: left taskId 7 with right unset gives a taskId entry of (7, null). 7 against
            // 9 gives (7, 9), and 7 against 7 gives no entry.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("taskId", new PrimitiveCompareResults(null, (Long) ((AuditEntry) obj.getOriginalObject()).getTaskId()));
                } else if (left && !right) {
                    results.addNestedResults("taskId", new PrimitiveCompareResults((Long) ((AuditEntry) getOriginalObject()).getTaskId(), null));
                } else if (((AuditEntry) getOriginalObject()).getTaskId() != ((AuditEntry) obj.getOriginalObject()).getTaskId()) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = taskId");
                    results.addNestedResults("taskId", new PrimitiveCompareResults((Long) ((AuditEntry) getOriginalObject()).getTaskId(), (Long) ((AuditEntry) obj.getOriginalObject()).getTaskId()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-driven rule as taskId, applied to timestamp, with both values boxed to Long for
     * the entry.
     */
    void compareAttribute_timestamp(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasTimestamp();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasTimestamp();
            // If neither side has a timestamp, no entry is added.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("timestamp", new PrimitiveCompareResults(null, (Long) ((AuditEntry) obj.getOriginalObject()).getTimestamp()));
                } else if (left && !right) {
                    results.addNestedResults("timestamp", new PrimitiveCompareResults((Long) ((AuditEntry) getOriginalObject()).getTimestamp(), null));
                } else if (((AuditEntry) getOriginalObject()).getTimestamp() != ((AuditEntry) obj.getOriginalObject()).getTimestamp()) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = timestamp");
                    results.addNestedResults("timestamp", new PrimitiveCompareResults((Long) ((AuditEntry) getOriginalObject()).getTimestamp(), (Long) ((AuditEntry) obj.getOriginalObject()).getTimestamp()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flags decide presence as for taskId, but the values are compared by their String.valueOf
     * text and passed to the result entry as the getter returns them.
     */
    void compareAttribute_XA(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasXA();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasXA();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AuditEntry) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((AuditEntry) getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((AuditEntry) getOriginalObject()).getXA()).equals(String.valueOf(((AuditEntry) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((AuditEntry) getOriginalObject()).getXA(), ((AuditEntry) obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same as the XA method but for XD: the flags decide presence and the String.valueOf text
     * decides equality.
     */
    void compareAttribute_XD(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasXD();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AuditEntry) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((AuditEntry) getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((AuditEntry) getOriginalObject()).getXD()).equals(String.valueOf(((AuditEntry) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((AuditEntry) getOriginalObject()).getXD(), ((AuditEntry) obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message: the has* gate, then a null-aware equals comparison, applied
     * to addressScope.
     */
    void compareAttribute_addressScope(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasAddressScope()) {
                left = ((AuditEntry) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasAddressScope()) {
                right = ((AuditEntry) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-driven pattern applied to adminState. The values are cast to int for the result entry,
     * and the difference check compares the getter results with !=.
     */
    void compareAttribute_adminState(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasAdminState();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, (int) ((AuditEntry) obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults((int) ((AuditEntry) getOriginalObject()).getAdminState(), null));
                } else if (((AuditEntry) getOriginalObject()).getAdminState() != ((AuditEntry) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults((int) ((AuditEntry) getOriginalObject()).getAdminState(), (int) ((AuditEntry) obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same as adminState but for bidiFlag: the flags decide presence, and the values are cast to
     * int for the entry.
     */
    void compareAttribute_bidiFlag(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasBidiFlag();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (int) ((AuditEntry) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int) ((AuditEntry) getOriginalObject()).getBidiFlag(), null));
                } else if (((AuditEntry) getOriginalObject()).getBidiFlag() != ((AuditEntry) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int) ((AuditEntry) getOriginalObject()).getBidiFlag(), (int) ((AuditEntry) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to bidiFormat.
     */
    void compareAttribute_bidiFormat(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasBidiFormat()) {
                left = ((AuditEntry) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((AuditEntry) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to cmdbSource.
     */
    void compareAttribute_cmdbSource(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasCmdbSource()) {
                left = ((AuditEntry) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((AuditEntry) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the gated object attributes, createdBy is read with no has* check, so presence here
     * means only that the getter returned non-null.
     */
    void compareAttribute_createdBy(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((AuditEntry) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((AuditEntry) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            // Example: left null and right "x" record (null, "x"); both null record nothing; "x"
            // and "y" record ("x", "y").
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to description.
     */
    void compareAttribute_description(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasDescription()) {
                left = ((AuditEntry) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasDescription()) {
                right = ((AuditEntry) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasHierarchyDomain()) {
                left = ((AuditEntry) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((AuditEntry) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasHierarchyType()) {
                left = ((AuditEntry) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((AuditEntry) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to label.
     */
    void compareAttribute_label(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasLabel()) {
                left = ((AuditEntry) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasLabel()) {
                right = ((AuditEntry) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Read without a has* check, as in the createdBy method, so only a null getter result counts
     * as absent.
     */
    void compareAttribute_lastModifiedBy(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((AuditEntry) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((AuditEntry) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
    }

    /**
     * Flag-driven pattern as for taskId, applied to lastStoredTime, with both values boxed to Long
     * for the entry.
     */
    void compareAttribute_lastStoredTime(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((AuditEntry) getOriginalObject()).hasLastStoredTime();
            boolean right = ((AuditEntry) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (Long) ((AuditEntry) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long) ((AuditEntry) getOriginalObject()).getLastStoredTime(), null));
                } else if (((AuditEntry) getOriginalObject()).getLastStoredTime() != ((AuditEntry) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long) ((AuditEntry) getOriginalObject()).getLastStoredTime(), (Long) ((AuditEntry) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to locationTag.
     */
    void compareAttribute_locationTag(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasLocationTag()) {
                left = ((AuditEntry) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasLocationTag()) {
                right = ((AuditEntry) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern as for message, applied to sourceToken.
     */
    void compareAttribute_sourceToken(
            AuditEntryCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((AuditEntry) getOriginalObject()).hasSourceToken()) {
                left = ((AuditEntry) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((AuditEntry) obj.getOriginalObject()).hasSourceToken()) {
                right = ((AuditEntry) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.runtime.AuditEntryCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Entry point for a top-level comparison. It starts with an empty TwoDimensionalMap, so no
     * pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds one ObjectCompareResults for the pair and fills it through the per-attribute methods.
     * A caller that passes its own refMap shares it, so a pair already compared with that map is
     * not compared again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                    thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Looked up by the (this, o) pair. A pair that is already recorded is not compared again.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // This returns a new, empty ObjectCompareResults, not the one stored for the earlier
            // visit.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The return values are discarded. Both calls run before any attribute of either side is
        // read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // Stored in refMap before any attribute is compared, so the pair is already marked when
        // the per-attribute methods receive refMap.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        AuditEntryCompare obj;
        // If o is some other ICompare subclass, the cast fails.
        try {
            obj = (AuditEntryCompare) o;
        } catch (Exception ex) {
            // The still-empty results are returned, and the pair stays recorded in refMap with
            // those empty results.
            return results;
        }
        // The methods run in a fixed order. Each adds at most one nested entry under its attribute
        // name and swallows its own failures, so one bad attribute does not stop the rest.
        compareAttribute_message(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_taskId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_timestamp(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        // This is the same object stored in refMap, so a caller holding that map sees the filled
        // entries.
        return results;
    }

    /**
     * Answers whether the wrapped entry has at least one attribute set. It checks the attributes
     * in the same order as compareObject and returns true at the first one found; nothing after
     * that is read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // The result of this call is discarded; each check below calls getOriginalObject again.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AuditEntry) getOriginalObject());
        try {
            // Object attributes need both the has* flag and a non-null getter result. A flagged
            // null value falls through to the next attribute.
            if (((AuditEntry) getOriginalObject()).hasMessage()) {
                logger.trace("message=" + ((AuditEntry) getOriginalObject()).getMessage());
                if (((AuditEntry) getOriginalObject()).getMessage() != null) {
                    foundNotNullAttr = true;
                    logger.trace("message is not null");
                    return foundNotNullAttr;
                }
            }
            // For taskId the flag alone is enough, with no null check on the value. Example: with
            // message unset and taskId set, the method returns true here without looking at
            // timestamp or anything later.
            if (((AuditEntry) getOriginalObject()).hasTaskId()) {
                logger.trace("taskId=" + ((AuditEntry) getOriginalObject()).getTaskId());
                foundNotNullAttr = true;
                logger.trace("taskId is not null");
                return foundNotNullAttr;
            }
            // Flag alone, as for taskId.
            if (((AuditEntry) getOriginalObject()).hasTimestamp()) {
                logger.trace("timestamp=" + ((AuditEntry) getOriginalObject()).getTimestamp());
                foundNotNullAttr = true;
                logger.trace("timestamp is not null");
                return foundNotNullAttr;
            }
            if (((AuditEntry) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((AuditEntry) getOriginalObject()).getXA());
                if (((AuditEntry) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((AuditEntry) getOriginalObject()).getXD());
                if (((AuditEntry) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((AuditEntry) getOriginalObject()).getAddressScope());
                if (((AuditEntry) getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // adminState and bidiFlag below are decided by the flag alone, like taskId.
            if (((AuditEntry) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((AuditEntry) getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((AuditEntry) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((AuditEntry) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((AuditEntry) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((AuditEntry) getOriginalObject()).getBidiFormat());
                if (((AuditEntry) getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((AuditEntry) getOriginalObject()).getCmdbSource());
                if (((AuditEntry) getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no flag check, so it counts whenever the getter returns non-null.
            logger.trace("createdBy=" + ((AuditEntry) getOriginalObject()).getCreatedBy());
            if (((AuditEntry) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((AuditEntry) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((AuditEntry) getOriginalObject()).getDescription());
                if (((AuditEntry) getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((AuditEntry) getOriginalObject()).getHierarchyDomain());
                if (((AuditEntry) getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((AuditEntry) getOriginalObject()).getHierarchyType());
                if (((AuditEntry) getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((AuditEntry) getOriginalObject()).getLabel());
                if (((AuditEntry) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // Same unflagged rule as createdBy: a non-null getter result is enough.
            logger.trace("lastModifiedBy=" + ((AuditEntry) getOriginalObject()).getLastModifiedBy());
            if (((AuditEntry) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // Flag alone, as for taskId; the logged value is not checked.
            if (((AuditEntry) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((AuditEntry) getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((AuditEntry) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((AuditEntry) getOriginalObject()).getLocationTag());
                if (((AuditEntry) getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AuditEntry) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((AuditEntry) getOriginalObject()).getSourceToken());
                if (((AuditEntry) getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // A failure partway through is logged, and the method then returns false. This happens
            // even if an attribute not yet reached was set.
            logger.error(e.toString(), e);
        }
        // Reached only when no attribute was found set, or after a caught failure; the result is
        // false in both cases.
        return foundNotNullAttr;
    }

}

/*
 * Wraps one Relationship model object and compares it, attribute by attribute, with the
 * Relationship held by another compare wrapper. compareObject is the entry point for a full diff.
 * It first checks a TwoDimensionalMap of pairs already visited, then calls one compareAttribute_
 * method per attribute in a fixed order, and each of those adds at most one named
 * PrimitiveCompareResults entry to a shared ObjectCompareResults. similarObject gives a quicker
 * yes/no match on source, target and type only, and hasNotNullAttr reports whether the wrapped
 * object has any attribute set at all. equals, hashCode and toString key on the guid of the
 * wrapped object, so the object should be set, through the constructor or setOriginalObject,
 * before a wrapper is compared or used as a key.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Specialisation of ICompare for Relationship: every method reads the wrapped object through
 * getOriginalObject and casts it to Relationship, so both sides of any comparison are expected to
 * wrap Relationship instances.
 */
public class RelationshipCompare extends com.seldelor.comparison.ICompare {
    /**
     * One logger shared by all instances; per-attribute debug lines, trace lines from
     * hasNotNullAttr and the error logs of every caught exception go here, and each message string
     * is built before the logger is called.
     */
    private static Logger logger = LogFactory.getLogger(RelationshipCompare.class);
    /**
     * The wrapped Relationship; it stays null with the no-argument constructor until
     * setOriginalObject runs, and in that state the guid-based methods take their fallback paths.
     */
    private Relationship originalObject = null;

    /**
     * Stores orig as given; a null orig is accepted and leaves the wrapper in the same empty state
     * as the no-argument constructor.
     */
    public RelationshipCompare(Relationship orig) {
        this.originalObject = orig;
    }

    /**
     * Creates an empty wrapper; setOriginalObject has to be called before this wrapper takes part
     * in compareObject, which dereferences the wrapped object outside any try block.
     */
    public RelationshipCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject orig) {
        // The cast throws ClassCastException for any ModelObject that is not a Relationship, so
        // the field never holds another model type.
        this.originalObject = (Relationship)orig;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Hands back the field reference itself; attribute reads by callers work on the same
        // Relationship instance this wrapper holds.
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects carry equal guids, whatever their other
     * attributes; o only has to be some ICompare, not necessarily a RelationshipCompare.
     */
    @Override
    public boolean equals(Object o) {
        // A null o, an o that is not an ICompare, a missing wrapped object on either side or a
        // null guid on this side each throw inside the try, and all of these end as false rather
        // than as an exception.
        try {
            ICompare that = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = that.getOriginalObject();
            // Example: wrappers around two different Relationship instances that both have guid g1
            // compare equal even if their labels or types differ.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so wrappers that are equal share a hash; without
     * a wrapped object or guid it falls back to super.hashCode(), the same cases in which equals
     * returns false.
     */
    @Override
    public int hashCode() {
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
            // Produces the runtime class name followed by " of guid:" and the guid, so a subclass
            // shows its own name; a null guid prints as "null" by string concatenation, while a
            // missing wrapped object throws and falls back to super.toString().
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Answers whether two relationships describe the same link by checking source, then target,
     * then type, each check running only while every earlier one has passed; no other attribute is
     * consulted.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar and is rejected before any logging or casting happens.
        if(obj == null) {
            return false;
        } else {
            // Starts false; once any block sets it true, the remaining blocks are skipped because
            // each one is guarded by !notSimilar, and the method ends returning false.
            boolean notSimilar = false;

            // The log line dereferences both wrapped objects and their guids; any failure here is
            // logged and has no effect on the outcome.
            try {
                logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            logger.debug("attribute name: source");
            // Source block, compared by guid of the referenced objects.
            if(!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    // left and right stay null when the has check is false, so an unset source is
                    // treated exactly like a null one.
                    if(((Relationship)this.getOriginalObject()).hasSource()) {
                        left = ((Relationship)this.getOriginalObject()).getSource();
                        logger.debug("left=" + left);
                    }

                    if(((Relationship)obj.getOriginalObject()).hasSource()) {
                        right = ((Relationship)obj.getOriginalObject()).getSource();
                        logger.debug("right=" + right);
                    }

                    // A match needs a source on both sides with equal guids; a source missing on
                    // one side, or on both, makes the pair not similar. Example: source guids g1
                    // and g1 keep notSimilar false, g1 against g2 sets it true.
                    if(left != null && right != null) {
                        if(left != null && right == null) {
                            notSimilar = false;
                        } else if(left != null && right != null) {
                            // Casting to ModelObject assumes the source is a model object; equals
                            // is called on the left guid, so a null left guid throws into the
                            // catch below.
                            if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            } else {
                                notSimilar = false;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    // Any failure in this block, such as a partner that does not wrap a
                    // Relationship, is logged and counted as not similar, which also skips the
                    // target and type checks.
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }

                logger.debug("notSimilar=" + notSimilar);
            }

            logger.debug("attribute name: target");
            // Runs only after the sources matched; target follows the same both-present,
            // equal-guid rule as source.
            if(!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((Relationship)this.getOriginalObject()).hasTarget()) {
                        left = ((Relationship)this.getOriginalObject()).getTarget();
                        logger.debug("left=" + left);
                    }

                    if(((Relationship)obj.getOriginalObject()).hasTarget()) {
                        right = ((Relationship)obj.getOriginalObject()).getTarget();
                        logger.debug("right=" + right);
                    }

                    // Both targets must be present with equal guids; one or both missing makes the
                    // pair not similar, exactly as for source.
                    if(left != null && right != null) {
                        if(left != null && right == null) {
                            notSimilar = false;
                        } else if(left != null && right != null) {
                            if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            } else {
                                notSimilar = false;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    // A failure reading or comparing targets counts as not similar, so type is
                    // never checked in that case.
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }

                logger.debug("notSimilar=" + notSimilar);
            }

            logger.debug("attribute name: type");
            // Type is the last gate and, unlike source and target, is compared by value with
            // equals rather than by guid.
            if(!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if(((Relationship)this.getOriginalObject()).hasType()) {
                        left = ((Relationship)this.getOriginalObject()).getType();
                        logger.debug("left=" + left);
                    }

                    if(((Relationship)obj.getOriginalObject()).hasType()) {
                        right = ((Relationship)obj.getOriginalObject()).getType();
                        logger.debug("right=" + right);
                    }

                    // Both types must be present and equal by equals called on the left value; an
                    // absent type on either side, even on both, makes the pair not similar.
                    if(left != null && right != null) {
                        if(!left.equals(right)) {
                            notSimilar = true;
                        } else {
                            notSimilar = false;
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

            // Inverts the flag, so the result is true only when source, target and type all passed
            // their checks without an exception.
            return !notSimilar;
        }
    }

    /**
     * Compares the boolean derived flag. Presence comes from hasDerived alone, since a primitive
     * getter cannot return null, and values are boxed to Boolean for the result entry.
     */
    void compareAttribute_derived(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Relationship)this.getOriginalObject()).hasDerived();
            boolean right = ((Relationship)obj.getOriginalObject()).hasDerived();
            // Absent on both sides adds no entry, so an unset flag never counts as a difference.
            if(!left && !right) {
                return;
            }

            // One-sided presence is always reported with null on the missing side; for example,
            // only the other object having derived=true records ("derived", null, TRUE).
            if(!left && right) {
                results.addNestedResults("derived", new PrimitiveCompareResults(null, Boolean.valueOf(((Relationship)obj.getOriginalObject()).getDerived())));
            } else if(left && !right) {
                results.addNestedResults("derived", new PrimitiveCompareResults(Boolean.valueOf(((Relationship)this.getOriginalObject()).getDerived()), null));
            } else if(((Relationship)this.getOriginalObject()).getDerived() != ((Relationship)obj.getOriginalObject()).getDerived()) {
                // Reached only when both sides have the flag and the values differ, e.g. true
                // against false records ("derived", TRUE, FALSE); equal values add nothing.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = derived");
                results.addNestedResults("derived", new PrimitiveCompareResults(Boolean.valueOf(((Relationship)this.getOriginalObject()).getDerived()), Boolean.valueOf(((Relationship)obj.getOriginalObject()).getDerived())));
            }
        } catch (Exception e) {
            // Failures are logged and swallowed so compareObject goes on to the next attribute; an
            // exception raised before the add leaves no entry for this attribute.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same presence-then-value scheme as compareAttribute_derived, applied to the generated flag
     * and boxed to Boolean.
     */
    void compareAttribute_generated(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Relationship)this.getOriginalObject()).hasGenerated();
            boolean right = ((Relationship)obj.getOriginalObject()).hasGenerated();
            // Neither side having generated set means no entry, regardless of what getGenerated
            // would return.
            if(!left && !right) {
                return;
            }

            // Left missing, right present: the entry carries null on the left and the partner's
            // boxed value on the right.
            if(!left && right) {
                results.addNestedResults("generated", new PrimitiveCompareResults(null, Boolean.valueOf(((Relationship)obj.getOriginalObject()).getGenerated())));
            } else if(left && !right) {
                results.addNestedResults("generated", new PrimitiveCompareResults(Boolean.valueOf(((Relationship)this.getOriginalObject()).getGenerated()), null));
            } else if(((Relationship)this.getOriginalObject()).getGenerated() != ((Relationship)obj.getOriginalObject()).getGenerated()) {
                // Both sides set and different, e.g. false against true gives ("generated", FALSE,
                // TRUE).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = generated");
                results.addNestedResults("generated", new PrimitiveCompareResults(Boolean.valueOf(((Relationship)this.getOriginalObject()).getGenerated()), Boolean.valueOf(((Relationship)obj.getOriginalObject()).getGenerated())));
            }
        } catch (Exception e) {
            // A failure here is logged and does not stop the later attributes.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the source reference. Presence needs both hasSource and a non-null getSource, and
     * each recorded value is the referenced object's guid rather than the object, e.g. sources
     * with guids g1 and g2 record ("source", g1, g2).
     */
    void compareAttribute_source(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasSource()) {
                left = ((Relationship)this.getOriginalObject()).getSource();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasSource()) {
                right = ((Relationship)obj.getOriginalObject()).getSource();
                logger.debug("right=" + right);
            }

            // No source on either side adds no entry.
            if(left == null && right == null) {
                return;
            }

            // referenced objects are compared by guid only
            if(left == null) {
                // Only the partner has a source, so the entry is (null, partner source guid); the
                // cast assumes the source is a ModelObject.
                results.addNestedResults("source", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
            } else {
                if(right == null) {
                    // Only this side has a source, so the entry is (this source guid, null).
                    results.addNestedResults("source", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
                } else if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                    // Both present with different guids; equal guids add nothing even if the
                    // referenced objects differ in their own attributes.
                    logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = source");
                    results.addNestedResults("source", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
                }
            }
        } catch (Exception e) {
            // A cast or null-guid failure is logged and leaves no source entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute: presence needs hasSourceType and a non-null value, differing values are
     * judged by the left value's equals, and the raw values themselves go into the entry.
     */
    void compareAttribute_sourceType(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasSourceType()) {
                left = ((Relationship)this.getOriginalObject()).getSourceType();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasSourceType()) {
                right = ((Relationship)obj.getOriginalObject()).getSourceType();
                logger.debug("right=" + right);
            }

            // Both absent means no entry.
            if(left == null && right == null) {
                return;
            }

            // Only the partner has a sourceType, recorded as (null, right).
            if(left == null) {
                results.addNestedResults("sourceType", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                // Only this side has a sourceType, recorded as (left, null).
                results.addNestedResults("sourceType", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal by equals; the entry keeps both values so a reader sees
                // old and new side by side.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = sourceType");
                results.addNestedResults("sourceType", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            // Logged and swallowed; compareObject continues with target.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Mirrors compareAttribute_source for the target reference: guids go into the entry, and
     * presence requires hasTarget plus a non-null getTarget.
     */
    void compareAttribute_target(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasTarget()) {
                left = ((Relationship)this.getOriginalObject()).getTarget();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasTarget()) {
                right = ((Relationship)obj.getOriginalObject()).getTarget();
                logger.debug("right=" + right);
            }

            // A target missing on both sides adds no entry.
            if(left == null && right == null) {
                return;
            }

            // referenced objects are compared by guid only
            if(left == null) {
                // Only the partner has a target; the left side of the entry is null and the right
                // is its guid.
                results.addNestedResults("target", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
            } else {
                if(right == null) {
                    // Only this side has a target; the entry is (this target guid, null).
                    results.addNestedResults("target", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
                } else if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                    // Both targets present and the guids differ, e.g. t1 against t2 records
                    // ("target", t1, t2).
                    logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = target");
                    results.addNestedResults("target", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
                }
            }
        } catch (Exception e) {
            // Failure is logged; the target entry is simply missing from results.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute handled like sourceType: the has flag plus a non-null value marks presence,
     * and the comparison uses the left value's equals.
     */
    void compareAttribute_targetType(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasTargetType()) {
                left = ((Relationship)this.getOriginalObject()).getTargetType();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasTargetType()) {
                right = ((Relationship)obj.getOriginalObject()).getTargetType();
                logger.debug("right=" + right);
            }

            // No targetType on either side: nothing to report.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // One-sided presence is reported with null on the missing side.
                results.addNestedResults("targetType", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("targetType", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and different by equals; the raw values are recorded.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = targetType");
                results.addNestedResults("targetType", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares type by value with the same presence rules as sourceType; similarObject also checks
     * type, but there a one-sided type fails the match, while here it becomes an entry.
     */
    void compareAttribute_type(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasType()) {
                left = ((Relationship)this.getOriginalObject()).getType();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasType()) {
                right = ((Relationship)obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }

            // Both absent: no entry.
            if(left == null && right == null) {
                return;
            }

            // Only the partner has a type: (null, right).
            if(left == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                // Only this side has a type: (left, null).
                results.addNestedResults("type", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal by equals: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Presence is taken from hasXA and the result entries hold the values exactly as getXA returns
     * them; only the equality test goes through their text.
     */
    void compareAttribute_XA(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // hasXA alone decides presence; when present on both sides the two values are compared
            // by their text (String.valueOf) with equals().
            boolean left = ((Relationship)this.getOriginalObject()).hasXA();
            boolean right = ((Relationship)obj.getOriginalObject()).hasXA();
            // Neither side has XA, so nothing is recorded.
            if(!left && !right) {
                return;
            }

            // One-sided presence records the partner's getXA value as returned, with no null check
            // on the value itself.
            if(!left && right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Relationship)obj.getOriginalObject()).getXA()));
            } else if(left && !right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((Relationship)this.getOriginalObject()).getXA(), null));
            } else if(!String.valueOf(((Relationship)this.getOriginalObject()).getXA()).equals(String.valueOf(((Relationship)obj.getOriginalObject()).getXA()))) {
                // Reached only when the text forms differ, so two values that print the same count
                // as equal even if they are different objects.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(((Relationship)this.getOriginalObject()).getXA(), ((Relationship)obj.getOriginalObject()).getXA()));
            }
        } catch (Exception e) {
            // Any failure here is logged and the XA entry is left out.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same text-based scheme as compareAttribute_XA, applied to XD; the entry stores the getXD
     * values themselves.
     */
    void compareAttribute_XD(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // hasXD alone decides presence; the present values are compared by their text
            // (String.valueOf) with equals().
            boolean left = ((Relationship)this.getOriginalObject()).hasXD();
            boolean right = ((Relationship)obj.getOriginalObject()).hasXD();
            // No XD on either side adds no entry.
            if(!left && !right) {
                return;
            }

            // XD present only on the partner: the entry is (null, partner value).
            if(!left && right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Relationship)obj.getOriginalObject()).getXD()));
            } else if(left && !right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((Relationship)this.getOriginalObject()).getXD(), null));
            } else if(!String.valueOf(((Relationship)this.getOriginalObject()).getXD()).equals(String.valueOf(((Relationship)obj.getOriginalObject()).getXD()))) {
                // Both present and their String.valueOf forms differ; the original values, not the
                // strings, are recorded.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(((Relationship)this.getOriginalObject()).getXD(), ((Relationship)obj.getOriginalObject()).getXD()));
            }
        } catch (Exception e) {
            // Logged and swallowed so the remaining attributes are still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute: hasAddressScope plus a non-null value means present, and differences are
     * judged by equals on this side's value.
     */
    void compareAttribute_addressScope(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasAddressScope()) {
                left = ((Relationship)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Relationship)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Absent on both sides: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // Only the partner has an addressScope: (null, right).
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the int adminState; presence comes from hasAdminState alone and values are boxed to
     * Integer for the entry.
     */
    void compareAttribute_adminState(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Relationship)this.getOriginalObject()).hasAdminState();
            boolean right = ((Relationship)obj.getOriginalObject()).hasAdminState();
            // Neither side has adminState set, so a default value on either side is never
            // reported.
            if(!left && !right) {
                return;
            }

            if(!left && right) {
                // Only the partner has adminState; e.g. a value of 2 records ("adminState", null,
                // 2).
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Relationship)obj.getOriginalObject()).getAdminState())));
            } else if(left && !right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Relationship)this.getOriginalObject()).getAdminState()), null));
            } else if(((Relationship)this.getOriginalObject()).getAdminState() != ((Relationship)obj.getOriginalObject()).getAdminState()) {
                // Both set and unequal by int comparison, e.g. 2 against 3 records ("adminState",
                // 2, 3).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Relationship)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Relationship)obj.getOriginalObject()).getAdminState())));
            }
        } catch (Exception e) {
            // A failure is logged and compareObject moves on to bidiFlag.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the int bidiFlag with the same has-flag presence and Integer boxing as adminState.
     */
    void compareAttribute_bidiFlag(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Relationship)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Relationship)obj.getOriginalObject()).hasBidiFlag();
            // Both sides lacking bidiFlag adds nothing.
            if(!left && !right) {
                return;
            }

            if(!left && right) {
                // Only the partner has bidiFlag: the entry is (null, its boxed value).
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Relationship)obj.getOriginalObject()).getBidiFlag())));
            } else if(left && !right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Relationship)this.getOriginalObject()).getBidiFlag()), null));
            } else if(((Relationship)this.getOriginalObject()).getBidiFlag() != ((Relationship)obj.getOriginalObject()).getBidiFlag()) {
                // Both set and different, e.g. 0 against 1 records ("bidiFlag", 0, 1).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Relationship)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Relationship)obj.getOriginalObject()).getBidiFlag())));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute: presence needs hasBidiFormat and a non-null value; inequality is decided by
     * equals on the left value.
     */
    void compareAttribute_bidiFormat(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasBidiFormat()) {
                left = ((Relationship)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Relationship)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // Nothing on either side: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // One side only: the missing side is recorded as null.
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal: both values are recorded.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute with the usual has-flag-plus-non-null presence and equals comparison.
     */
    void compareAttribute_cmdbSource(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasCmdbSource()) {
                left = ((Relationship)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Relationship)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            // Absent on both sides: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // Only the partner has cmdbSource: (null, right).
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal by equals: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * No has check for createdBy: the getter's own value decides presence, so a null return is the
     * only way to count as absent.
     */
    void compareAttribute_createdBy(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((Relationship)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((Relationship)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            // Both getters returned null: nothing to report.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // Only the partner has a creator: (null, right).
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both non-null and unequal by equals: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute: hasDescription plus a non-null value means present, compared with equals.
     */
    void compareAttribute_description(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasDescription()) {
                left = ((Relationship)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasDescription()) {
                right = ((Relationship)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            // Both absent: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // Only the partner has a description: (null, right); only this side: (left, null)
                // below.
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal; the full values are recorded.
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute with the usual presence rule and equals comparison.
     */
    void compareAttribute_hierarchyDomain(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((Relationship)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Relationship)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            // Neither side has hierarchyDomain: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // One-sided presence is recorded with null for the missing side.
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute compared like hierarchyDomain.
     */
    void compareAttribute_hierarchyType(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasHierarchyType()) {
                left = ((Relationship)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Relationship)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            // Both absent: nothing recorded.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // One side only: the missing side is null in the entry.
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal by equals: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute: presence from hasLabel plus a non-null value; e.g. label "A" on this side
     * only records ("label", "A", null).
     */
    void compareAttribute_label(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasLabel()) {
                left = ((Relationship)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasLabel()) {
                right = ((Relationship)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            // Both absent: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal, e.g. "A" against "B" records ("label", "A", "B").
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Like createdBy, no has check: a null getter value is the only sign of absence.
     */
    void compareAttribute_lastModifiedBy(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((Relationship)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((Relationship)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            // Both null: nothing to report.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // Only the partner has a value: (null, right).
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both non-null and unequal by equals: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    // lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Compares the long lastStoredTime; presence comes from hasLastStoredTime and values are boxed
     * to Long, so unlike lastModifiedTime a change here does show up in the diff.
     */
    void compareAttribute_lastStoredTime(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Relationship)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((Relationship)obj.getOriginalObject()).hasLastStoredTime();
            // Both unset adds no entry.
            if(!left && !right) {
                return;
            }

            if(!left && right) {
                // Only the partner has a stored time: (null, its boxed value).
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Relationship)obj.getOriginalObject()).getLastStoredTime())));
            } else if(left && !right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Relationship)this.getOriginalObject()).getLastStoredTime()), null));
            } else if(((Relationship)this.getOriginalObject()).getLastStoredTime() != ((Relationship)obj.getOriginalObject()).getLastStoredTime()) {
                // Both set and different by long comparison, e.g. 1000 against 2000 records
                // ("lastStoredTime", 1000, 2000).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = lastStoredTime");
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Relationship)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Relationship)obj.getOriginalObject()).getLastStoredTime())));
            }
        } catch (Exception e) {
            // Logged and swallowed; locationTag is still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute with has-flag-plus-non-null presence and equals comparison.
     */
    void compareAttribute_locationTag(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasLocationTag()) {
                left = ((Relationship)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Relationship)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            // Both absent: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // One side only: null stands in for the missing side.
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value attribute, the last one compareObject visits, with the usual presence rule.
     */
    void compareAttribute_sourceToken(RelationshipCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((Relationship)this.getOriginalObject()).hasSourceToken()) {
                left = ((Relationship)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if(((Relationship)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Relationship)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            // Both absent: no entry.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                // One side only: null for the missing side.
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if(right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else if(!left.equals(right)) {
                // Both present and unequal by equals: (left, right).
                logger.debug("com.seldelor.comparison.topology.core.RelationshipCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            // A failure is logged; results are returned to the caller as built so far.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Starts a fresh comparison with a new, empty pair map, so no pair counts as already visited;
     * to share visited pairs across calls the four-argument form takes the map from the caller.
     */
    @Override
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Full diff: log both sides, stop early if the pair is already in refMap, otherwise register
     * the pair with a new result, cast the partner and run every compareAttribute_ method against
     * that same result before returning it.
     */
    @Override
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Both wrapped objects are read before any try block, so a missing wrapped object on
        // either side surfaces as an exception from this method.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Computed outside the try, so a failure here propagates to the caller; the two names feed
        // only the log line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // Guid reads for logging are guarded so a null guid does not abort the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // refMap records pairs already compared so that cyclic references end here
        if(refMap.get(this, o) != null) {
            // On a repeat the caller gets a new result holding just the two objects, not the entry
            // stored on the first visit, so the differences appear only in the result returned by
            // that first visit.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        } else {
            // Both calls run before any attribute is read; their return values are discarded.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            // The pair is registered before any attribute is compared, so any later call on this
            // pair with the same map, including one made while this comparison is still running,
            // stops at the check above.
            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            refMap.put(this, o, results);

            RelationshipCompare obj;
            try {
                // A partner that is not a RelationshipCompare makes the method return the result
                // with no attribute entries, while the pair stays registered in refMap.
                obj = (RelationshipCompare)o;
            } catch (Exception ex) {
                return results;
            }

            // This fixed order sets the order in which entries are added to results; each call
            // catches its own exceptions, so one failing attribute does not stop the rest.
            this.compareAttribute_derived(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_generated(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_source(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_sourceType(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_target(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_targetType(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
            // This call adds nothing, so a pair differing only in last-modified time produces a
            // result with no entries, while lastStoredTime on the next line is still compared.
            this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

            // The same object that was stored in refMap, now holding one entry per differing
            // attribute.
            return results;
        }
    }

    /**
     * Checks the attributes in the same order as compareObject and returns true at the first one
     * found set; false means none is set, or a failure occurred. lastModifiedTime is not checked.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Stays false until a set attribute is found; since every true path returns at once, an
        // exception caught below always leads to a false result.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // The cast and concatenation here sit outside the try, and a null wrapped object simply
        // prints as null.
        logger.trace("hasNotNullAttr() - this original object: " + (Relationship)this.getOriginalObject());

        try {
            // Primitive attributes (derived, generated, adminState, bidiFlag, lastStoredTime)
            // count as set on their has flag alone; for example, hasDerived true with
            // derived=false still returns true.
            if(((Relationship)this.getOriginalObject()).hasDerived()) {
                logger.trace("derived=" + ((Relationship)this.getOriginalObject()).getDerived());
                foundNotNullAttr = true;
                logger.trace("derived is not null");
                return foundNotNullAttr;
            }

            if(((Relationship)this.getOriginalObject()).hasGenerated()) {
                logger.trace("generated=" + ((Relationship)this.getOriginalObject()).getGenerated());
                foundNotNullAttr = true;
                logger.trace("generated is not null");
                return foundNotNullAttr;
            }

            // Object attributes need both the has flag and a non-null value; a has flag paired
            // with a null value falls through to the next check instead of returning.
            if(((Relationship)this.getOriginalObject()).hasSource()) {
                logger.trace("source=" + ((Relationship)this.getOriginalObject()).getSource());
                if(((Relationship)this.getOriginalObject()).getSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("source is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasSourceType()) {
                logger.trace("sourceType=" + ((Relationship)this.getOriginalObject()).getSourceType());
                if(((Relationship)this.getOriginalObject()).getSourceType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceType is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasTarget()) {
                logger.trace("target=" + ((Relationship)this.getOriginalObject()).getTarget());
                if(((Relationship)this.getOriginalObject()).getTarget() != null) {
                    foundNotNullAttr = true;
                    logger.trace("target is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasTargetType()) {
                logger.trace("targetType=" + ((Relationship)this.getOriginalObject()).getTargetType());
                if(((Relationship)this.getOriginalObject()).getTargetType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetType is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasType()) {
                logger.trace("type=" + ((Relationship)this.getOriginalObject()).getType());
                if(((Relationship)this.getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }

            // XA uses the same has-plus-non-null rule as the other object attributes, unlike
            // compareAttribute_XA, which looks only at hasXA.
            if(((Relationship)this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((Relationship)this.getOriginalObject()).getXA());
                if(((Relationship)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Relationship)this.getOriginalObject()).getXD());
                if(((Relationship)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Relationship)this.getOriginalObject()).getAddressScope());
                if(((Relationship)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            // adminState set to any value, including 0, counts as present because only
            // hasAdminState is consulted.
            if(((Relationship)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Relationship)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if(((Relationship)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Relationship)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if(((Relationship)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Relationship)this.getOriginalObject()).getBidiFormat());
                if(((Relationship)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Relationship)this.getOriginalObject()).getCmdbSource());
                if(((Relationship)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has check, so a non-null getter value alone makes the result true,
            // matching how compareAttribute_createdBy decides presence.
            logger.trace("createdBy=" + ((Relationship)this.getOriginalObject()).getCreatedBy());
            if(((Relationship)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if(((Relationship)this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Relationship)this.getOriginalObject()).getDescription());
                if(((Relationship)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Relationship)this.getOriginalObject()).getHierarchyDomain());
                if(((Relationship)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Relationship)this.getOriginalObject()).getHierarchyType());
                if(((Relationship)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if(((Relationship)this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Relationship)this.getOriginalObject()).getLabel());
                if(((Relationship)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // Same getter-only rule as createdBy: lastModifiedBy counts when its value is
            // non-null.
            logger.trace("lastModifiedBy=" + ((Relationship)this.getOriginalObject()).getLastModifiedBy());
            if(((Relationship)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // lastStoredTime counts on hasLastStoredTime alone, whatever the stored long value is.
            if(((Relationship)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Relationship)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if(((Relationship)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Relationship)this.getOriginalObject()).getLocationTag());
                if(((Relationship)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            // sourceToken is the last attribute checked; if it is unset too, the method falls out
            // of the try with false.
            if(((Relationship)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Relationship)this.getOriginalObject()).getSourceToken());
                if(((Relationship)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Any failure inside the try, such as a null wrapped object reaching hasDerived, is
            // logged and the method reports false.
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute was found set or an exception was caught, so this is
        // always false.
        return foundNotNullAttr;
    }
}

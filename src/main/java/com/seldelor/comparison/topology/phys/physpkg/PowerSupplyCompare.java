/*
 * Compares two PowerSupply model objects attribute by attribute and gathers the differences into
 * one ObjectCompareResults, keyed by attribute name. compareObject is the entry point. It records
 * the pair in a TwoDimensionalMap so that pairs already being compared are not compared again,
 * then runs one compareAttribute_ step per attribute against the shared results object. Scalar
 * attributes become PrimitiveCompareResults entries. The sensors and serviceInstances arrays are
 * paired element by element through similarObject and nested compareObject calls on compare
 * classes loaded by name, while orgEntity is compared as one nested object. hasNotNullAttr reports
 * whether any attribute is set, which is the question the class-type checks ask of each compare
 * class.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare implementation class for object type <I>PowerSupply</I>.
 */
public class PowerSupplyCompare extends ICompare {

    /**
     * One logger shared by every instance. Each step logs its left and right values at debug level
     * and sends any exception it catches here at error level, so a failed attribute shows only in
     * the log and never in the results.
     */
    private static Logger logger = LogFactory.getLogger(PowerSupplyCompare.class);
    /**
     * The PowerSupply this comparator stands for, which is always the left side of a comparison;
     * the partner passed to compareObject or similarObject supplies the right side. Every
     * attribute step casts it back to PowerSupply, and equals, hashCode and toString all work from
     * its guid.
     */
    private com.seldelor.platform.model.topology.phys.physpkg.PowerSupply originalObject = null;

    /**
     * Wraps an existing PowerSupply directly. The array steps below use the matching constructors
     * of SensorCompare and ServiceInstanceCompare only to hand an element back out through
     * getOriginalObject when they report a one-sided entry.
     */
    public PowerSupplyCompare(com.seldelor.platform.model.topology.phys.physpkg.PowerSupply orig) {
        this.originalObject = orig;
    }

    /**
     * Leaves originalObject null so the object can be attached later through setOriginalObject,
     * the same build-then-attach pattern this file uses for compare classes made with
     * Class.forName(...).newInstance(). Until then, equals returns false, hashCode and toString
     * fall back to the Object versions, and the attribute steps fail inside their own try blocks.
     */
    public PowerSupplyCompare() {

    }

    /**
     * Casts straight to PowerSupply, so a ModelObject of any other type throws ClassCastException
     * here instead of failing later during a comparison. Replacing the object after this
     * comparator has been stored in a refMap or a hash-based collection can change its guid-based
     * hashCode.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (com.seldelor.platform.model.topology.phys.physpkg.PowerSupply) mo;
    }

    /**
     * Returned as ModelObject so code that works through ICompare can read the guid. Callers that
     * need PowerSupply attributes cast it, as every step in this class does.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal guids, whatever the concrete
     * ICompare class of the other side. A null argument, an argument that is not an ICompare, a
     * missing original on either side, or a null guid on this side each throw inside the try, and
     * the catch turns that into false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so the value agrees with equals. When there is no original or no guid, the
     * NullPointerException is caught and Object's identity hash is used instead.
     */
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Builds the text printed in the leftGuid/rightGuid debug lines of the array and orgEntity
     * steps: the class name, then " of guid:", then the guid. With no original it falls back to
     * Object's form.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two power supplies stand for the same thing when their guids are not known
     * to match. There are three tiers and the first one that passes wins. Tier 1: name and
     * relativePosition are both set on both sides and equal. Tier 2: managedSystemName is set on
     * both sides and equal. Tier 3: distinguishedName and originNode are set on both sides and
     * equal, and domainName and machineName are equal or absent on both sides. For example, two
     * objects with name "PS1" and relativePosition 2 are similar whatever their other attributes
     * hold.
     */
    public boolean similarObject(ICompare obj) {

        // A null partner is rejected before any step runs. Without this check every step would
        // throw, log an error and mark itself not similar, reaching the same false result only
        // after a series of error entries.
        if (obj == null) {
            return false;
        }

        // The guid debug line has its own try, so a missing original or guid on either side only
        // produces an error entry and the similarity steps still run.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar holds the outcome of the current tier. Once a step in a tier sets it, the if
        // (!notSimilar) guards skip the remaining steps of that tier, and the check at the end of
        // the tier fails.
        boolean notSimilar = false;

        //**************************
        //compare string attribute: name
        //**************************

        logger.debug("attribute name: " + "name");
        // In tier 1, a missing value on either side counts as a mismatch, not as a match, so two
        // unnamed objects never pass here. An exception inside a step sets notSimilar.
        if (!notSimilar) {
            // Both sides are cast to PowerSupply here, so a partner that wraps another model type
            // fails the cast and this step, rather than making the method throw.
            try {

                Object left = null;
                Object right = null;

                // left stays null unless hasName reports a value, so an unset name and a
                // set-but-null name look the same to the test below.
                if (((PowerSupply) this.getOriginalObject()).hasName()) {
                    left = ((PowerSupply) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((PowerSupply) obj.getOriginalObject()).hasName()) {
                    right = ((PowerSupply) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Equality comes from the left value's equals, so the type of that value decides
                // what counts as the same name.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // *************************************************
        //compare attribute: relativePosition
        // *************************************************

        logger.debug("attribute name: " + "relativePosition");
        // relativePosition is examined only when the names already matched. With names "PS1" and
        // "PS2" this step is skipped and tier 1 fails on the name alone.
        if (!notSimilar) {
            try {

                boolean left = ((PowerSupply) this.getOriginalObject()).hasRelativePosition();
                boolean right = ((PowerSupply) obj.getOriginalObject()).hasRelativePosition();

                // Both has flags must be true. An unset position on either side fails tier 1 even
                // if the two getters would return equal values.
                if ((left == false) || (right == false)) {
                    notSimilar = true;
                } else {
                    // Positions are compared with !=. With name "PS1" on both sides, positions 2
                    // and 2 pass tier 1, while 2 and 3 fall through to tier 2.
                    if (((PowerSupply) this.getOriginalObject()).getRelativePosition() != ((PowerSupply) obj.getOriginalObject()).getRelativePosition()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((PowerSupply) this.getOriginalObject()).getRelativePosition() + "; right=" + ((PowerSupply) obj.getOriginalObject()).getRelativePosition());
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Tier 1 passed, so the later tiers are never evaluated, even if managedSystemName or
        // distinguishedName disagree.
        if (!notSimilar) {
            return true;
        }

        // Clearing the flag makes the tiers alternatives instead of one long chain of conditions,
        // so a failure in tier 1 cannot block tier 2. For example, name "PS1" on both sides with
        // relativePosition set only on the left fails tier 1, and after the reset
        // managedSystemName still decides.
        notSimilar = false; //reset

        //**************************
        //compare string attribute: managedSystemName
        //**************************

        logger.debug("attribute name: " + "managedSystemName");
        // Tier 2 has one step: managedSystemName must be set on both sides and equal by the left
        // value's equals. Unlike domainName and machineName in tier 3, two absent values fail
        // here.
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                if (((PowerSupply) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((PowerSupply) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((PowerSupply) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((PowerSupply) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Tier 2 passed. managedSystemName is read only for similarity and has no compareAttribute
        // step of its own, so a difference in it never appears in the results of compareObject.
        if (!notSimilar) {
            return true;
        }

        // Second reset, so tier 3 starts clean whatever made tier 2 fail.
        notSimilar = false; //reset

        //**************************
        //compare string attribute: distinguishedName
        //**************************

        logger.debug("attribute name: " + "distinguishedName");
        // Tier 3 starts with distinguishedName. A missing value on either side fails the whole
        // tier, and the three steps that follow are then skipped by their guards.
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                if (((PowerSupply) this.getOriginalObject()).hasDistinguishedName()) {
                    left = ((PowerSupply) this.getOriginalObject()).getDistinguishedName();
                    logger.debug("left=" + left);
                }

                if (((PowerSupply) obj.getOriginalObject()).hasDistinguishedName()) {
                    right = ((PowerSupply) obj.getOriginalObject()).getDistinguishedName();
                    logger.debug("right=" + right);
                }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        //**************************
        //compare string attribute: originNode
        //**************************

        logger.debug("attribute name: " + "originNode");
        // originNode is checked only after distinguishedName matched, and like it needs a value on
        // both sides. Once this step fails, every later step of the tier does nothing.
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                if (((PowerSupply) this.getOriginalObject()).hasOriginNode()) {
                    left = ((PowerSupply) this.getOriginalObject()).getOriginNode();
                    logger.debug("left=" + left);
                }

                if (((PowerSupply) obj.getOriginalObject()).hasOriginNode()) {
                    right = ((PowerSupply) obj.getOriginalObject()).getOriginNode();
                    logger.debug("right=" + right);
                }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        //**************************
        //compare string attribute: domainName
        //**************************

        logger.debug("attribute name: " + "domainName");
        // domainName runs only while tier 3 still holds. Because it may be absent on both sides,
        // it can only add a failure; it can never rescue a tier that already failed on
        // distinguishedName or originNode.
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                if (((PowerSupply) this.getOriginalObject()).hasDomainName()) {
                    left = ((PowerSupply) this.getOriginalObject()).getDomainName();
                    logger.debug("left=" + left);
                }

                if (((PowerSupply) obj.getOriginalObject()).hasDomainName()) {
                    right = ((PowerSupply) obj.getOriginalObject()).getDomainName();
                    logger.debug("right=" + right);
                }

                // Unlike the other steps, the two sides are also similar when neither one has the
                // attribute. Having it on one side only, or two different values, counts as not
                // similar.
                if ((left == null) && (right == null)) {
                    // similar
                } else if (!java.util.Objects.equals(left, right)) {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        //**************************
        //compare string attribute: machineName
        //**************************

        logger.debug("attribute name: " + "machineName");
        // Last gate of tier 3. A full pass looks like this: distinguishedName "dn1" and originNode
        // "n1" on both sides, domainName absent on both, and machineName "m1" on both leave
        // notSimilar false, so the check below returns true.
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                if (((PowerSupply) this.getOriginalObject()).hasMachineName()) {
                    left = ((PowerSupply) this.getOriginalObject()).getMachineName();
                    logger.debug("left=" + left);
                }

                if (((PowerSupply) obj.getOriginalObject()).hasMachineName()) {
                    right = ((PowerSupply) obj.getOriginalObject()).getMachineName();
                    logger.debug("right=" + right);
                }

                // Same rule as domainName: machineName must be equal or absent on both sides for
                // tier 3 to pass.
                if ((left == null) && (right == null)) {
                    // similar
                } else if (!java.util.Objects.equals(left, right)) {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Reached only when tiers 1 and 2 failed. A failing case: the same distinguishedName and
        // originNode on both sides, but machineName "m1" on the left and none on the right, sets
        // notSimilar in the machineName step, and the method returns false.
        if (!notSimilar) {
            return true;
        }

        return false;


    }

    /**
     * Layout shared by the string-like steps. Each side's value is read only when its has flag is
     * set, so an unset attribute is null here. Nothing is recorded when both are null or the
     * values are equal. Otherwise one PrimitiveCompareResults goes under "FRUNumber", with null on
     * the side that lacks a value. For example, left "F1" and right unset records ("F1", null).
     */
    void compareAttribute_FRUNumber(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasFRUNumber()) {
                left = ((PowerSupply) this.getOriginalObject()).getFRUNumber();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasFRUNumber()) {
                right = ((PowerSupply) obj.getOriginalObject()).getFRUNumber();
                logger.debug("right=" + right);
            }

            // The outer test skips the whole block when neither side has a value, so two objects
            // without FRUNumber add no entry.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("FRUNumber", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("FRUNumber", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = FRUNumber");
                    results.addNestedResults("FRUNumber", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any exception, for example from a partner that wraps a non-PowerSupply, is logged
            // and the step adds nothing. compareObject still goes on to the next attribute because
            // each step has its own try.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same comparison as FRUNumber, keyed "FRUSerialNumber": "S1" against "S2" records both
     * values, "S1" against unset records ("S1", null), and unset against unset records nothing.
     */
    void compareAttribute_FRUSerialNumber(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasFRUSerialNumber()) {
                left = ((PowerSupply) this.getOriginalObject()).getFRUSerialNumber();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasFRUSerialNumber()) {
                right = ((PowerSupply) obj.getOriginalObject()).getFRUSerialNumber();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = FRUSerialNumber");
                    results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "FWRevision". The debug line naming the attribute is written only when both values are
     * present and differ; a value missing on one side is recorded without it.
     */
    void compareAttribute_FWRevision(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasFWRevision()) {
                left = ((PowerSupply) this.getOriginalObject()).getFWRevision();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasFWRevision()) {
                right = ((PowerSupply) obj.getOriginalObject()).getFWRevision();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = FWRevision");
                    results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "HWRevision". A set-but-null value is treated like an unset one, so a left side with
     * its flag set and a null value against an unset right side records nothing.
     */
    void compareAttribute_HWRevision(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasHWRevision()) {
                left = ((PowerSupply) this.getOriginalObject()).getHWRevision();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasHWRevision()) {
                right = ((PowerSupply) obj.getOriginalObject()).getHWRevision();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = HWRevision");
                    results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "SWRevision". Example: left "2.0" and right "2.1" pass both null checks, fail equals,
     * log the diff line and record ("2.0", "2.1").
     */
    void compareAttribute_SWRevision(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasSWRevision()) {
                left = ((PowerSupply) this.getOriginalObject()).getSWRevision();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasSWRevision()) {
                right = ((PowerSupply) obj.getOriginalObject()).getSWRevision();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = SWRevision");
                    results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "UUID". This attribute is compared here like any other; similarObject and equals never
     * read it, since they use the guid and the tier attributes instead.
     */
    void compareAttribute_UUID(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasUUID()) {
                left = ((PowerSupply) this.getOriginalObject()).getUUID();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasUUID()) {
                right = ((PowerSupply) obj.getOriginalObject()).getUUID();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("UUID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("UUID", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = UUID");
                    results.addNestedResults("UUID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "manufacturer". hasNotNullAttr tests the same attribute with the same
     * has-then-non-null rule, so this step and that check agree on what an absent manufacturer is.
     */
    void compareAttribute_manufacturer(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasManufacturer()) {
                left = ((PowerSupply) this.getOriginalObject()).getManufacturer();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasManufacturer()) {
                right = ((PowerSupply) obj.getOriginalObject()).getManufacturer();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = manufacturer");
                    results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout: the two has flags choose one of three branches, and each getter is
     * called only on a side whose flag is set. Both set with values that differ under != records
     * both; set on one side only records that value with null for the other; unset on both records
     * nothing under "manufacturingDate".
     */
    void compareAttribute_manufacturingDate(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasManufacturingDate();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasManufacturingDate();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("manufacturingDate", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getManufacturingDate()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("manufacturingDate", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getManufacturingDate(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getManufacturingDate() != ((PowerSupply) obj.getOriginalObject()).getManufacturingDate()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = manufacturingDate");
                    results.addNestedResults("manufacturingDate", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getManufacturingDate(), ((PowerSupply) obj.getOriginalObject()).getManufacturingDate()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "model". Apart from the key and the getter, this step matches the FRUNumber step line
     * for line, so a change to the rule for missing values has to be made in all of the
     * string-like steps together.
     */
    void compareAttribute_model(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasModel()) {
                left = ((PowerSupply) this.getOriginalObject()).getModel();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasModel()) {
                right = ((PowerSupply) obj.getOriginalObject()).getModel();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("model", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("model", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = model");
                    results.addNestedResults("model", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "name". Here two unnamed objects give no entry, while the same pair fails tier 1 of
     * similarObject. An equal name is enough for no entry here, but tier 1 also needs an equal
     * relativePosition.
     */
    void compareAttribute_name(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasName()) {
                left = ((PowerSupply) this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasName()) {
                right = ((PowerSupply) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "partNumber". The missing-side rules are the same as FRUNumber's: only a null value,
     * whether from an unset flag or a null getter result, counts as absent.
     */
    void compareAttribute_partNumber(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasPartNumber()) {
                left = ((PowerSupply) this.getOriginalObject()).getPartNumber();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasPartNumber()) {
                right = ((PowerSupply) obj.getOriginalObject()).getPartNumber();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("partNumber", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("partNumber", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = partNumber");
                    results.addNestedResults("partNumber", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout for relativePosition. Values are boxed with Integer.valueOf before
     * going into PrimitiveCompareResults, so position 3 against unset records (3, null) as Integer
     * objects. The both-set test uses != on the getter results, as tier 1 of similarObject does.
     */
    void compareAttribute_relativePosition(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasRelativePosition();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasRelativePosition();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, Integer.valueOf(((PowerSupply) obj.getOriginalObject()).getRelativePosition())));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("relativePosition", new PrimitiveCompareResults(Integer.valueOf(((PowerSupply) this.getOriginalObject()).getRelativePosition()), null));
                } else if (((PowerSupply) this.getOriginalObject()).getRelativePosition() != ((PowerSupply) obj.getOriginalObject()).getRelativePosition()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = relativePosition");
                    results.addNestedResults("relativePosition", new PrimitiveCompareResults(Integer.valueOf(((PowerSupply) this.getOriginalObject()).getRelativePosition()), Integer.valueOf(((PowerSupply) obj.getOriginalObject()).getRelativePosition())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the sensors arrays without regard to order. Elements are paired by isSameObject or,
     * failing that, by similarObject on a compare class chosen for each pair. Paired elements that
     * differ become match entries holding their nested results, and elements left unpaired become
     * left-only or right-only entries. Everything collects in one ArrayCompareResults, which is
     * attached only if it holds something.
     */
    void compareAttribute_sensors(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Wall-clock start for the timing line at the end; it has no effect on the results.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // Every branch below treats null and an empty array the same way.
        Object[] leftArray = null;
        Object[] rightArray = null;

        //Prepare for array comparison.

        try {
            // A failure reading either array is logged and leaves that side null, so the
            // comparison goes on as if that side had no sensors. For example, an exception on the
            // right side turns every left sensor into a left-only entry.
            if (((PowerSupply) this.getOriginalObject()).hasSensors()) {
                leftArray = ((PowerSupply) this.getOriginalObject()).getSensors();
            }
            if (((PowerSupply) obj.getOriginalObject()).hasSensors()) {
                rightArray = ((PowerSupply) obj.getOriginalObject()).getSensors();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //Begin array comparison.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Four-way split on emptiness. Both empty adds nothing. One side empty makes every
            // element of the other side a one-sided entry with no similarity check. The pairing
            // loop runs only when both sides have elements.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                //both side has no array value, no more array comparison
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
                //left side has no array value but right side has, all right side has to be added.
                for (int i = 0; i < rightArray.length; i++) {
                    // Each right element is cast to Sensor and wrapped only to read it back
                    // through getOriginalObject. A non-Sensor element throws ClassCastException,
                    // which the outer catch logs; the entries already added are kept.
                    compareRight = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare(((com.seldelor.platform.model.topology.phys.physpkg.Sensor) rightArray[i]));
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = sensors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0))) {
                //left side has array value, but right side does not, all left side has to be deleted.
                for (int i = 0; i < leftArray.length; i++) {
                    // Left-only elements go in through addNestedResultsLeft, with null as the
                    // right side.
                    compareLeft = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare(((com.seldelor.platform.model.topology.phys.physpkg.Sensor) leftArray[i]));
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = sensors, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                //both side has some array value.
                //now do the array comparison for Similarity.
                logger.debug("sensors(com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Working lists that shrink as pairs are found, so an element that has been paired
                // cannot be paired a second time.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                Class leftActualClass = null;
                Class rightActualClass = null;

                boolean matchFound;
                Object left;
                Object right;

                //first scan through the left list
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    // Each left element starts unpaired. Its interface is looked up once here and
                    // reused for every right candidate.
                    matchFound = false;
                    left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    //then scan through the right list
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        right = rightList.get(ri);
                        // Identity test first. A pair accepted by isSameObject is removed from
                        // both lists without recording anything, and the right scan stops.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;  //break out of right scan.
                        }

                        logger.trace("(sensors" + "same object NOT found.");

                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // Chooses the compare class for this pair from the two interfaces, with
                        // Sensor as the base type. The returned map also carries the case number
                        // that later decides how class-type differences are judged.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Sensor");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key from the key-set iterator is used, as the case
                        // number, and its mapped value as the compare class name. An empty map
                        // would throw NoSuchElementException, which the outer catch logs.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both sides get a fresh instance of the same compare class, so
                        // similarObject and compareObject apply that one class's rules even when
                        // left and right have different interfaces.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(sensors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A pair that is neither the same object nor similar is skipped, and the
                        // right element stays available for later left elements.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;   //try the next right
                        }

                        logger.debug("****** calling compareObject for attribute sensors");
                        // Deep comparison of a similar pair. The same refMap is passed down so
                        // nested comparisons share the record of pairs already compared.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // A non-empty result is recorded as a match. An empty result is examined
                        // further, because two objects with different interfaces can agree on
                        // every attribute that the shared compare class reads.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);  //match found
                        } else {//no attribute differences found
                            //but could have same object value with different object class type
                            //but may also have different object value with different object class type
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // The case number from getCompareClassInfo chooses the follow-up. The
                            // logged labels name the cases: same class, left is the super type,
                            // right is the super type, siblings, a null case, and unsupported
                            // relations.
                            switch (compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                case 2:
                                    /*must check whether
                                    the right has not-null attributes in the right sub class type
                                     */
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Case 2 first asks the right object's own compare class
                                    // whether any attribute is set. If so, an "Object Class Type"
                                    // entry holding both interface names is added to r, and r is
                                    // recorded as a match.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    //only have to make this one compare object
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r); //match found
                                    } else {
                                        //need to check the class hierarchy and may not find a match of class reln to check against.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // rootCls is the left side's interface; the upward walk
                                        // over the right side's interfaces stops when it reaches
                                        // it.
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        //now only get the top level interface
                                        Class[] supers;
                                        boolean ctd = true;
                                        // Climbs the right object's interfaces one level per pass.
                                        // Within a level, finding rootCls ends the walk with a
                                        // warning; an interface rootCls is not assignable from is
                                        // passed over, and the walk ends if it was the last of the
                                        // level; an assignable interface has its compare class
                                        // asked hasNotNullAttr. Example: right interface R extends
                                        // M, which extends left interface L. Pass one checks M; if
                                        // M's compare class finds nothing, pass two sees L among
                                        // M's interfaces and stops.
                                        while (ctd == true) {
                                            supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    // need to break out of while loop so as to not recursively going up the class hierarchy from now on
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }
                                                // sClass moves to each interface as it is visited,
                                                // so the next pass goes on from the last interface
                                                // examined at this level, not necessarily from one
                                                // that passed the assignability test.
                                                sClass = supers[i];
                                                /*Is the specified super class type assignable from the root level class/interface?
                                                 * if yes, check whether the right has not-null attributes for that type
                                                 * if no, must go up the subclass hierarchy
                                                 */
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    //may need to loop through more than once to see.
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    //only have to make this one compare object
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    //go up only one level at a time
                                                }

                                                // When a level reports a set attribute, the
                                                // class-type entry is added and both loops end. If
                                                // the walk ends without one, r is never recorded,
                                                // and the pair is still taken out of the lists
                                                // below.
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); //match found
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }

                                            }   //end for
                                        }   //end while
                                    }
                                    break;

                                case 3:
                                    /*must check whether
                                    the left has not-null attributes in the left sub class type
                                     */
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Case 3 is case 2 with the sides swapped: the left object's
                                    // own compare class is asked first, and the upward walk runs
                                    // over the left object's interfaces toward the right side's
                                    // interface.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    //only have to make this one compare object
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r); //match found
                                    } else {
                                        //need to check the class hierarchy and may not find a match of class reln to check against.
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // Here rootCls is the right side's interface, so the walk
                                        // stops when the left object's hierarchy reaches it.
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        //now only get the top level interface
                                        Class[] supers;
                                        boolean ctd = true;
                                        while (ctd == true) {
                                            supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    // need to break out of while loop so as to not recursively going up the class hierarchy from now on
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }
                                                sClass = supers[i];
                                                /*Is the specified super class type assignable from the root level class/interface?
                                                 * if yes, check whether the left has not-null attributes
                                                 * if no, must go up the subclass hierarchy
                                                 */
                                                //should escape if all super class types at current level are not assignable
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    //only have to make this one compare object
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    //go up only one level at a time
                                                }

                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); //match found
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }
                                            }   //end for
                                        }   //end while
                                    }
                                    break;

                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    //check each for diff.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    //only have to make this one compare object
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    // Case 4 asks the left object's own compare class first, and
                                    // the right object's only when the left found nothing. A set
                                    // attribute on either side adds the class-type entry; two
                                    // empty siblings only log a warning.
                                    if (diff == false) {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        //only have to make this one compare object
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff == false) {
                                            //if both sibling has nothing, take as the same.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        } else {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r); //match found
                                        }
                                    } else {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r); //match found
                                    }
                                    break;

                                case 5:
                                    // Cases 5 and 6, and any other number, only log. Like every
                                    // case that adds nothing, the pair is still treated as matched
                                    // below and produces no entry.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                default:
                                    break;
                            }   //end switch
                        }
                        logger.debug("(sensors" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // Reached for every similar pair, whatever the switch did, so a similar
                        // pair is used up even when nothing was recorded for it and cannot be
                        // paired with another element.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);

                        matchFound = true;
                        break;    //break out of right scan
                    }   //end of right scan loop

                    // A left element that met no same or similar right element is reported
                    // left-only. It is not removed from leftList, but leftList is not read after
                    // this loop.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare(((com.seldelor.platform.model.topology.phys.physpkg.Sensor) left));
                        logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = sensors, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }   //end for loop - left scan

                logger.debug("(sensors) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Whatever is still in rightList was paired with nothing and is reported
                // right-only. Example: left [A, B], right [B2, C], with B similar to B2 but
                // different in one attribute. The scan starts at B, skips C, pairs B with B2 as a
                // match, then finds nothing for A; A ends up left-only and C right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare(((com.seldelor.platform.model.topology.phys.physpkg.Sensor) rightList.get(ri)));
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = sensors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // An exception partway through keeps the entries added so far, so a partial array
            // result can still be attached below.
            logger.error(e.toString(), e);
        }

        //only add the array results if there are diffs in the array objects
        if (!arrayCmp.isEmpty()) {
            // Attached under "sensors" only when non-empty, so arrays whose elements all pair up
            // without differences add no key at all.
            results.addNestedResults("sensors", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for sensors(com.seldelor.comparison.topology.phys.physpkg.SensorCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Keyed "serialNumber". It plays no part in similarObject, so two power supplies paired by
     * name and position can still show a serialNumber difference here.
     */
    void compareAttribute_serialNumber(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasSerialNumber()) {
                left = ((PowerSupply) this.getOriginalObject()).getSerialNumber();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasSerialNumber()) {
                right = ((PowerSupply) obj.getOriginalObject()).getSerialNumber();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = serialNumber");
                    results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "type". getType is called only on a side whose hasType is true,
     * and the two values are compared with != when both are set.
     */
    void compareAttribute_type(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasType();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasType();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("type", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getType()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("type", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getType(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getType() != ((PowerSupply) obj.getOriginalObject()).getType()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getType(), ((PowerSupply) obj.getOriginalObject()).getType()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the single orgEntity reference as a nested object. Unlike the array steps there is
     * no similarObject gate. If one side is missing, an ObjectCompareResults with null on that
     * side is added. If both are present and not the same object, they are always compared deeply
     * through a compare class chosen for the pair, with OrganizationalEntity as the base type.
     */
    void compareAttribute_orgEntity(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasOrgEntity()) {
                left = ((PowerSupply) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((PowerSupply) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Nested object present only on the right: recorded as an ObjectCompareResults with
            // null on the left, and the mirror case below does the same with null on the right.
            if ((left == null) && (right != null)) {
                //nested obj added
                logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                //nested obj deleted
                logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && !com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                //nested obj compared again
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // The interfaces of both sides are passed to getCompareClassInfo, as in the array
                // steps, and are reused by the class-type cases below.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As in the array steps, the first key is taken as the case number and its value
                // as the compare class name.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute orgEntity");
                // refMap is passed to the nested compare, so it sees the same record of pairs
                // already compared in this run.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Differences go under "orgEntity" directly as the nested ObjectCompareResults,
                // not wrapped in an array result.
                if (!r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                } else {//no attribute differences found
                    //but could have same object value with different object class type
                    //but may also have different object value with different object class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // The same case handling as in the array steps, except that a class-type
                    // difference adds r under "orgEntity" instead of as a match. When no case adds
                    // anything, the key stays absent even though the two references are different
                    // objects.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        // Case 2 for orgEntity: the right reference's own compare class is checked
                        // first, then the walk climbs its interfaces toward the left interface.
                        case 2:
                            /*must check whether
                            the right has not-null attributes in the right sub class type
                             */
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            //only have to make this one compare object
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //match found
                            } else {
                                //need to check the class hierarchy and may not find a match of class reln to check against.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls, loaded by name from the left interface, marks where the
                                // upward walk stops; the loop has the same layout as in the
                                // sensors step.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                //now only get the top level interface
                                Class[] supers;
                                boolean ctd = true;
                                while (ctd == true) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            // need to break out of while loop so as to not recursively going up the class hierarchy from now on
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;    //false to get out of while
                                            break;  //break for loop
                                        }
                                        sClass = supers[i];
                                        /*Is the specified super class type assignable from the root level class/interface?
                                        * if yes, check whether the right has not-null attributes for that type
                                        * if no, must go up the subclass hierarchy
                                         */
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            //may need to loop through more than once to see.
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //only have to make this one compare object
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            //go up only one level at a time
                                        }

                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r); //match found
                                            ctd = false;    //false to get out of while
                                            break;  //break for loop
                                        }

                                    }   //end for
                                }   //end while
                            }
                            break;

                        // Case 3 with the sides swapped: the left reference's own compare class
                        // first, then the walk up its interfaces toward the right interface.
                        case 3:
                            /*must check whether
                            the left has not-null attributes in the left sub class type
                             */
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            //only have to make this one compare object
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //match found
                            } else {
                                //need to check the class hierarchy and may not find a match of class reln to check against.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                //now only get the top level interface
                                Class[] supers;
                                boolean ctd = true;
                                while (ctd == true) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            // need to break out of while loop so as to not recursively going up the class hierarchy from now on
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;    //false to get out of while
                                            break;  //break for loop
                                        }
                                        sClass = supers[i];
                                        /*Is the specified super class type assignable from the root level class/interface?
                                        * if yes, check whether the left has not-null attributes
                                        * if no, must go up the subclass hierarchy
                                         */
                                        //should escape if all super class types at current level are not assignable
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //only have to make this one compare object
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            //go up only one level at a time
                                        }

                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r); //match found
                                            ctd = false;    //false to get out of while
                                            break;  //break for loop
                                        }
                                    }   //end for
                                }   //end while
                            }
                            break;

                        // Sibling case: a set attribute found by either side's own compare class
                        // is enough to add the class-type entry under "orgEntity".
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //check each for diff.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            //only have to make this one compare object
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == false) {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                //only have to make this one compare object
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == false) {
                                    //if both sibling has nothing, take as the same.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                } else {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r); //match found
                                }
                            } else {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //match found
                            }
                            break;

                        // Cases 5 and 6 only log, so a pair that reaches them adds no orgEntity
                        // entry.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                        default:
                            break;
                    }   //end switch
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "oslcChangeRegistrationTime". hasNotNullAttr counts this
     * attribute as set on its has flag alone, and this step likewise never null-checks the getter
     * results.
     */
    void compareAttribute_oslcChangeRegistrationTime(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((PowerSupply) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((PowerSupply) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "oslcRegistrationTime", with the same three-branch flag logic: set only on the right
     * records (null, value), set only on the left records (value, null), and both set and
     * different under != records both.
     */
    void compareAttribute_oslcRegistrationTime(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasOslcRegistrationTime();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOslcRegistrationTime(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getOslcRegistrationTime() != ((PowerSupply) obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOslcRegistrationTime(), ((PowerSupply) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Runs the same pairing as the sensors step on serviceInstances, using ServiceInstanceCompare
     * for one-sided entries and ServiceInstance as the base type when choosing compare classes;
     * results go under "serviceInstances". A change to the pairing rules in one of the two array
     * steps has to be copied to the other.
     */
    void compareAttribute_serviceInstances(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        //Prepare for array comparison.

        try {
            // A read failure leaves that side null, which the branches below treat as empty.
            if (((PowerSupply) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((PowerSupply) this.getOriginalObject()).getServiceInstances();
            }
            if (((PowerSupply) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((PowerSupply) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //Begin array comparison.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides null or empty: nothing is recorded, and only the timing line still runs.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                //both side has no array value, no more array comparison
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
                //left side has no array value but right side has, all right side has to be added.
                for (int i = 0; i < rightArray.length; i++) {
                    // Left side empty: every right element, cast to ServiceInstance, is listed
                    // right-only with no similarity check.
                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[i]));
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0))) {
                //left side has array value, but right side does not, all left side has to be deleted.
                for (int i = 0; i < leftArray.length; i++) {
                    // Right side empty: every left element is listed left-only, with null as its
                    // right side.
                    compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[i]));
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                //both side has some array value.
                //now do the array comparison for Similarity.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                Class leftActualClass = null;
                Class rightActualClass = null;

                boolean matchFound;
                Object left;
                Object right;

                //first scan through the left list
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    // matchFound records whether this left element was used by a same or similar
                    // right element, which decides the left-only report after the right scan.
                    matchFound = false;
                    left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    //then scan through the right list
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        right = rightList.get(ri);
                        // Identical elements are dropped from both lists without any entry.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;  //break out of right scan.
                        }

                        logger.trace("(serviceInstances" + "same object NOT found.");

                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The pair's interfaces choose the compare class, with ServiceInstance as
                        // the base type.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Not similar: move on to the next right element, leaving this one for
                        // later left elements.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;   //try the next right
                        }

                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // Similar pairs are compared deeply, and refMap is shared with the nested
                        // call.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);  //match found
                        } else {//no attribute differences found
                            //but could have same object value with different object class type
                            //but may also have different object value with different object class type
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // No attribute differences were found, so the case number decides
                            // whether a class-type difference is recorded.
                            switch (compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                case 2:
                                    /*must check whether
                                    the right has not-null attributes in the right sub class type
                                     */
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    //only have to make this one compare object
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r); //match found
                                    } else {
                                        //need to check the class hierarchy and may not find a match of class reln to check against.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        //now only get the top level interface
                                        Class[] supers;
                                        boolean ctd = true;
                                        // Upward walk over the right object's interfaces, level by
                                        // level, as in the sensors step. It ends at the left
                                        // interface, at a level with no assignable interface, or
                                        // at the first interface whose compare class finds a set
                                        // attribute.
                                        while (ctd == true) {
                                            supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    // need to break out of while loop so as to not recursively going up the class hierarchy from now on
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }
                                                sClass = supers[i];
                                                /*Is the specified super class type assignable from the root level class/interface?
                                                 * if yes, check whether the right has not-null attributes for that type
                                                 * if no, must go up the subclass hierarchy
                                                 */
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    //may need to loop through more than once to see.
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    //only have to make this one compare object
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    //go up only one level at a time
                                                }

                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); //match found
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }

                                            }   //end for
                                        }   //end while
                                    }
                                    break;

                                case 3:
                                    /*must check whether
                                    the left has not-null attributes in the left sub class type
                                     */
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    //only have to make this one compare object
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r); //match found
                                    } else {
                                        //need to check the class hierarchy and may not find a match of class reln to check against.
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        //now only get the top level interface
                                        Class[] supers;
                                        boolean ctd = true;
                                        // Mirror walk over the left object's interfaces toward the
                                        // right interface.
                                        while (ctd == true) {
                                            supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    // need to break out of while loop so as to not recursively going up the class hierarchy from now on
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }
                                                sClass = supers[i];
                                                /*Is the specified super class type assignable from the root level class/interface?
                                                 * if yes, check whether the left has not-null attributes
                                                 * if no, must go up the subclass hierarchy
                                                 */
                                                //should escape if all super class types at current level are not assignable
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    //only have to make this one compare object
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    //go up only one level at a time
                                                }

                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); //match found
                                                    ctd = false;    //false to get out of while
                                                    break;  //break for loop
                                                }
                                            }   //end for
                                        }   //end while
                                    }
                                    break;

                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    //check each for diff.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    //only have to make this one compare object
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    // Sibling check: the right side is consulted only when the
                                    // left side found nothing.
                                    if (diff == false) {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        //only have to make this one compare object
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff == false) {
                                            //if both sibling has nothing, take as the same.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        } else {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r); //match found
                                        }
                                    } else {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r); //match found
                                    }
                                    break;

                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                default:
                                    break;
                            }   //end switch
                        }
                        logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // The pair is used up whatever the case handling recorded.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);

                        matchFound = true;
                        break;    //break out of right scan
                    }   //end of right scan loop

                    // A left element with no partner is reported left-only.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) left));
                        logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }   //end for loop - left scan

                logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right elements still unpaired are reported right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri)));
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //only add the array results if there are diffs in the array objects
        if (!arrayCmp.isEmpty()) {
            // Attached only when the pairing found differences or one-sided elements.
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Presence-flag layout keyed "XA". When both are set, the String.valueOf text of the two
     * values is compared rather than the values themselves, so values with the same text count as
     * equal.
     */
    void compareAttribute_XA(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasXA();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasXA();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getXA()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((PowerSupply) this.getOriginalObject()).getXA()).equals(String.valueOf(((PowerSupply) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getXA(), ((PowerSupply) obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "XD", with the same text comparison as XA. The recorded PrimitiveCompareResults holds
     * the raw getter values, not their text.
     */
    void compareAttribute_XD(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasXD();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasXD();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getXD()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((PowerSupply) this.getOriginalObject()).getXD()).equals(String.valueOf(((PowerSupply) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getXD(), ((PowerSupply) obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "addressScope", following the has-then-equals rules of the string-like steps.
     */
    void compareAttribute_addressScope(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasAddressScope()) {
                left = ((PowerSupply) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasAddressScope()) {
                right = ((PowerSupply) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "adminState". When both flags are set the getters are compared
     * with !=, and a difference records both values.
     */
    void compareAttribute_adminState(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasAdminState();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasAdminState();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getAdminState()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getAdminState(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getAdminState() != ((PowerSupply) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getAdminState(), ((PowerSupply) obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "bidiFlag"; a flag set on only one side records that side's value
     * with null for the other.
     */
    void compareAttribute_bidiFlag(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasBidiFlag();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getBidiFlag()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getBidiFlag(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getBidiFlag() != ((PowerSupply) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getBidiFlag(), ((PowerSupply) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "bidiFormat", following the has-then-equals rules of the string-like steps.
     */
    void compareAttribute_bidiFormat(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasBidiFormat()) {
                left = ((PowerSupply) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((PowerSupply) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "cmdbSource", following the same rules; an unset value on both sides gives no entry.
     */
    void compareAttribute_cmdbSource(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasCmdbSource()) {
                left = ((PowerSupply) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((PowerSupply) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * No has check here: both getters are read directly, so a null return is the only way a
     * missing createdBy shows up. hasNotNullAttr reads this attribute the same way.
     */
    void compareAttribute_createdBy(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            left = ((PowerSupply) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((PowerSupply) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "description", following the has-then-equals rules; a set-but-null description counts
     * as missing.
     */
    void compareAttribute_description(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasDescription()) {
                left = ((PowerSupply) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasDescription()) {
                right = ((PowerSupply) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "hierarchyDomain", following the same null-aware rules as FRUNumber.
     */
    void compareAttribute_hierarchyDomain(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((PowerSupply) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((PowerSupply) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "hierarchyType", following the same null-aware rules as FRUNumber.
     */
    void compareAttribute_hierarchyType(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasHierarchyType()) {
                left = ((PowerSupply) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((PowerSupply) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "label", following the same null-aware rules as FRUNumber.
     */
    void compareAttribute_label(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasLabel()) {
                left = ((PowerSupply) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasLabel()) {
                right = ((PowerSupply) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * No has check, as with createdBy. Differing lastModifiedBy values are reported, while
     * lastModifiedTime, the next step in compareObject, adds nothing.
     */
    void compareAttribute_lastModifiedBy(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            left = ((PowerSupply) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((PowerSupply) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * compareObject calls this like every other step, but it adds nothing to results, so a change
     * in lastModifiedTime alone never appears as a difference.
     */
    void compareAttribute_lastModifiedTime(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is intentionally not compared
    }

    /**
     * Presence-flag layout keyed "lastStoredTime". hasNotNullAttr also counts this attribute on
     * its has flag alone.
     */
    void compareAttribute_lastStoredTime(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasLastStoredTime();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getLastStoredTime()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getLastStoredTime(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getLastStoredTime() != ((PowerSupply) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getLastStoredTime(), ((PowerSupply) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "locationTag", following the has-then-equals rules of the string-like steps.
     */
    void compareAttribute_locationTag(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasLocationTag()) {
                left = ((PowerSupply) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasLocationTag()) {
                right = ((PowerSupply) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "sourceToken", following the has-then-equals rules of the string-like steps.
     */
    void compareAttribute_sourceToken(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasSourceToken()) {
                left = ((PowerSupply) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasSourceToken()) {
                right = ((PowerSupply) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "operability"; both set and different under != records both
     * values.
     */
    void compareAttribute_operability(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasOperability();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasOperability();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("operability", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getOperability()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("operability", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOperability(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getOperability() != ((PowerSupply) obj.getOriginalObject()).getOperability()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = operability");
                    results.addNestedResults("operability", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOperability(), ((PowerSupply) obj.getOriginalObject()).getOperability()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "operationalState", with the same three branches as operability.
     */
    void compareAttribute_operationalState(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasOperationalState();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasOperationalState();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("operationalState", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getOperationalState()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("operationalState", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOperationalState(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getOperationalState() != ((PowerSupply) obj.getOriginalObject()).getOperationalState()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = operationalState");
                    results.addNestedResults("operationalState", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getOperationalState(), ((PowerSupply) obj.getOriginalObject()).getOperationalState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "performance", with the same three branches.
     */
    void compareAttribute_performance(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasPerformance();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasPerformance();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("performance", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getPerformance()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("performance", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getPerformance(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getPerformance() != ((PowerSupply) obj.getOriginalObject()).getPerformance()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = performance");
                    results.addNestedResults("performance", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getPerformance(), ((PowerSupply) obj.getOriginalObject()).getPerformance()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "power", with the same three branches.
     */
    void compareAttribute_power(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasPower();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasPower();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("power", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getPower()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("power", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getPower(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getPower() != ((PowerSupply) obj.getOriginalObject()).getPower()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = power");
                    results.addNestedResults("power", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getPower(), ((PowerSupply) obj.getOriginalObject()).getPower()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "presence", with the same three branches.
     */
    void compareAttribute_presence(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasPresence();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasPresence();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("presence", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getPresence()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("presence", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getPresence(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getPresence() != ((PowerSupply) obj.getOriginalObject()).getPresence()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = presence");
                    results.addNestedResults("presence", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getPresence(), ((PowerSupply) obj.getOriginalObject()).getPresence()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "thermal", with the same three branches.
     */
    void compareAttribute_thermal(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasThermal();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasThermal();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("thermal", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getThermal()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("thermal", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getThermal(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getThermal() != ((PowerSupply) obj.getOriginalObject()).getThermal()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = thermal");
                    results.addNestedResults("thermal", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getThermal(), ((PowerSupply) obj.getOriginalObject()).getThermal()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag layout keyed "voltage", with the same three branches.
     */
    void compareAttribute_voltage(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean left = ((PowerSupply) this.getOriginalObject()).hasVoltage();
            boolean right = ((PowerSupply) obj.getOriginalObject()).hasVoltage();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("voltage", new PrimitiveCompareResults(null, ((PowerSupply) obj.getOriginalObject()).getVoltage()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("voltage", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getVoltage(), null));
                } else if (((PowerSupply) this.getOriginalObject()).getVoltage() != ((PowerSupply) obj.getOriginalObject()).getVoltage()) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = voltage");
                    results.addNestedResults("voltage", new PrimitiveCompareResults(((PowerSupply) this.getOriginalObject()).getVoltage(), ((PowerSupply) obj.getOriginalObject()).getVoltage()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports any difference, including a value on one side only. similarObject's tier 3 needs
     * this attribute set and equal on both sides, but a pair matched through tier 1 or 2 can still
     * show a distinguishedName difference here.
     */
    void compareAttribute_distinguishedName(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasDistinguishedName()) {
                left = ((PowerSupply) this.getOriginalObject()).getDistinguishedName();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasDistinguishedName()) {
                right = ((PowerSupply) obj.getOriginalObject()).getDistinguishedName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = distinguishedName");
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Both unset records nothing, which agrees with the domainName rule in tier 3 of
     * similarObject. A value on one side only is recorded with null on the other.
     */
    void compareAttribute_domainName(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasDomainName()) {
                left = ((PowerSupply) this.getOriginalObject()).getDomainName();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasDomainName()) {
                right = ((PowerSupply) obj.getOriginalObject()).getDomainName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = domainName");
                    results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "id", compared with the same has-then-equals rules as the other string-like steps.
     */
    void compareAttribute_id(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasId()) {
                left = ((PowerSupply) this.getOriginalObject()).getId();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasId()) {
                right = ((PowerSupply) obj.getOriginalObject()).getId();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("id", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("id", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = id");
                    results.addNestedResults("id", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "machineName". Both unset gives no entry, as in tier 3 of similarObject.
     */
    void compareAttribute_machineName(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasMachineName()) {
                left = ((PowerSupply) this.getOriginalObject()).getMachineName();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasMachineName()) {
                right = ((PowerSupply) obj.getOriginalObject()).getMachineName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("machineName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = machineName");
                    results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Keyed "originNode"; this is the last step compareObject runs.
     */
    void compareAttribute_originNode(PowerSupplyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((PowerSupply) this.getOriginalObject()).hasOriginNode()) {
                left = ((PowerSupply) this.getOriginalObject()).getOriginNode();
                logger.debug("left=" + left);
            }

            if (((PowerSupply) obj.getOriginalObject()).hasOriginNode()) {
                right = ((PowerSupply) obj.getOriginalObject()).getOriginNode();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("originNode", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare - Diff = originNode");
                    results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Entry point for a top-level comparison. A new, empty TwoDimensionalMap is created, so pairs
     * seen in earlier calls are not remembered.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Main comparison. It reads both originals' interface names for logging, returns early for
     * pairs already in refMap, records this pair, then runs every attribute step against one
     * shared results object and returns it.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups are outside any try: if either one throws, the exception reaches the
        // caller, unlike failures inside the attribute steps.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap, whether finished or still being compared higher up the call
        // chain, gets a fresh ObjectCompareResults with no attribute entries, so a nested
        // comparison that leads back to this pair ends here instead of recursing.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both originals before any step reads their attributes.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        // The pair is stored before any attribute is compared, so nested comparisons started by
        // the sensors, orgEntity and serviceInstances steps already see it.
        refMap.put(this, o, results);

        PowerSupplyCompare obj = null;
        try {
            // A partner that is not a PowerSupplyCompare returns the results with no attribute
            // entries, and the pair stays recorded in refMap.
            obj = (PowerSupplyCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each step catches its own exceptions, so one failing attribute never stops the rest, and
        // all of them write into the same results object.
        compareAttribute_FRUNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_FRUSerialNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_FWRevision(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_HWRevision(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SWRevision(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_UUID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_manufacturingDate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_partNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sensors(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
        compareAttribute_operability(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_operationalState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_performance(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_power(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_presence(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_thermal(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_voltage(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_machineName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_originNode(obj, results, includeDynamic, includeDeep, refMap);

        // Holds one nested entry per differing attribute, keyed by attribute name; objects with no
        // differences give a results object with no entries.
        return results;
    }

    /**
     * Checks the attributes in a fixed order and returns true at the first one found set; false
     * means none was found or an exception cut the search short. String-like and reference
     * attributes need a set flag and a non-null value, arrays need at least one element, createdBy
     * and lastModifiedBy need only a non-null getter, and the rest count on their has flag alone.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (PowerSupply) this.getOriginalObject());

        try {

            // Example: an object whose only set attribute is relativePosition passes every earlier
            // check and returns true at the relativePosition test.
            if (((PowerSupply) this.getOriginalObject()).hasFRUNumber()) {
                logger.trace("FRUNumber=" + ((PowerSupply) this.getOriginalObject()).getFRUNumber());
                if (((PowerSupply) this.getOriginalObject()).getFRUNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("FRUNumber is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasFRUSerialNumber()) {
                logger.trace("FRUSerialNumber=" + ((PowerSupply) this.getOriginalObject()).getFRUSerialNumber());
                if (((PowerSupply) this.getOriginalObject()).getFRUSerialNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("FRUSerialNumber is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasFWRevision()) {
                logger.trace("FWRevision=" + ((PowerSupply) this.getOriginalObject()).getFWRevision());
                if (((PowerSupply) this.getOriginalObject()).getFWRevision() != null) {
                    foundNotNullAttr = true;
                    logger.trace("FWRevision is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasHWRevision()) {
                logger.trace("HWRevision=" + ((PowerSupply) this.getOriginalObject()).getHWRevision());
                if (((PowerSupply) this.getOriginalObject()).getHWRevision() != null) {
                    foundNotNullAttr = true;
                    logger.trace("HWRevision is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasSWRevision()) {
                logger.trace("SWRevision=" + ((PowerSupply) this.getOriginalObject()).getSWRevision());
                if (((PowerSupply) this.getOriginalObject()).getSWRevision() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SWRevision is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasUUID()) {
                logger.trace("UUID=" + ((PowerSupply) this.getOriginalObject()).getUUID());
                if (((PowerSupply) this.getOriginalObject()).getUUID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("UUID is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasManufacturer()) {
                logger.trace("manufacturer=" + ((PowerSupply) this.getOriginalObject()).getManufacturer());
                if (((PowerSupply) this.getOriginalObject()).getManufacturer() != null) {
                    foundNotNullAttr = true;
                    logger.trace("manufacturer is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            // For manufacturingDate the has flag alone is enough; the value is only logged.
            if (((PowerSupply) this.getOriginalObject()).hasManufacturingDate()) {
                logger.trace("manufacturingDate=" + ((PowerSupply) this.getOriginalObject()).getManufacturingDate());
                foundNotNullAttr = true;
                logger.trace("manufacturingDate is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasModel()) {
                logger.trace("model=" + ((PowerSupply) this.getOriginalObject()).getModel());
                if (((PowerSupply) this.getOriginalObject()).getModel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("model is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasName()) {
                logger.trace("name=" + ((PowerSupply) this.getOriginalObject()).getName());
                if (((PowerSupply) this.getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasPartNumber()) {
                logger.trace("partNumber=" + ((PowerSupply) this.getOriginalObject()).getPartNumber());
                if (((PowerSupply) this.getOriginalObject()).getPartNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("partNumber is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasRelativePosition()) {
                logger.trace("relativePosition=" + ((PowerSupply) this.getOriginalObject()).getRelativePosition());
                foundNotNullAttr = true;
                logger.trace("relativePosition is not null");
                return foundNotNullAttr;        //found not null value
            }

            // A set but empty sensors array does not count, and the search goes on to later
            // attributes.
            if (((PowerSupply) this.getOriginalObject()).hasSensors()) {
                logger.trace("sensors=" + ((PowerSupply) this.getOriginalObject()).getSensors());
                //the array may be empty; look at the number of elements in the array
                logger.trace("sensors array length=" + (((PowerSupply) this.getOriginalObject()).getSensors() == null ? null : ((PowerSupply) this.getOriginalObject()).getSensors().length));
                if ((((PowerSupply) this.getOriginalObject()).getSensors() != null) && (((PowerSupply) this.getOriginalObject()).getSensors().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("sensors is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasSerialNumber()) {
                logger.trace("serialNumber=" + ((PowerSupply) this.getOriginalObject()).getSerialNumber());
                if (((PowerSupply) this.getOriginalObject()).getSerialNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serialNumber is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasType()) {
                logger.trace("type=" + ((PowerSupply) this.getOriginalObject()).getType());
                foundNotNullAttr = true;
                logger.trace("type is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((PowerSupply) this.getOriginalObject()).getOrgEntity());
                if (((PowerSupply) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((PowerSupply) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((PowerSupply) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;        //found not null value
            }

            // The same rule holds for serviceInstances: at least one element is needed.
            if (((PowerSupply) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((PowerSupply) this.getOriginalObject()).getServiceInstances());
                //the array may be empty; look at the number of elements in the array
                logger.trace("serviceInstances array length=" + (((PowerSupply) this.getOriginalObject()).getServiceInstances() == null ? null : ((PowerSupply) this.getOriginalObject()).getServiceInstances().length));
                if ((((PowerSupply) this.getOriginalObject()).getServiceInstances() != null) && (((PowerSupply) this.getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((PowerSupply) this.getOriginalObject()).getXA());
                if (((PowerSupply) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((PowerSupply) this.getOriginalObject()).getXD());
                if (((PowerSupply) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((PowerSupply) this.getOriginalObject()).getAddressScope());
                if (((PowerSupply) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((PowerSupply) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((PowerSupply) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((PowerSupply) this.getOriginalObject()).getBidiFormat());
                if (((PowerSupply) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((PowerSupply) this.getOriginalObject()).getCmdbSource());
                if (((PowerSupply) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            // createdBy has no has-flag check, so any non-null getter result counts.
            logger.trace("createdBy=" + ((PowerSupply) this.getOriginalObject()).getCreatedBy());
            if (((PowerSupply) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((PowerSupply) this.getOriginalObject()).getDescription());
                if (((PowerSupply) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((PowerSupply) this.getOriginalObject()).getHierarchyDomain());
                if (((PowerSupply) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((PowerSupply) this.getOriginalObject()).getHierarchyType());
                if (((PowerSupply) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((PowerSupply) this.getOriginalObject()).getLabel());
                if (((PowerSupply) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            // lastModifiedBy follows the createdBy rule: any non-null getter result counts.
            logger.trace("lastModifiedBy=" + ((PowerSupply) this.getOriginalObject()).getLastModifiedBy());
            if (((PowerSupply) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((PowerSupply) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((PowerSupply) this.getOriginalObject()).getLocationTag());
                if (((PowerSupply) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((PowerSupply) this.getOriginalObject()).getSourceToken());
                if (((PowerSupply) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasOperability()) {
                logger.trace("operability=" + ((PowerSupply) this.getOriginalObject()).getOperability());
                foundNotNullAttr = true;
                logger.trace("operability is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasOperationalState()) {
                logger.trace("operationalState=" + ((PowerSupply) this.getOriginalObject()).getOperationalState());
                foundNotNullAttr = true;
                logger.trace("operationalState is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasPerformance()) {
                logger.trace("performance=" + ((PowerSupply) this.getOriginalObject()).getPerformance());
                foundNotNullAttr = true;
                logger.trace("performance is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasPower()) {
                logger.trace("power=" + ((PowerSupply) this.getOriginalObject()).getPower());
                foundNotNullAttr = true;
                logger.trace("power is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasPresence()) {
                logger.trace("presence=" + ((PowerSupply) this.getOriginalObject()).getPresence());
                foundNotNullAttr = true;
                logger.trace("presence is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasThermal()) {
                logger.trace("thermal=" + ((PowerSupply) this.getOriginalObject()).getThermal());
                foundNotNullAttr = true;
                logger.trace("thermal is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasVoltage()) {
                logger.trace("voltage=" + ((PowerSupply) this.getOriginalObject()).getVoltage());
                foundNotNullAttr = true;
                logger.trace("voltage is not null");
                return foundNotNullAttr;        //found not null value
            }

            if (((PowerSupply) this.getOriginalObject()).hasDistinguishedName()) {
                logger.trace("distinguishedName=" + ((PowerSupply) this.getOriginalObject()).getDistinguishedName());
                if (((PowerSupply) this.getOriginalObject()).getDistinguishedName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distinguishedName is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasDomainName()) {
                logger.trace("domainName=" + ((PowerSupply) this.getOriginalObject()).getDomainName());
                if (((PowerSupply) this.getOriginalObject()).getDomainName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("domainName is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasId()) {
                logger.trace("id=" + ((PowerSupply) this.getOriginalObject()).getId());
                if (((PowerSupply) this.getOriginalObject()).getId() != null) {
                    foundNotNullAttr = true;
                    logger.trace("id is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasMachineName()) {
                logger.trace("machineName=" + ((PowerSupply) this.getOriginalObject()).getMachineName());
                if (((PowerSupply) this.getOriginalObject()).getMachineName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("machineName is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }

            if (((PowerSupply) this.getOriginalObject()).hasOriginNode()) {
                logger.trace("originNode=" + ((PowerSupply) this.getOriginalObject()).getOriginNode());
                if (((PowerSupply) this.getOriginalObject()).getOriginNode() != null) {
                    foundNotNullAttr = true;
                    logger.trace("originNode is not null");
                    return foundNotNullAttr;        //found not null value
                }
            }
        } catch (Exception e) {
            // An exception from any check, for example a null originalObject, is logged, and the
            // method falls through to return false even if a later attribute is set.
            logger.error(e.toString(), e);
        }


        // false here means no check returned early.
        return foundNotNullAttr;
    }
}

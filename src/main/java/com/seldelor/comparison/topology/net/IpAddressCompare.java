/*
 * Wraps one IpAddress model object and diffs it against another. compareObject runs a fixed list
 * of per-attribute methods, and each adds at most one entry, keyed by attribute name, to a shared
 * ObjectCompareResults. Reference attributes and array elements get compare objects built by
 * reflection from CompareUtil class info, then recurse through compareObject with the same refMap.
 * That map records visited pairs so cycles end. similarObject tries ordered key combinations to
 * decide whether two addresses may be paired as the same entity, and hasNotNullAttr reports
 * whether any attribute holds a value; array matching and subtype checks rely on both.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class for IpAddress.
 */

public class IpAddressCompare extends ICompare {
    /**
     * Shared by every instance. Each attribute step logs its left and right values at debug level,
     * and each caught exception is logged at error level with its stack trace. Most failures
     * inside the compare methods therefore show up in the log instead of reaching the caller.
     */
    private static Logger logger = LogFactory.getLogger(IpAddressCompare.class);

    /**
     * The left-hand IpAddress of every comparison. It stays null until the one-argument
     * constructor or setOriginalObject sets it, and each attribute check casts it back to
     * IpAddress before reading a has flag or getter.
     */
    private IpAddress originalObject = null;

    /**
     * Used when the concrete type is already known, as similarObject does when it wraps both
     * contextAddressSpace values for a recursive similarity check.
     */
    public IpAddressCompare(IpAddress ipAddress) {
        originalObject = ipAddress;
    }

    /**
     * Needed for reflective creation through Class.forName(...).newInstance(), which builds a
     * compare object first and binds its model object afterwards with setOriginalObject. The
     * reference and array methods here create their compare objects that way.
     */
    public IpAddressCompare() {
    }

    /**
     * The cast runs on entry, so a ModelObject that is not an IpAddress throws ClassCastException
     * here. A null argument passes the cast and is stored as is.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (IpAddress) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * equals method returns true if com.seldelor.platform.model.ModelObject has identical
     * guid.
     *
     * @param obj com.seldelor.comparison.ICompare
     * @return boolean.
     */
    public boolean equals(Object obj) {
        // Equality depends on the guid of the wrapped model objects, not on the wrappers or object
        // identity. Two compare objects around different IpAddress instances with the same guid
        // are equal. Any exception, such as obj not being an ICompare, a null original object or a
        // null guid on this side, is caught and gives false.
        try {
            ICompare thatObj = (ICompare) obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Kept consistent with equals by hashing the same guid, so wrappers that are equal by guid
     * share a hash code. When the original object or its guid is null, the exception is caught and
     * the superclass hashCode is returned, so the method does not throw.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Class name plus guid is the form the reference and array code logs as leftGuid and
     * rightGuid. A missing original object or guid falls back to the superclass form instead of
     * throwing.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj) {
        // A null comparand returns this initial false, so it is not similar. Inside each
        // combination the flag turns true at the first failing check, and every later check in
        // that combination is skipped by its if (!notSimilar) guard.
        boolean notSimilar = false;

        if (obj == null) {
            return notSimilar;
        }

        // Used only for tracing. If either original object is null, the exception is logged here
        // and the method goes on; every combination below then fails through its own catch, and
        // the result is false.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }


        //primitive string
        //primitive attribute - dotNotation
        logger.debug("attribute name: dotNotation");
        // First combination: dotNotation must be present and equal on both sides, and
        // addressSpace, checked next, must be absent on both.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // A value is read only when its has flag is set. A set flag whose getter returns
                // null ends up the same as an absent value in the null checks below.
                if (((IpAddress) this.getOriginalObject()).hasDotNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getDotNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasDotNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getDotNotation();
                    logger.debug("right=" + right);
                }


                // The only passing outcome is both values present and equal by equals. One side
                // missing, both missing or unequal values all mark this combination as failed.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // A failed cast of either original object to IpAddress, or a null original object,
                // lands here and fails the combination instead of escaping from similarObject.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - addressSpace
        logger.debug("attribute name: addressSpace");
        // Runs only if dotNotation matched. This check tests absence, not equality: it passes only
        // when neither side has an addressSpace, so this combination covers addresses identified
        // by dotNotation alone.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }


                // An addressSpace on either side fails the check, even when both sides hold the
                // same value. Such pairs are left to the later combinations that compare
                // addressSpace for equality.
                if (left != null || right != null) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Every check of the first combination passed, so the pair is similar and no later
        // combination is tried.
        if (!notSimilar) {
            return true;
        }


        // Reset before each new combination so that a failure in the previous one does not carry
        // over. Each combination starts from a passing state.
        notSimilar = false;

        //primitive string
        //primitive attribute - addressSpace
        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }


                // Unlike the absence test in the first combination, this one needs both
                // addressSpace values present and equal.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - dotNotation
        logger.debug("attribute name: dotNotation");
        // Runs only after addressSpace matched. It is the same equality test as in the first
        // combination, now paired with a shared addressSpace instead of requiring its absence.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasDotNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getDotNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasDotNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getDotNotation();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Second combination matched, so the pair is similar.
        if (!notSimilar) {
            return true;
        }


        // Third combination starts from a passing state.
        notSimilar = false;

        //object
        //object attribute - contextAddressSpace
        logger.debug("attribute name: contextAddressSpace");
        // Third combination: both contextAddressSpace values must exist and be similar according
        // to a recursive similarObject call, and byteNotation must then be present and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasContextAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasContextAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + right);
                }


                // Both context values are wrapped in new IpAddressCompare objects, so the nested
                // call runs this same eight-combination test on them. Their similarity, not
                // equality of the two objects, decides this check; a nested result of false marks
                // this combination failed.
                if (left != null && right != null) {
                    if (!new IpAddressCompare(((IpAddress) this.getOriginalObject()).getContextAddressSpace()).similarObject(new IpAddressCompare(((IpAddress) obj.getOriginalObject()).getContextAddressSpace()))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - byteNotation
        logger.debug("attribute name: byteNotation");
        // Reached only when the context values were similar. byteNotation is compared with equals,
        // so the result depends on the equals of the type that getByteNotation returns.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasByteNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getByteNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasByteNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getByteNotation();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Third combination matched.
        if (!notSimilar) {
            return true;
        }


        // Fourth combination starts from a passing state.
        notSimilar = false;

        //object
        //object attribute - contextAddressSpace
        logger.debug("attribute name: contextAddressSpace");
        // Fourth combination: contextAddressSpace must be absent on both sides, addressSpace must
        // be absent on both, and byteNotation must be present and equal. Example: two addresses
        // carrying only equal byteNotation values pass here, although the third combination failed
        // for lack of context values.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasContextAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasContextAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + right);
                }


                // A context value on either side fails this check. It mirrors the addressSpace
                // absence test of the first combination, now applied to the reference attribute.
                if (left != null || right != null) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - addressSpace
        logger.debug("attribute name: addressSpace");
        // Second absence test of this combination. Together with the previous one, it limits
        // byteNotation-only matching to addresses that carry neither kind of address space.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }


                if (left != null || right != null) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - byteNotation
        logger.debug("attribute name: byteNotation");
        // Final check of the fourth combination, with the same byteNotation equality rule as the
        // third combination.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasByteNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getByteNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasByteNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getByteNotation();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Fourth combination matched.
        if (!notSimilar) {
            return true;
        }


        // Fifth combination starts from a passing state.
        notSimilar = false;

        //primitive attribute - addressSpace
        logger.debug("attribute name: addressSpace");
        // Fifth combination: addressSpace and byteNotation must both be present and equal. A
        // context value or a dotNotation on either side does not affect the outcome.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }


                // Any missing addressSpace fails the check, so addresses without one can pass only
                // through the combinations that test its absence.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - byteNotation
        logger.debug("attribute name: byteNotation");
        // Together with a matching addressSpace, equal byteNotation values make the addresses
        // similar whatever their dotNotation or context values hold.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasByteNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getByteNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasByteNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getByteNotation();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Fifth combination matched.
        if (!notSimilar) {
            return true;
        }


        // Sixth combination starts from a passing state.
        notSimilar = false;

        //primitive string
        //primitive attribute - stringNotation
        logger.debug("attribute name: stringNotation");
        // Sixth combination: stringNotation must be present and equal, and contextAddressSpace and
        // addressSpace must both be absent on both sides.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasStringNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getStringNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasStringNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getStringNotation();
                    logger.debug("right=" + right);
                }


                // Same two-sided equality rule as the other notation checks; a stringNotation
                // present on only one side fails here.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //object attribute - contextAddressSpace
        logger.debug("attribute name: contextAddressSpace");
        // A context value on either side fails this check. A stringNotation match that does come
        // with context values is handled by the seventh combination.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasContextAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasContextAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + right);
                }


                // Either side having a context value is enough to fail, whatever the other side
                // holds.
                if (left != null || right != null) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - addressSpace
        logger.debug("attribute name: addressSpace");
        // Last absence test: with neither kind of address space present, equal stringNotation
        // values are enough.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }


                if (left != null || right != null) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Sixth combination matched.
        if (!notSimilar) {
            return true;
        }


        // Seventh combination starts from a passing state.
        notSimilar = false;

        //primitive string
        //primitive attribute - stringNotation
        logger.debug("attribute name: stringNotation");
        // Seventh combination: stringNotation must be present and equal, and both
        // contextAddressSpace values must be similar, checked recursively as in the third
        // combination.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasStringNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getStringNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasStringNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getStringNotation();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //object attribute - contextAddressSpace
        logger.debug("attribute name: contextAddressSpace");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasContextAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasContextAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + right);
                }


                // The two context addresses must themselves satisfy one of the eight combinations.
                // Their own context values recurse the same way.
                if (left != null && right != null) {
                    if (!new IpAddressCompare(((IpAddress) this.getOriginalObject()).getContextAddressSpace()).similarObject(new IpAddressCompare(((IpAddress) obj.getOriginalObject()).getContextAddressSpace()))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Seventh combination matched.
        if (!notSimilar) {
            return true;
        }


        // Eighth and last combination starts from a passing state.
        notSimilar = false;

        //primitive string
        //primitive attribute - addressSpace
        logger.debug("attribute name: addressSpace");
        // Eighth combination: addressSpace and stringNotation must both be present and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                    left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                    right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //primitive attribute - stringNotation
        logger.debug("attribute name: stringNotation");
        // Reached only if addressSpace matched. Example: "A" with stringNotation "host-a" on both
        // sides passes; any difference in stringNotation falls through to the final false.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((IpAddress) this.getOriginalObject()).hasStringNotation()) {
                    left = ((IpAddress) this.getOriginalObject()).getStringNotation();
                    logger.debug("left=" + left);
                }

                if (((IpAddress) obj.getOriginalObject()).hasStringNotation()) {
                    right = ((IpAddress) obj.getOriginalObject()).getStringNotation();
                    logger.debug("right=" + right);
                }


                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Eighth combination matched.
        if (!notSimilar) {
            return true;
        }


        // No combination matched. Every combination needs at least one of dotNotation,
        // byteNotation or stringNotation present and equal, so an address lacking all three always
        // ends here.
        return false;
    }

    /**
     * Adds an addressSpace entry to results only on a difference. A value on the left only is
     * recorded as (left, null), a value on the right only as (null, right), and two unequal values
     * as (left, right). Both absent or equal adds nothing. An exception is logged and the
     * attribute is left out of the diff.
     */
    void compareAttribute_addressSpace(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            // The has flag gates the read, so a value behind an unset flag is ignored and the side
            // counts as absent.
            if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                left = ((IpAddress) this.getOriginalObject()).getAddressSpace();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasAddressSpace()) {
                right = ((IpAddress) obj.getOriginalObject()).getAddressSpace();
                logger.debug("right=" + right);
            }


            // Example: left absent and right "A" records (null, "A"); "A" against "A" records
            // nothing; "A" against "B" records ("A", "B").
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        // Only the case with both values present writes a Diff debug line. The
                        // one-sided entries above are recorded without one.
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = addressSpace");
                        results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Here left and right are presence flags, not values; the getters are called only in the
     * branch taken. If only one flag is set, that side's value is recorded against null. If both
     * are set, the values are compared with != and a pair is recorded only when they differ.
     */
    void compareAttribute_addressType(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive int
        //primitive attribute - addressType
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasAddressType();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasAddressType();

            // Both flags unset means the attribute is absent on both sides, and nothing is
            // recorded whatever the getters would return.
            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("addressType", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getAddressType()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("addressType", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getAddressType(), null));
                }
                else {
                    // Example: both flags set, left 2 and right 3, records (2, 3). Left flag set
                    // with 2 and right flag unset records (2, null), even if the right getter
                    // would also return 2.
                    if (((IpAddress) this.getOriginalObject()).getAddressType() != ((IpAddress) obj.getOriginalObject()).getAddressType()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = addressType");
                        results.addNestedResults("addressType", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getAddressType(), ((IpAddress) obj.getOriginalObject()).getAddressType()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "byteNotation". hasByteNotation gates each read.
     */
    void compareAttribute_byteNotation(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasByteNotation()) {
                left = ((IpAddress) this.getOriginalObject()).getByteNotation();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasByteNotation()) {
                right = ((IpAddress) obj.getOriginalObject()).getByteNotation();
                logger.debug("right=" + right);
            }


            // The same byteNotation values that similarObject uses for pairing are diffed here; a
            // one-sided value still appears in results even though it would fail every
            // byteNotation combination there.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("byteNotation", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("byteNotation", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = byteNotation");
                        results.addNestedResults("byteNotation", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Diffs the contextAddressSpace reference. A value on one side only is recorded whole as an
     * ObjectCompareResults, and a pair that CompareUtil.isSameObject accepts records nothing.
     * Otherwise the pair is compared in depth by a compare class picked by reflection for their
     * model interfaces, with IpAddress as the base. Only a non-empty nested result, or a detected
     * type difference, is added under "contextAddressSpace".
     */
    void compareAttribute_contextAddressSpace(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Object
        try {
            Object left = null;
            Object right = null;

            // Unlike the string attributes, the value read here is a model object and is passed
            // whole into the results or the nested comparison.
            if (((IpAddress) this.getOriginalObject()).hasContextAddressSpace()) {
                left = ((IpAddress) this.getOriginalObject()).getContextAddressSpace();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasContextAddressSpace()) {
                right = ((IpAddress) obj.getOriginalObject()).getContextAddressSpace();
                logger.debug("right=" + right);
            }

            // One-sided differences here write a Diff debug line before they are recorded, which
            // the primitive attributes do not do.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = contextAddressSpace");
                results.addNestedResults("contextAddressSpace", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = contextAddressSpace");
                results.addNestedResults("contextAddressSpace", new ObjectCompareResults(left, null));
            }
            else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                // getModelObjectInterface maps each object to its model interface. Subtypes of
                // IpAddress on either side therefore show up as different classes and drive the
                // case numbers below.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The returned map is read through its first key only. That key is the
                // relationship case handled by the switch, and its value is the compare class name
                // instantiated for both sides. An empty map makes iter.next() throw
                // NoSuchElementException, which the outer catch logs, and the attribute is
                // skipped.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();

                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both wrappers come from the same class name through a no-argument constructor
                // and are then bound with setOriginalObject. That class must therefore have a
                // public no-argument constructor and accept the object from either side.
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute contextAddressSpace");
                // Passing the same refMap down means that a path leading back to a pair already
                // under comparison returns at once instead of recursing without end.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty nested result is recorded as is. Only an empty one goes on to the
                // type checks, because equal attributes on the shared base type can still hide a
                // difference in concrete type.
                if (!r.isEmpty()) {
                    results.addNestedResults("contextAddressSpace", r);
                }
                else {

                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Case numbers as named in the log text: 1 same class type, 2 left is the
                    // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                    // unsupported relation. Cases 1, 5 and 6, and any other value, record nothing.
                    switch (compareCase) {
                        // A null side was already handled before the nested comparison, so this
                        // case only logs a warning and adds no entry.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Same types with an empty nested diff means the references match as far
                        // as this comparison can tell, so nothing is recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        // The right object has the more specific type. A compare class for its own
                        // interface checks whether it carries any set attribute; if so, an "Object
                        // Class Type" pair of the two interface names is added to r and r is
                        // attached.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            // hasNotNullAttr on the subtype's compare class can see attributes
                            // that the base-type comparison never read, which is how a type
                            // difference with otherwise equal values becomes visible.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("contextAddressSpace", r);
                            }
                            else {
                                //back walk the inheritance tree of the right object
                                Class sClass = rightActualClass;
                                // With no set attribute found directly, the right type's
                                // interfaces are walked upward toward the left type. Example:
                                // right type C extends B extends A, left type A. The supers of C
                                // are [B]; B is not A but is assignable to A, so B's compare class
                                // runs hasNotNullAttr. If that finds nothing, the while repeats
                                // from B, whose supers [A] name the root and end the walk with a
                                // warning.
                                logger.trace("sClass name: " + sClass.getName());
                                // The root is loaded by the left interface's name; both the name
                                // test and isAssignableFrom below measure against it.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // sClass is reassigned inside the for loop. When no exit
                                    // condition fires, the next pass of the while continues from
                                    // the last interface examined at this level.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching the left type itself means no intermediate
                                        // interface showed a set attribute, so the walk ends and
                                        // no type difference is recorded.
                                        if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                            //reached root without find any valid dependent class?  should not happen
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            // An interface outside the left type's hierarchy is
                                            // passed over. If it is the last one at this level,
                                            // the walk stops with a warning.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                // For an interface inside the hierarchy, that
                                                // interface's own compare class decides through
                                                // hasNotNullAttr whether the right object holds
                                                // values that make the type difference worth
                                                // recording.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            // A true result records the same class-type pair as
                                            // the direct check above and stops both the for loop
                                            // and, through ctd, the while loop.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("contextAddressSpace", r);
                                                ctd = false;
                                                break;
                                            }

                                        }
                                    }
                                }
                            }

                            break;

                        // Mirror of case 2 with the sides swapped: the left object is the subtype.
                        // Its own compare class and, failing that, the interfaces walked up from
                        // the left type decide whether the type difference is recorded.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            // The direct check runs on the left subtype's compare class, which
                            // replaces the base-type compareLeft built for the nested comparison.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("contextAddressSpace", r);
                            }
                            else {

                                //back walk the inheritance tree of the left object
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // Here the root is the right interface, and the walk replaces
                                // compareLeft instead of compareRight.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Hitting the right interface by name ends the walk
                                        // without a recorded difference, as in case 2.
                                        if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                            //reached root without find any valid dependent class?  should not happen
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            // Interfaces that cannot be assigned to the right type
                                            // are skipped until the last one at the current level,
                                            // where the walk gives up.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // Each assignable intermediate interface gets its
                                                // own compare class, bound to the left object, to
                                                // test for set attributes.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("contextAddressSpace", r);
                                                ctd = false;
                                                break;
                                            }

                                        }
                                    }
                                }

                            }
                            break;
                        // Sibling types share only the base. The left object's own compare class
                        // is tried first, and the right's only if the left shows no set attribute;
                        // either hit records the class-type pair.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            // A hit on the left side records the type difference without
                            // consulting the right object.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("contextAddressSpace", r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                // The right sibling is checked only when the left one carries no
                                // set attribute.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("contextAddressSpace", r);
                                }
                                else {
                                    // Neither sibling holds a value, so only a warning is logged
                                    // and the empty nested result is dropped.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // An unsupported type relation records nothing and logs both interface
                        // names.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;

                    }
                }
            }
        }
        catch (Exception e) {
            // Reflection failures (an unknown class name, a failed instantiation, a failed cast)
            // and exceptions from the nested calls end here. This attribute is dropped from the
            // diff while the remaining attribute methods still run.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "dotNotation".
     */
    void compareAttribute_dotNotation(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasDotNotation()) {
                left = ((IpAddress) this.getOriginalObject()).getDotNotation();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasDotNotation()) {
                right = ((IpAddress) obj.getOriginalObject()).getDotNotation();
                logger.debug("right=" + right);
            }


            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("dotNotation", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("dotNotation", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = dotNotation");
                        results.addNestedResults("dotNotation", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Diffs the fqdns arrays as unordered collections. Elements are paired first by
     * CompareUtil.isSameObject and otherwise by similarObject on compare objects built for the
     * pair. A same-object pair records nothing, a similar pair records its nested diff as a match,
     * and elements left unpaired are recorded as left-only or right-only. The ArrayCompareResults
     * is attached under "fqdns" only when it holds at least one entry.
     */
    void compareAttribute_fqdns(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the debug line at the end; the elapsed time covers both fetching and
        // matching and does not affect the results.
        long starttime =System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Fetching runs in its own try, so a failure on either side leaves that array null. The
        // branches below treat null as empty instead of abandoning the attribute.
        try {

            if (((IpAddress) this.getOriginalObject()).hasFqdns()) {
                leftArray = ((IpAddress) this.getOriginalObject()).getFqdns();
            }

            if (((IpAddress) obj.getOriginalObject()).hasFqdns()) {
                rightArray = ((IpAddress) obj.getOriginalObject()).getFqdns();
            }

        }
        catch (Exception e) {
            // After a failed fetch the comparison still runs. A failure on one side can therefore
            // turn every element of the other side into a one-sided entry.
            logger.error(e.toString(), e);
        }


        // Second try around all pairing and result building. A failure part way through keeps the
        // entries already added to arrayCmp, and they are still attached below.
        try {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;

            // Null and zero-length arrays are treated alike. When both sides are empty nothing is
            // recorded, and the branch is deliberately empty.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //both sides are empty
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // right is empty
                for (int li = 0; li < leftArray.length; li++) {
                    // The right side has no elements, so each left element is recorded as
                    // left-only. The FqdnCompare wrapper is used here only to hand the element
                    // back through getOriginalObject.
                    compareLeft = (FqdnCompare) new com.seldelor.comparison.topology.net.FqdnCompare((Fqdn) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = fqdns, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // left is empty
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Mirror case: each right element is recorded as right-only, with a null left
                    // side.
                    compareRight = (FqdnCompare) new com.seldelor.comparison.topology.net.FqdnCompare((Fqdn) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = fqdns, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {
                //both are not empty, compare element in the arrays
                logger.debug("fqdns(com.seldelor.comparison.topology.net.IpAddressCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Working lists let matched elements be removed. remove is called on both lists
                // below, so array2List must return lists that allow removal; otherwise the outer
                // catch ends the matching.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Reset for each left element, and set only when that element is paired with some
                // right element.
                boolean matchFound = false;
                // Both loops run from the last index down, so removing the current left element
                // leaves the indices still to be visited valid. The inner loop breaks after a
                // pairing, so each left element pairs with at most one right element.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    matchFound = false;
                    // Read by index from the shrinking list; earlier iterations have removed only
                    // elements at higher positions.
                    Object left = leftList.get(li);
                    // Resolved once per left element and reused for every right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    //go through right again
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        //find the same object by guid first, then a similar one
                        Object right = rightList.get(ri);
                        // A same-object pair is removed from both lists and produces no entry, so
                        // unchanged elements are absent from the result.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(fqdnssame object NOT found.");

                            // The right element's own interface is resolved for each candidate,
                            // because elements of one array may be different subtypes.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Fqdn is the base name given to getCompareClassInfo, and the first
                            // key of the returned map is the relationship case, as in the
                            // reference attributes.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Fqdn");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // An empty map throws here and ends the whole array comparison through
                            // the outer catch, not just this candidate.
                            Integer compareCase = (Integer) iter.next();

                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // New wrappers are built for every candidate pair, so both the
                            // similarity test and the nested diff run on the compare class chosen
                            // for that pair's types.
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(fqdns leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Dissimilar candidates are skipped without removal. The left element
                            // can still pair with an earlier right element or end up left-only.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute fqdns");
                            // The nested diff of a similar pair shares refMap, so a pair already
                            // being compared elsewhere in this run returns at once.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // A non-empty nested diff is added as a match. An empty one falls
                            // through to the same class-type handling as the reference attributes,
                            // adding to arrayCmp instead of to results.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // The case values are the same as in the reference attributes;
                                // case 1 with an empty nested diff adds no match entry.
                                switch (compareCase) {
                                    // Only a warning is logged and no match entry is added, but
                                    // the pair is still consumed below.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // The right element is the subtype. A set attribute on it,
                                    // found directly or by walking its interfaces up to the left
                                    // type, records the class-type pair as a match entry.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        // The base-type compareRight is replaced by one for the
                                        // right element's own interface before the check.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //back walk the inheritance tree of the right object
                                            Class sClass = rightActualClass;
                                            // Same upward walk as in the reference attributes,
                                            // here starting from the right element's interface.
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    // Reaching the left element's interface by name ends
                                                    // the walk and leaves no match entry for this pair.
                                                    if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                                        //reached root without find any valid dependent class?  should not happen
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        // Non-assignable interfaces are skipped unless they
                                                        // are the last at this level, which stops the walk
                                                        // with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            // The intermediate interface's compare class is
                                                            // bound to the right element and checked for set
                                                            // attributes.
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // A hit adds r with the class-type pair as a match
                                                        // and stops both loops through ctd and break.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }

                                                    }
                                                }
                                            }
                                        }

                                        break;

                                    // The left element is the subtype. The walk runs up from the
                                    // left type toward the right one, replacing compareLeft.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //back walk the inheritance tree of the left object
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The right element's interface is the root that ends
                                            // this walk.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                                        //reached root without find any valid dependent class?  should not happen
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }

                                                    }
                                                }
                                            }

                                        }
                                        break;
                                    // Sibling element types: a match entry is added if either
                                    // element's own compare class finds a set attribute, with the
                                    // left checked first.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // Only the right sibling's check remains at this
                                            // point. Without a hit, a warning is logged and no
                                            // match entry is added.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;

                                }
                            }

                            // Whatever the nested result, a similar pair is consumed here: both
                            // elements leave their lists, so neither is matched again or reported
                            // as missing.
                            logger.debug("(fqdnssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    } // end for of rightList
                    // No right element was the same or similar, so this left element is reported
                    // as left-only.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.net.FqdnCompare((Fqdn) left);
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = fqdns, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // end of for of leftList
                // The sizes logged here are the unmatched counts. The left list may still hold
                // unmatched elements, while the right list holds exactly the elements reported
                // next.
                logger.debug("(fqdns) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list were never paired and are reported as
                // right-only. Example: left [f1, f2], right [f2, f3], with f2 the same object on
                // both sides and f1, f3 not similar. f2 is removed without an entry, f1 becomes
                // left-only and f3 right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    //build the result array for nested diff
                    compareRight = (FqdnCompare) new com.seldelor.comparison.topology.net.FqdnCompare((Fqdn) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = fqdns, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            // A failure during matching leaves the lists part way consumed. Entries already added
            // stay in arrayCmp, and the rest are not reported.
            logger.error(e.toString(), e);
        }

        // Attached only when something was recorded, so two equal arrays or two empty arrays add
        // no fqdns key.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("fqdns", arrayCmp);
        }

        // Elapsed milliseconds are logged at debug level only.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for fqdns(com.seldelor.comparison.topology.net.FqdnCompare) exec time: " + (endtime-starttime));

    }

    /**
     * Same reference handling as contextAddressSpace, recorded under "parentNetwork". The compare
     * class is resolved with the IpNetwork model interface as the base, so the nested
     * compareObject runs on a network compare class instead of this one.
     */
    void compareAttribute_parentNetwork(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Object
        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasParentNetwork()) {
                left = ((IpAddress) this.getOriginalObject()).getParentNetwork();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasParentNetwork()) {
                right = ((IpAddress) obj.getOriginalObject()).getParentNetwork();
                logger.debug("right=" + right);
            }

            // A network on one side only is recorded whole, with a Diff debug line.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = parentNetwork");
                results.addNestedResults("parentNetwork", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = parentNetwork");
                results.addNestedResults("parentNetwork", new ObjectCompareResults(left, null));
            }
            else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // IpNetwork is the base name given to getCompareClassInfo for this attribute,
                // where contextAddressSpace uses IpAddress.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();

                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute parentNetwork");
                // A network that refers back to an address pair already under comparison reaches
                // the refMap check of that compare class, not this method.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty network diff is attached as is; an empty one leads to the
                // type-relationship checks.
                if (!r.isEmpty()) {
                    results.addNestedResults("parentNetwork", r);
                }
                else {

                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Same case handling as contextAddressSpace, with every class-type pair
                    // recorded under "parentNetwork".
                    switch (compareCase) {
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        // The right network is the subtype; its own compare class, or those of its
                        // intermediate interfaces, decide whether the type difference is recorded.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("parentNetwork", r);
                            }
                            else {
                                //back walk the inheritance tree of the right object
                                Class sClass = rightActualClass;
                                // Walks the right network type's interfaces up toward the left
                                // network type, one level per pass of the while loop.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                            //reached root without find any valid dependent class?  should not happen
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("parentNetwork", r);
                                                ctd = false;
                                                break;
                                            }

                                        }
                                    }
                                }
                            }

                            break;

                        // The left network is the subtype; the walk runs from the left type toward
                        // the right one.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("parentNetwork", r);
                            }
                            else {

                                //back walk the inheritance tree of the left object
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The root here is the right network interface, loaded by name.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                            //reached root without find any valid dependent class?  should not happen
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("parentNetwork", r);
                                                ctd = false;
                                                break;
                                            }

                                        }
                                    }
                                }

                            }
                            break;
                        // Sibling network types: the left one is tried first, then the right one;
                        // if neither holds a value only a warning is logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("parentNetwork", r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentNetwork", r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;

                    }
                }
            }
        }
        catch (Exception e) {
            // Any failure in the lookup or the nested diff drops parentNetwork from the results
            // without affecting the other attributes.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "stringNotation".
     */
    void compareAttribute_stringNotation(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasStringNotation()) {
                left = ((IpAddress) this.getOriginalObject()).getStringNotation();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasStringNotation()) {
                right = ((IpAddress) obj.getOriginalObject()).getStringNotation();
                logger.debug("right=" + right);
            }


            // Example: left "host-a" and right "host-b" records ("host-a", "host-b"); identical
            // strings add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("stringNotation", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("stringNotation", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = stringNotation");
                        results.addNestedResults("stringNotation", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reference comparison like parentNetwork, with OrganizationalEntity from the process package
     * as the base interface and results under "orgEntity".
     */
    void compareAttribute_orgEntity(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Object
        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasOrgEntity()) {
                left = ((IpAddress) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((IpAddress) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // An organizational entity on one side only is recorded whole, with a Diff debug line.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                // The interfaces of both entities decide the compare class and the relationship
                // case, as for the other references.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // OrganizationalEntity is the base name handed to getCompareClassInfo for this
                // attribute.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();

                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The nested diff shares refMap, so an entity pair met again deeper in the
                // comparison is not compared twice.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                }
                else {

                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // An empty entity diff goes through the same six-way case handling; every
                    // recorded difference goes under "orgEntity".
                    switch (compareCase) {
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        // The right entity is the subtype; its own compare class checks for set
                        // attributes first.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                //back walk the inheritance tree of the right object
                                Class sClass = rightActualClass;
                                // Walks the right entity type's interfaces toward the left one
                                // when the direct check finds nothing.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                            //reached root without find any valid dependent class?  should not happen
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }

                                        }
                                    }
                                }
                            }

                            break;

                        // The left entity is the subtype; its own compare class checks for set
                        // attributes first.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {

                                //back walk the inheritance tree of the left object
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The root of this walk is the right entity interface.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                            //reached root without find any valid dependent class?  should not happen
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }

                                        }
                                    }
                                }

                            }
                            break;
                        // Sibling entity types are checked left first, then right.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;

                    }
                }
            }
        }
        catch (Exception e) {
            // Failures drop the orgEntity entry only; the remaining attributes are still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same flag-driven handling as addressType. Values are fetched only for sides whose flag is
     * set, and a both-present pair is compared with !=.
     */
    void compareAttribute_oslcChangeRegistrationTime(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive long
        //primitive attribute - oslcChangeRegistrationTime
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            // With both flags unset, nothing is recorded and the getters are never called.
            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                }
                else {
                    // Example: left 1000 and right 2000 records (1000, 2000); equal values add
                    // nothing.
                    if (((IpAddress) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((IpAddress) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((IpAddress) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same flag-driven handling as oslcChangeRegistrationTime, under the key
     * "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive long
        //primitive attribute - oslcRegistrationTime
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasOslcRegistrationTime();

            // A flag set on one side only records that side's value against null, whatever the
            // other getter would return.
            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getOslcRegistrationTime(), null));
                }
                else {
                    if (((IpAddress) this.getOriginalObject()).getOslcRegistrationTime() != ((IpAddress) obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getOslcRegistrationTime(), ((IpAddress) obj.getOriginalObject()).getOslcRegistrationTime()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same unordered matching as fqdns, applied to serviceInstances. ServiceInstance is the base
     * interface, ServiceInstanceCompare wraps one-sided entries, and results go under
     * "serviceInstances".
     */
    void compareAttribute_serviceInstances(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime =System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // As with fqdns, a fetch failure leaves that side null and is treated as empty below.
        try {

            if (((IpAddress) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((IpAddress) this.getOriginalObject()).getServiceInstances();
            }

            if (((IpAddress) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((IpAddress) obj.getOriginalObject()).getServiceInstances();
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }


        try {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;

            // Null and zero-length arrays both count as empty; nothing is recorded when both sides
            // are empty.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //both sides are empty
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // right is empty
                for (int li = 0; li < leftArray.length; li++) {
                    // The right side is empty, so every left service instance is reported as
                    // left-only.
                    compareLeft = (ServiceInstanceCompare) new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // left is empty
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // The left side is empty, so every right service instance is reported as
                    // right-only.
                    compareRight = (ServiceInstanceCompare) new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {
                //both are not empty, compare element in the arrays
                logger.debug("serviceInstances(com.seldelor.comparison.topology.net.IpAddressCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Removable working lists; matched elements are taken out so they cannot pair
                // twice.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound = false;
                // Backward iteration keeps the remaining indices valid when the current left
                // element is removed.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    //go through right again
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        //find the same object by guid first, then a similar one
                        Object right = rightList.get(ri);
                        // Same-object instances are consumed silently and produce no entry.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInstancessame object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // ServiceInstance is the base name for the compare class lookup,
                            // resolved again for each candidate pair.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();

                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // The candidate must pass the chosen compare class's similarObject
                            // before it is diffed and consumed.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // The nested diff shares refMap with the whole comparison.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // A non-empty diff becomes a match entry; an empty one goes through
                            // the type-relationship checks.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // Same six case values as the other reference and array
                                // attributes.
                                switch (compareCase) {
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // The right instance is the subtype; a set attribute on it, or
                                    // on an intermediate interface's view of it, adds a match
                                    // entry.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //back walk the inheritance tree of the right object
                                            Class sClass = rightActualClass;
                                            // Walks the right instance type's interfaces toward
                                            // the left one.
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                                        //reached root without find any valid dependent class?  should not happen
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }

                                                    }
                                                }
                                            }
                                        }

                                        break;

                                    // The left instance is the subtype; the walk runs from the
                                    // left type toward the right one.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //back walk the inheritance tree of the left object
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The right instance interface is the root that stops
                                            // this walk.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    if (((String) supers[i].getName()).equals(rootCls.getName())) {
                                                        //reached root without find any valid dependent class?  should not happen
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }

                                                    }
                                                }
                                            }

                                        }
                                        break;
                                    // Sibling instance types: either one holding a set attribute
                                    // adds the class-type pair as a match.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;

                                }
                            }

                            // A similar pair is consumed whether or not anything was recorded for
                            // it.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    } // end for of rightList
                    // No candidate paired with this left instance, so it is reported as left-only.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // end of for of leftList
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // The right instances that remain are reported as right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    //build the result array for nested diff
                    compareRight = (ServiceInstanceCompare) new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Attached only when at least one entry was recorded.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // Timing is logged at debug level only.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));

    }

    /**
     * Flag-driven like addressType, but a both-present pair is compared through the String.valueOf
     * forms of the values instead of with != or equals.
     */
    void compareAttribute_XA(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive attribute - XA
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasXA();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasXA();

            // Both flags unset records nothing; the getters are read only in the branch taken.
            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getXA()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getXA(), null));
                }
                else {
                    // Values whose string forms match count as equal here, even if equals on the
                    // values themselves would disagree.
                    if (!String.valueOf(((IpAddress) this.getOriginalObject()).getXA()).equals(String.valueOf(((IpAddress) obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getXA(), ((IpAddress) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as XA under the key "XD", including the comparison by string form.
     */
    void compareAttribute_XD(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive attribute - XD
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasXD();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasXD();

            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getXD()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getXD(), null));
                }
                else {
                    // A pair is recorded only when the String.valueOf forms differ.
                    if (!String.valueOf(((IpAddress) this.getOriginalObject()).getXD()).equals(String.valueOf(((IpAddress) obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getXD(), ((IpAddress) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "addressScope".
     */
    void compareAttribute_addressScope(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasAddressScope()) {
                left = ((IpAddress) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasAddressScope()) {
                right = ((IpAddress) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }


            // Example: left absent and right "global" records (null, "global").
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same flag-driven handling as addressType under the key "adminState".
     */
    void compareAttribute_adminState(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive int
        //primitive attribute - adminState
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasAdminState();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasAdminState();

            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getAdminState()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getAdminState(), null));
                }
                else {
                    // Example: left 1 and right 2 records (1, 2); left flag set with 1 and right
                    // flag unset records (1, null).
                    if (((IpAddress) this.getOriginalObject()).getAdminState() != ((IpAddress) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getAdminState(), ((IpAddress) obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same flag-driven handling as addressType under the key "bidiFlag".
     */
    void compareAttribute_bidiFlag(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive int
        //primitive attribute - bidiFlag
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasBidiFlag();

            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getBidiFlag(), null));
                }
                else {
                    // A pair is recorded only when both flags are set and the values differ by !=.
                    if (((IpAddress) this.getOriginalObject()).getBidiFlag() != ((IpAddress) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getBidiFlag(), ((IpAddress) obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "bidiFormat".
     */
    void compareAttribute_bidiFormat(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasBidiFormat()) {
                left = ((IpAddress) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((IpAddress) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }


            // Absent on both sides or equal adds nothing; otherwise exactly one bidiFormat entry
            // is added.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "cmdbSource".
     */
    void compareAttribute_cmdbSource(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasCmdbSource()) {
                left = ((IpAddress) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((IpAddress) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }


            // A source present on one side only is recorded against null.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * No has flag is consulted; the getters are read directly. A null from getCreatedBy is
     * therefore the only way a side counts as absent, and a getter that throws drops the attribute
     * through the catch.
     */
    void compareAttribute_createdBy(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            // An exception from either getter here, such as a failed cast, skips createdBy
            // entirely.
            left = ((IpAddress) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((IpAddress) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);


            // Example: left "admin" and right null records ("admin", null).
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "description".
     */
    void compareAttribute_description(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasDescription()) {
                left = ((IpAddress) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasDescription()) {
                right = ((IpAddress) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }


            // Two present but unequal descriptions are recorded as a pair with a Diff debug line.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((IpAddress) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((IpAddress) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }


            // The flag check above decides presence; a domain is recorded only when the two sides
            // differ.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "hierarchyType".
     */
    void compareAttribute_hierarchyType(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasHierarchyType()) {
                left = ((IpAddress) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((IpAddress) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }


            // Example: "A" against "B" records ("A", "B"); "A" against "A" adds nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "label".
     */
    void compareAttribute_label(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasLabel()) {
                left = ((IpAddress) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasLabel()) {
                right = ((IpAddress) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }


            // A label on one side only is recorded against null.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Read without has flags, like createdBy; only a null getter result counts as absent.
     */
    void compareAttribute_lastModifiedBy(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            // Both getters run unconditionally; a failure in either leaves lastModifiedBy out of
            // the diff.
            left = ((IpAddress) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((IpAddress) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);


            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    void compareAttribute_lastModifiedTime(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Same flag-driven handling as addressType under the key "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive long
        //primitive attribute - lastStoredTime
        try {
            boolean left = ((IpAddress) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((IpAddress) obj.getOriginalObject()).hasLastStoredTime();

            if (left != false || right != false) {
                if (left == false && right != false) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((IpAddress) obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left != false && right == false) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getLastStoredTime(), null));
                }
                else {
                    // Both flags set: the values are compared with !=, and a pair is recorded only
                    // when they differ.
                    if (((IpAddress) this.getOriginalObject()).getLastStoredTime() != ((IpAddress) obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IpAddress) this.getOriginalObject()).getLastStoredTime(), ((IpAddress) obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "locationTag".
     */
    void compareAttribute_locationTag(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasLocationTag()) {
                left = ((IpAddress) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasLocationTag()) {
                right = ((IpAddress) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }


            // Present on neither side means no entry for locationTag.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same handling as addressSpace under the key "sourceToken".
     */
    void compareAttribute_sourceToken(IpAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //primitive string

        try {
            Object left = null;
            Object right = null;

            if (((IpAddress) this.getOriginalObject()).hasSourceToken()) {
                left = ((IpAddress) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((IpAddress) obj.getOriginalObject()).hasSourceToken()) {
                right = ((IpAddress) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }


            // Example: left absent and right present records (null, right value); equal values add
            // nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.net.IpAddressCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Entry point for a top-level comparison. A fresh TwoDimensionalMap starts with no visited
     * pairs, so pairs from an earlier call are compared again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareObject method compare the current object with the one specified in the input parameter.
     * given they are both the same Model interface.
     *
     * @param o com.seldelor.comparison.ICompare.
     * @return com.seldelor.comparison.ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // o must not be null, because it is dereferenced before any try block.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names resolved here feed only the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // A guid failure affects only this log line; the comparison goes on.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns a new result that holds only the two objects, with no
        // attribute entries. A cycle of references, such as a contextAddressSpace chain that leads
        // back to a pair under comparison, stops here instead of recursing without end.
        if (refMap.get(this, o) != null){
            //for recursive objects - avoid infinite loop
            logger.debug("this " + this + " and o " +  o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both objects before any attribute is read; its return
        // value is not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // One shared result object collects the entries from every attribute method below.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        // Registered before any attribute method runs, so nested compareObject calls reached
        // through references or array elements see this pair as already under comparison.
        refMap.put(this, o, results);

        //Compare Mo's attributes

        IpAddressCompare obj;

        // A comparand wrapped by a different compare class ends the comparison here.
        try {
            obj = (IpAddressCompare) o;
        }
        catch (Exception ex) {
            // The returned result has no attribute entries and stays registered in refMap.
            return results;
        }

        //call the compare attribute functions for only the applicable attributes
        compareAttribute_addressSpace(obj, results, includeDynamic, includeDeep, refMap);
        // Each attribute method adds at most one entry, keyed by its attribute name, and catches
        // its own exceptions, so a failing attribute does not stop the ones after it. All of them
        // share results and refMap.
        compareAttribute_addressType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_byteNotation(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_contextAddressSpace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dotNotation(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fqdns(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_parentNetwork(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_stringNotation(obj, results, includeDynamic, includeDeep, refMap);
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

        // results holds one entry per differing attribute. The reference and array code tests it
        // with isEmpty to decide whether anything differed.
        return results;
    }

    /**
     * hasNotNullAttr method returns whether there is any not null attr for this object instance.
     *
     * @param includeDynamic boolean
     * @param includeDeep    boolean
     * @return boolean
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true at the first attribute that holds a value, checking attributes in
        // compareObject's order, and false when none does. Object and string attributes need the
        // has flag and a non-null value, and arrays need a non-null, non-empty array. The flag
        // alone is enough for addressType, the two oslc times, adminState, bidiFlag and
        // lastStoredTime.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((IpAddress) this.getOriginalObject()));
        // Any exception, including a failed cast when the original object is not an IpAddress,
        // makes the method return false. foundNotNullAttr is set to true only immediately before a
        // return.
        try {

            //primitive attribute - addressSpace
            if (((IpAddress) this.getOriginalObject()).hasAddressSpace()) {
                logger.trace("addressSpace=" + ((IpAddress) this.getOriginalObject()).getAddressSpace());
                // A set flag with a null value does not count, and the scan moves on to
                // addressType.
                if (((IpAddress) this.getOriginalObject()).getAddressSpace() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressSpace is not null");
                    return foundNotNullAttr;
                }
            }
            //primitive attribute - addressType
            if (((IpAddress) this.getOriginalObject()).hasAddressType()) {
                logger.trace("addressType=" + ((IpAddress) this.getOriginalObject()).getAddressType());
                foundNotNullAttr = true;
                logger.trace("addressType is not null");
                return foundNotNullAttr;
            }
            //primitive attribute - byteNotation
            if (((IpAddress) this.getOriginalObject()).hasByteNotation()) {
                logger.trace("byteNotation=" + ((IpAddress) this.getOriginalObject()).getByteNotation());
                if (((IpAddress) this.getOriginalObject()).getByteNotation() != null) {
                    foundNotNullAttr = true;
                    logger.trace("byteNotation is not null");
                    return foundNotNullAttr;
                }
            }
            //object attribute - contextAddressSpace
            if (((IpAddress) this.getOriginalObject()).hasContextAddressSpace()) {
                // A context address present behind its flag counts without looking inside it.
                logger.trace("contextAddressSpace=" + ((IpAddress) this.getOriginalObject()).getContextAddressSpace());
                if (((IpAddress) this.getOriginalObject()).getContextAddressSpace() != null) {
                    foundNotNullAttr = true;
                    logger.trace("contextAddressSpace is not null");
                    return foundNotNullAttr;
                }
            }
            //primitive attribute - dotNotation
            if (((IpAddress) this.getOriginalObject()).hasDotNotation()) {
                logger.trace("dotNotation=" + ((IpAddress) this.getOriginalObject()).getDotNotation());
                if (((IpAddress) this.getOriginalObject()).getDotNotation() != null) {
                    foundNotNullAttr = true;
                    logger.trace("dotNotation is not null");
                    return foundNotNullAttr;
                }
            }
            //array attribute - fqdns
            if (((IpAddress) this.getOriginalObject()).hasFqdns()) {
                logger.trace("fqdns=" + ((IpAddress) this.getOriginalObject()).getFqdns());
                logger.trace("fqdns array length=" + (((IpAddress) this.getOriginalObject()).getFqdns() == null ? null : ((IpAddress) this.getOriginalObject()).getFqdns().length));
                // An fqdns flag with a zero-length array does not count. Only a non-null array
                // with at least one element returns true.
                if ((((IpAddress) this.getOriginalObject()).getFqdns() != null) && (((IpAddress) this.getOriginalObject()).getFqdns().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("fqdns is not null");
                    return foundNotNullAttr;
                }
            }
            //object attribute - parentNetwork
            if (((IpAddress) this.getOriginalObject()).hasParentNetwork()) {
                logger.trace("parentNetwork=" + ((IpAddress) this.getOriginalObject()).getParentNetwork());
                if (((IpAddress) this.getOriginalObject()).getParentNetwork() != null) {
                    foundNotNullAttr = true;
                    logger.trace("parentNetwork is not null");
                    return foundNotNullAttr;
                }
            }
            //primitive attribute - stringNotation
            if (((IpAddress) this.getOriginalObject()).hasStringNotation()) {
                logger.trace("stringNotation=" + ((IpAddress) this.getOriginalObject()).getStringNotation());
                if (((IpAddress) this.getOriginalObject()).getStringNotation() != null) {
                    foundNotNullAttr = true;
                    logger.trace("stringNotation is not null");
                    return foundNotNullAttr;
                }
            }
            //object attribute - orgEntity
            if (((IpAddress) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((IpAddress) this.getOriginalObject()).getOrgEntity());
                if (((IpAddress) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - oslcChangeRegistrationTime
            if (((IpAddress) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                // The flag alone counts for the oslc times, as for addressType.
                logger.trace("oslcChangeRegistrationTime=" + ((IpAddress) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            //ip attribute - oslcRegistrationTime
            if (((IpAddress) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((IpAddress) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            //array attribute - serviceInstances
            if (((IpAddress) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((IpAddress) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((IpAddress) this.getOriginalObject()).getServiceInstances() == null ? null : ((IpAddress) this.getOriginalObject()).getServiceInstances().length));
                if ((((IpAddress) this.getOriginalObject()).getServiceInstances() != null) && (((IpAddress) this.getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - XA
            if (((IpAddress) this.getOriginalObject()).hasXA()) {
                // XA needs both its flag and a non-null value.
                logger.trace("XA=" + ((IpAddress) this.getOriginalObject()).getXA());
                if (((IpAddress) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - XD
            if (((IpAddress) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((IpAddress) this.getOriginalObject()).getXD());
                if (((IpAddress) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - addressScope
            if (((IpAddress) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((IpAddress) this.getOriginalObject()).getAddressScope());
                if (((IpAddress) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - adminState
            if (((IpAddress) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((IpAddress) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            //ip attribute - bidiFlag
            if (((IpAddress) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((IpAddress) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            //ip attribute - bidiFormat
            if (((IpAddress) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((IpAddress) this.getOriginalObject()).getBidiFormat());
                if (((IpAddress) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - cmdbSource
            if (((IpAddress) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((IpAddress) this.getOriginalObject()).getCmdbSource());
                if (((IpAddress) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - createdBy
            logger.trace("createdBy=" + ((IpAddress) this.getOriginalObject()).getCreatedBy());
            // createdBy is read without a has flag, so only a null getter result counts as unset.
            if (((IpAddress) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            //ip attribute - description
            if (((IpAddress) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((IpAddress) this.getOriginalObject()).getDescription());
                if (((IpAddress) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - hierarchyDomain
            if (((IpAddress) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((IpAddress) this.getOriginalObject()).getHierarchyDomain());
                if (((IpAddress) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - hierarchyType
            if (((IpAddress) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((IpAddress) this.getOriginalObject()).getHierarchyType());
                if (((IpAddress) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - label
            if (((IpAddress) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((IpAddress) this.getOriginalObject()).getLabel());
                if (((IpAddress) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - lastModifiedBy
            logger.trace("lastModifiedBy=" + ((IpAddress) this.getOriginalObject()).getLastModifiedBy());
            if (((IpAddress) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            //ip attribute - lastStoredTime
            if (((IpAddress) this.getOriginalObject()).hasLastStoredTime()) {
                // For lastStoredTime the flag alone is enough.
                logger.trace("lastStoredTime=" + ((IpAddress) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            //ip attribute - locationTag
            if (((IpAddress) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((IpAddress) this.getOriginalObject()).getLocationTag());
                if (((IpAddress) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            //ip attribute - sourceToken
            if (((IpAddress) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((IpAddress) this.getOriginalObject()).getSourceToken());
                if (((IpAddress) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }


        }
        catch (Exception e) {
            // The exception is logged, and the false value set at the start is what gets returned.
            logger.error(e.toString(), e);
        }

        // Reached when no attribute was set or after a caught exception; both give false.
        return foundNotNullAttr;

    }

}

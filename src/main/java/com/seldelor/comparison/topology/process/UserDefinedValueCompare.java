/*
 * Compares two wrapped UserDefinedValue model objects. similarObject answers yes or no from
 * category and value alone, while compareObject walks a fixed list of attributes and records each
 * difference as a PrimitiveCompareResults entry, named after the attribute, inside one
 * ObjectCompareResults. Each wrapper holds one object in originalObject, set by a constructor or
 * setOriginalObject before any comparison. compareObject registers each pair it starts in the
 * caller's TwoDimensionalMap, and the same pair in the same map later returns an empty result at
 * once. equals and hashCode go by the wrapped object's guid, and hasNotNullAttr checks whether any
 * listed attribute of this object is set.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.UserDefinedValue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Implementation of an ICompare wrapper to ModelObjects of
 * topology.process.UserDefinedValue. Provides the functionality of comparing
 * attributes of model objects.
 */
public class UserDefinedValueCompare extends ICompare {
    /**
     * One logger is shared by every instance of this class. The comparison paths write each
     * attribute value they read at debug or trace level and every caught exception at error level.
     * Because the attribute methods swallow their exceptions, a failed comparison step leaves only
     * an error log entry and no entry in the results, so this log is the place to look when an
     * expected difference is missing.
     */
    static private Logger logger = LogFactory.getLogger(UserDefinedValueCompare.class);

    /**
     * Contains the value of the ModelObject which is wrapped by this object.
     */
    private UserDefinedValue originalObject = null;

    /**
     * Constructor that receives the ModelObject to be wrapped.
     * 
     * @param o the model object to wrap
     */
    public UserDefinedValueCompare(final UserDefinedValue o) {
        // The argument is stored as given, and null is accepted. A null here leaves the wrapper in
        // the same state as the no-argument constructor, so setOriginalObject has to be called
        // before compareObject is used.
        originalObject = o;
    }

    /**
     * Leaves originalObject null. compareObject reads the wrapped object outside any try block, so
     * it would throw on such a wrapper, whereas equals falls back to false, hashCode to the
     * identity hash and toString to the default text. Call setOriginalObject before comparing.
     */
    public UserDefinedValueCompare() {
    }

    /**
     * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
     */
    @Override
    public void setOriginalObject(final ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not a UserDefinedValue,
        // so the field never holds a foreign type and every later cast of getOriginalObject back
        // to UserDefinedValue succeeds. A null argument passes the cast and clears the wrapped
        // object.
        originalObject = (UserDefinedValue) mo;
    }

    /**
     * returns the wrapped model object.
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returns the field itself, typed as ModelObject. Every comparison method in this class
        // casts the result back to UserDefinedValue; that cast cannot fail, because the field is
        // declared as UserDefinedValue and can only hold that type or null.
        return originalObject;
    }

    /**
     *
     * Returns true if and only if the guids of the wrapped model objects of
     * this and of the given compare object (obj) are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        // Every failure ends in false. A non-ICompare argument makes the cast throw. A null
        // argument, a missing wrapped object on either side, or a null guid on this side makes a
        // call throw NullPointerException. All of these are caught below.
        try {
            // Only the ICompare type is required here, not UserDefinedValueCompare. A wrapper of
            // another compare class whose model object carries the same guid therefore counts as
            // equal to this one.
            final ICompare that = (ICompare) obj;
            final ModelObject thisOriginal = this.getOriginalObject();
            final ModelObject thatOriginal = that.getOriginalObject();
            // Equality is decided by guid alone and attribute values play no part. Two wrappers
            // around objects with the same guid but different category or value are equal here,
            // yet compareObject can still report differences between them.
            return (thisOriginal.getGuid()).equals(thatOriginal.getGuid());
        } catch (final Exception ex) {
            // Catching Exception also absorbs any runtime failure raised inside getGuid, so equals
            // never throws to its caller. It simply returns false for any pair it cannot read.
            return false;
        }
    }

    /**
     * Returns the hash code of the guid, or super.hashCode() if it cannot be
     * obtained.
     */
    @Override
    public int hashCode() {
        // Uses the same guid that equals compares. Wrappers that are equal therefore produce equal
        // hash codes, and hash-based collections of these wrappers rely on that.
        try {
            final com.seldelor.platform.model.ModelObject thisOriginal = this.getOriginalObject();
            // A null wrapped object or a null guid throws NullPointerException here, which sends
            // control to the identity-based fallback in the catch. equals returns false in those
            // same cases, so the fallback does not break the link between equality and hashing.
            return thisOriginal.getGuid().hashCode();
        } catch (final Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * returns "com.seldelor.comparison.topology.process.UserDefinedValueCompare
     * of guid:"+guid of the wrapped model object.
     */
    @Override
    public String toString() {
        try {
            // getClass returns the runtime class, so a subclass prints its own name. When
            // originalObject is null, getGuid throws and the catch falls back to the default
            // Object text, so toString stays usable on a wrapper built with the no-argument
            // constructor.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (final Exception ex) {
            return super.toString();
        }
    }

    /**
     * Returns true if and only if this and obj are similar.
     * 
     * @param obj
     * @return true if and only if this and obj are similar.
     */
    @Override
    public boolean similarObject(final com.seldelor.comparison.ICompare obj) {
        // A null partner is never similar. Returning here skips both the guid logging and the two
        // attribute blocks, each of which would otherwise fail on the missing partner.
        if (obj == null) {
            return false;
        }
        try {
            // The logging has its own try because either wrapped object may be null. A failure
            // here is logged and the method goes on to the attribute checks, which meet the same
            // failure and turn it into a mismatch.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() 
                + " and " + obj.getOriginalObject().getGuid());
        } catch (final Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // notSimilar starts false and is only ever set to true. Each attribute block below runs
        // only while it is still false, so the first mismatch skips every later block. Example: if
        // the categories are not equal, the flag is set in the category block, the value block
        // never runs, and the method returns false.
        boolean notSimilar = false;

        //IF ANY ATTRIBUTES OF THE OBJECT DIFFER, THEN THE
        //OBJECT IS NOT SIMILAR
        Object leftObj;
        // leftObj and rightObj are shared by both blocks. Each block resets them to null before
        // reading, so a category value can never carry over into the value check.
        Object rightObj;

        //isSimilar => category ==
        logger.debug("attribute name: category");
        if (!notSimilar) {
            try {
                leftObj = null;
                rightObj = null;
                // A category is read only when hasCategory is true. Otherwise that side stays
                // null, which counts the same as a category that is present but null.
                if (((UserDefinedValue) this.getOriginalObject()).hasCategory()) {
                    leftObj = ((UserDefinedValue) this
                                    .getOriginalObject()).getCategory();
                    logger.debug("left=" + leftObj);
                }

                // The partner is read through its own getOriginalObject and cast to
                // UserDefinedValue. A partner wrapping a different model type throws
                // ClassCastException here, and the catch below counts that as a mismatch.
                if (((UserDefinedValue) obj
                        .getOriginalObject()).hasCategory()) {
                    rightObj = ((UserDefinedValue) obj
                                    .getOriginalObject()).getCategory();
                    logger.debug("right=" + rightObj);
                }

                // Unlike compareObject, which treats a value missing on both sides as no
                // difference, this check requires a category on both sides, so two objects that
                // both lack one are not similar. Example: left category set and right absent
                // leaves rightObj null, takes the else branch, and gives false.
                if ((leftObj != null) && (rightObj != null)) {
                    if (!(leftObj.equals(rightObj))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (final Exception ex) {
               // An exception here is logged and counts as a mismatch.
               logger.error(ex.toString(), ex); 
               notSimilar = true;
            }
            // Logged whether or not this block changed the flag, so the debug log shows the
            // running result after each attribute.
            logger.debug("notSimilar=" + notSimilar);
        }

        //isSimilar => value ==
        logger.debug("attribute name: value");
        // Value follows the same rule as category and is checked only when the categories already
        // matched. When the categories agree, this block alone decides the answer.
        if (!notSimilar) {
            try {
                leftObj = null;
                rightObj = null;
                // hasValue guards the read exactly as hasCategory does above. A side without a
                // value stays null and fails the both-present test that follows.
                if (((UserDefinedValue) this.getOriginalObject()).hasValue()) {
                    leftObj = ((UserDefinedValue) this
                                    .getOriginalObject()).getValue();
                    logger.debug("left=" + leftObj);
                }

                if (((UserDefinedValue) obj
                        .getOriginalObject()).hasValue()) {
                    rightObj = ((UserDefinedValue) obj
                                    .getOriginalObject()).getValue();
                    logger.debug("right=" + rightObj);
                }

                // Example: the categories are equal and both values are present but not equal, so
                // notSimilar becomes true and the method returns false. Equal values on both sides
                // leave the flag false, and the method returns true.
                if ((leftObj != null) && (rightObj != null)) {
                    if (!(leftObj.equals(rightObj))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (final Exception ex) {
               // As with category, any exception here, such as one caused by a null wrapped object
               // on either side, is logged and counted as not similar.
               logger.error(ex.toString(), ex); 
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The answer is the inverse of the flag: true only when category and value were each
        // present on both sides and equal by equals.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

        ////////////////////////////////////////////////////
        //// internal compare functions for each attribute ///////
        //////////////////////////////////////////////////

        void compareAttribute_category(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                // Each compareAttribute method adds at most one entry, named after its attribute,
                // to compareResults, and adds nothing when the two sides agree. Here a side counts
                // as absent when hasCategory is false or the category is null. Absent on both
                // sides is no difference. Absent on one side records (null, right) or (left,
                // null). Two present values are compared with equals. Example: left category
                // present and right absent records (left, null) under "category".
                try {
                        //***** category ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    // getCategory is called only after hasCategory returns true, so an unset
                    // category stays null without being read. The left value always comes from
                    // this wrapper and the right value from obj.
                    if (((UserDefinedValue) this.getOriginalObject()).hasCategory()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getCategory();
                            logger.debug("left=" + leftObj);
                    }

                    // The partner reaches this method already cast to UserDefinedValueCompare by
                    // compareObject, and its wrapped object is cast again to UserDefinedValue.
                    // That second cast succeeds for any wrapper built through the constructor or
                    // setter.
                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasCategory()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getCategory();
                            logger.debug("right=" + rightObj);
                    }

                    // The outer test skips the case where neither side has a value. After that,
                    // the branch order deals with a null side before equals is called, so equals
                    // is never invoked on a null left value.
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("category", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("category", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug("com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = category");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("category", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // Any exception in this method, for instance from a null wrapped object, is
                   // logged and swallowed. compareResults then has no category entry and
                   // compareObject moves on to the next attribute, so a failure looks the same in
                   // the results as no difference.
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Same pattern as the category comparison, applied to value. hasValue decides presence and
         * a null value counts as absent. Unlike similarObject, two objects that both lack a value
         * produce no entry here, so the two methods can disagree about such a pair.
         */
        void compareAttribute_value(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** value ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this.getOriginalObject()).hasValue()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getValue();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasValue()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getValue();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: both values present and unequal by equals records both under
                    // "value". Equal values pass the outer test but match no branch, so nothing is
                    // added.
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("value", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("value", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug("com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = value");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("value", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // A failure is only logged. The value entry is left out rather than recorded as
                   // a difference.
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Presence is decided only by hasXA on each side, not by the value read. A side whose
         * hasXA is true counts as present even if getXA returns null. When only one side has it,
         * the recorded pair puts null on the other side.
         */
        void compareAttribute_XA(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** XA ****************

                    boolean leftBool = ((UserDefinedValue) this
                                    .getOriginalObject()).hasXA();
                    boolean rightBool = ((UserDefinedValue) obj
                                    .getOriginalObject()).hasXA();
                    if (leftBool || rightBool) {
                            // The branch order matters. Both one-sided cases are tested first, so
                            // the value comparison further down runs only when both sides report
                            // hasXA true.
                            if (!leftBool && rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, ((UserDefinedValue) obj
                                                                    .getOriginalObject()).getXA());
                                    compareResults.addNestedResults("XA", pcRes);
                            } else if (leftBool && !rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    ((UserDefinedValue) this
                                                                    .getOriginalObject()).getXA(), null);
                                    compareResults.addNestedResults("XA", pcRes);
                            } else if (!String.valueOf(((UserDefinedValue) this
                                            .getOriginalObject()).getXA()).equals(String.valueOf(((UserDefinedValue) obj
                                            .getOriginalObject()).getXA()))) {
                                    // Reached only when the String.valueOf texts of the two values
                                    // differ, so two values with the same text count as equal, and
                                    // a null is compared as the text "null" instead of throwing.
                                    // The entry records the values exactly as getXA returns them,
                                    // not their text.
                                    logger.debug("com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = XA");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    ((UserDefinedValue) this.getOriginalObject()).getXA(),
                                                    ((UserDefinedValue) obj
                                                                    .getOriginalObject()).getXA());
                                    compareResults.addNestedResults("XA", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // Logged and swallowed like the other attribute methods, so no XA entry is
                   // added on failure.
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Works exactly like XA: hasXD alone decides presence on each side, a one-sided value is
         * recorded against null, and two present values differ only when their String.valueOf
         * texts differ.
         */
        void compareAttribute_XD(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** XD ****************

                    boolean leftBool = ((UserDefinedValue) this
                                    .getOriginalObject()).hasXD();
                    boolean rightBool = ((UserDefinedValue) obj
                                    .getOriginalObject()).hasXD();
                    if (leftBool || rightBool) {
                            if (!leftBool && rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, ((UserDefinedValue) obj
                                                                    .getOriginalObject()).getXD());
                                    compareResults.addNestedResults("XD", pcRes);
                            } else if (leftBool && !rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    ((UserDefinedValue) this
                                                                    .getOriginalObject()).getXD(), null);
                                    compareResults.addNestedResults("XD", pcRes);
                            } else if (!String.valueOf(((UserDefinedValue) this
                                            .getOriginalObject()).getXD()).equals(String.valueOf(((UserDefinedValue) obj
                                            .getOriginalObject()).getXD()))) {
                                    // Example: if both getXD results have the same text, this
                                    // branch is skipped and no XD entry appears, even when the two
                                    // results are distinct objects.
                                    logger.debug("com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = XD");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    ((UserDefinedValue) this.getOriginalObject()).getXD(),
                                                    ((UserDefinedValue) obj
                                                                    .getOriginalObject()).getXD());
                                    compareResults.addNestedResults("XD", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Follows the object pattern: a side is present only when hasAddressScope is true and the
         * value is non-null, and two present values are compared with equals on the left value.
         */
        void compareAttribute_addressScope(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** addressScope ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasAddressScope()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getAddressScope();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasAddressScope()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getAddressScope();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: both sides report hasAddressScope true but the left value is null.
                    // leftObj stays null, the first branch runs, and (null, right) is recorded
                    // under "addressScope".
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("addressScope",
                                                    pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("addressScope",
                                                    pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = addressScope");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("addressScope",
                                                    pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // Exceptions are logged and dropped. The addressScope entry is then missing and
                   // the remaining attributes are still compared.
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Handled as a primitive attribute. getAdminState is read as an int and compared with !=,
         * and presence comes only from hasAdminState because an int cannot be null. Each value is
         * boxed with Integer.valueOf so that PrimitiveCompareResults receives objects and null can
         * mark the missing side.
         */
        void compareAttribute_adminState(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** adminState ****************

                    boolean leftBool = ((UserDefinedValue) this
                                    .getOriginalObject()).hasAdminState();
                    boolean rightBool = ((UserDefinedValue) obj
                                    .getOriginalObject()).hasAdminState();
                    if (leftBool || rightBool) {
                            // Example: left without adminState and right with adminState 0 records
                            // (null, 0) under "adminState". Only the has flags choose this branch,
                            // whatever getAdminState would return on the left.
                            if (!leftBool && rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, Integer
                                                                    .valueOf(((UserDefinedValue) obj
                                                                                    .getOriginalObject())
                                                                                                    .getAdminState()));
                                    compareResults.addNestedResults("adminState", pcRes);
                            } else if (leftBool && !rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    Integer.valueOf(((UserDefinedValue) this
                                                                    .getOriginalObject()).getAdminState()),
                                                    null);
                                    compareResults.addNestedResults("adminState", pcRes);
                            } else if (((UserDefinedValue) this
                                            .getOriginalObject()).getAdminState() != ((UserDefinedValue) obj
                                            .getOriginalObject()).getAdminState()) {
                                    // Reached when both sides have adminState and the ints differ.
                                    // Example: 1 on the left and 3 on the right records (1, 3),
                                    // while 2 on both sides adds nothing.
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = adminState");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    Integer.valueOf(
                                                                    ((UserDefinedValue) this.getOriginalObject())
                                                                                    .getAdminState()),
                                                    Integer.valueOf(
                                                                    ((UserDefinedValue) obj.getOriginalObject())
                                                                                    .getAdminState()));
                                    compareResults.addNestedResults("adminState", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // A thrown exception is logged and leaves adminState out of the results. It
                   // does not stop compareObject from calling the remaining attribute methods.
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Same primitive pattern as adminState: hasBidiFlag decides presence, and the values are
         * read as int, compared with != and boxed with Integer.valueOf for the result entry.
         */
        void compareAttribute_bidiFlag(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** bidiFlag ****************

                    boolean leftBool = ((UserDefinedValue) this
                                    .getOriginalObject()).hasBidiFlag();
                    boolean rightBool = ((UserDefinedValue) obj
                                    .getOriginalObject()).hasBidiFlag();
                    if (leftBool || rightBool) {
                            if (!leftBool && rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, Integer
                                                                    .valueOf(((UserDefinedValue) obj
                                                                                    .getOriginalObject())
                                                                                                    .getBidiFlag()));
                                    compareResults.addNestedResults("bidiFlag", pcRes);
                            } else if (leftBool && !rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    Integer.valueOf(((UserDefinedValue) this
                                                                    .getOriginalObject()).getBidiFlag()),
                                                    null);
                                    compareResults.addNestedResults("bidiFlag", pcRes);
                            } else if (((UserDefinedValue) this
                                            .getOriginalObject()).getBidiFlag() != ((UserDefinedValue) obj
                                            .getOriginalObject()).getBidiFlag()) {
                                    // Example: both sides have bidiFlag, with 0 on the left and 1
                                    // on the right, so the entry (0, 1) is recorded under
                                    // "bidiFlag".
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = bidiFlag");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    Integer.valueOf(
                                                                    ((UserDefinedValue) this.getOriginalObject())
                                                                                    .getBidiFlag()),
                                                    Integer.valueOf(
                                                                    ((UserDefinedValue) obj.getOriginalObject())
                                                                                    .getBidiFlag()));
                                    compareResults.addNestedResults("bidiFlag", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Back to the object pattern: a side counts only when hasBidiFormat is true and the value
         * is non-null. Values that are equal by equals add nothing.
         */
        void compareAttribute_bidiFormat(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** bidiFormat ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasBidiFormat()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getBidiFormat();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasBidiFormat()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getBidiFormat();
                            logger.debug("right=" + rightObj);
                    }

                    // When both sides are absent, control skips the whole block and nothing is
                    // added, so an attribute that is unset on both objects never appears in the
                    // results.
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("bidiFormat", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("bidiFormat", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = bidiFormat");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("bidiFormat", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Object pattern guarded by hasCmdbSource. The left value always comes from this wrapper
         * and the right from obj, so swapping the receiver and the argument swaps the sides of the
         * recorded pair.
         */
        void compareAttribute_cmdbSource(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** cmdbSource ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasCmdbSource()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getCmdbSource();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasCmdbSource()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getCmdbSource();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: left cmdbSource present and right hasCmdbSource false records
                    // (left, null) under "cmdbSource".
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("cmdbSource", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("cmdbSource", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = cmdbSource");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("cmdbSource", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Unlike the guarded object attributes, createdBy has no has check. Both getters are
         * always called, so presence depends only on whether getCreatedBy returns null.
         */
        void compareAttribute_createdBy(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** createdBy ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    leftObj = ((UserDefinedValue) this
                                    .getOriginalObject()).getCreatedBy();
                    logger.debug("left=" + leftObj);

                    rightObj = ((UserDefinedValue) obj
                                    .getOriginalObject()).getCreatedBy();
                    logger.debug("right=" + rightObj);

                    // Example: left createdBy non-null and right null records (left, null). Both
                    // null adds nothing, and both non-null and equal also adds nothing.
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("createdBy", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("createdBy", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = createdBy");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("createdBy", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // If either wrapped object is null, the unguarded getter call throws and
                   // control lands here. The createdBy entry is then left out.
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Object pattern guarded by hasDescription. A description that is present but null is
         * treated the same as one that is absent.
         */
        void compareAttribute_description(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** description ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasDescription()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getDescription();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasDescription()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getDescription();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: both descriptions present and unequal by equals records the pair
                    // (left, right) under "description".
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("description", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("description", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = description");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("description", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Object pattern guarded by hasHierarchyDomain and compared with equals. The entry is
         * always named "hierarchyDomain", whichever branch records it.
         */
        void compareAttribute_hierarchyDomain(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** hierarchyDomain ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasHierarchyDomain()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getHierarchyDomain();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasHierarchyDomain()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getHierarchyDomain();
                            logger.debug("right=" + rightObj);
                    }

                    // The three inner branches are mutually exclusive, so each call adds at most
                    // one hierarchyDomain entry.
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("hierarchyDomain",
                                                    pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("hierarchyDomain",
                                                    pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = hierarchyDomain");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("hierarchyDomain",
                                                    pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Object pattern guarded by hasHierarchyType. Because equals is called on the left value,
         * the left value's equals decides what counts as a difference.
         */
        void compareAttribute_hierarchyType(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** hierarchyType ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasHierarchyType()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getHierarchyType();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasHierarchyType()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getHierarchyType();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: left hierarchyType absent and right present records (null, right)
                    // from the first branch.
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("hierarchyType", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("hierarchyType", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = hierarchyType");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("hierarchyType", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Object pattern guarded by hasLabel. Presence needs both the has flag and a non-null
         * value, and two present values are compared with equals.
         */
        void compareAttribute_label(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** label ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this.getOriginalObject()).hasLabel()) {
                            leftObj = ((UserDefinedValue) this.getOriginalObject())
                                            .getLabel();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj.getOriginalObject()).hasLabel()) {
                            rightObj = ((UserDefinedValue) obj.getOriginalObject())
                                            .getLabel();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: equal labels on both sides pass the outer test but match no inner
                    // branch, so nothing is added for "label".
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("label", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("label", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = label");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("label", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Like createdBy, lastModifiedBy is read on both sides without a has check, and a null
         * return is the only sign that it is absent.
         */
        void compareAttribute_lastModifiedBy(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** lastModifiedBy ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    leftObj = ((UserDefinedValue) this
                                    .getOriginalObject()).getLastModifiedBy();
                    logger.debug("left=" + leftObj);

                    rightObj = ((UserDefinedValue) obj
                                    .getOriginalObject()).getLastModifiedBy();
                    logger.debug("right=" + rightObj);

                    // Example: a null lastModifiedBy on the left and a value on the right records
                    // (null, right) under "lastModifiedBy".
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("lastModifiedBy", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("lastModifiedBy", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = lastModifiedBy");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("lastModifiedBy", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        // lastModifiedTime is intentionally not compared
        void compareAttribute_lastModifiedTime(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
            }

        /**
         * Handled as a long attribute. hasLastStoredTime alone decides presence, the values are
         * compared with !=, and they are boxed with Long.valueOf so that null can mark the missing
         * side.
         */
        void compareAttribute_lastStoredTime(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** lastStoredTime ****************

                    boolean leftBool = ((UserDefinedValue) this
                                    .getOriginalObject()).hasLastStoredTime();
                    boolean rightBool = ((UserDefinedValue) obj
                                    .getOriginalObject()).hasLastStoredTime();
                    // Example: left without lastStoredTime and right with it records (null,
                    // right). Both present with different values records both, and both absent
                    // adds nothing.
                    if (leftBool || rightBool) {
                            if (!leftBool && rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, Long
                                                                    .valueOf(((UserDefinedValue) obj
                                                                                    .getOriginalObject())
                                                                                                    .getLastStoredTime()));
                                    compareResults.addNestedResults("lastStoredTime", pcRes);
                            } else if (leftBool && !rightBool) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    Long.valueOf(((UserDefinedValue) this
                                                                    .getOriginalObject()).getLastStoredTime()),
                                                    null);
                                    compareResults.addNestedResults("lastStoredTime", pcRes);
                            } else if (((UserDefinedValue) this
                                            .getOriginalObject()).getLastStoredTime() != ((UserDefinedValue) obj
                                            .getOriginalObject()).getLastStoredTime()) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = lastStoredTime");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    Long.valueOf(
                                                                    ((UserDefinedValue) this.getOriginalObject())
                                                                                    .getLastStoredTime()),
                                                    Long.valueOf(
                                                                    ((UserDefinedValue) obj.getOriginalObject())
                                                                                    .getLastStoredTime()));
                                    compareResults.addNestedResults("lastStoredTime", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Object pattern guarded by hasLocationTag. A value present on one side only is recorded
         * against null on the other side.
         */
        void compareAttribute_locationTag(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** locationTag ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasLocationTag()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getLocationTag();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasLocationTag()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getLocationTag();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: locationTag present on both sides and unequal by equals records
                    // (left, right) under "locationTag".
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("locationTag", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("locationTag", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = locationTag");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("locationTag", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   logger.error(ex.toString(), ex); 
                }

            }

        /**
         * Last of the object attributes, using the same pattern: guarded by hasSourceToken and
         * compared with equals.
         */
        void compareAttribute_sourceToken(final UserDefinedValueCompare obj,
                                    final ObjectCompareResults compareResults,
                                    final boolean includeDynamic,
                                    final boolean includeDeep,
                                    final TwoDimensionalMap refMap) {
                try {
                        //***** sourceToken ****************

                    Object leftObj = null;
                    Object rightObj = null;
                    if (((UserDefinedValue) this
                                    .getOriginalObject()).hasSourceToken()) {
                            leftObj = ((UserDefinedValue) this
                                            .getOriginalObject()).getSourceToken();
                            logger.debug("left=" + leftObj);
                    }

                    if (((UserDefinedValue) obj
                                    .getOriginalObject()).hasSourceToken()) {
                            rightObj = ((UserDefinedValue) obj
                                            .getOriginalObject()).getSourceToken();
                            logger.debug("right=" + rightObj);
                    }

                    // Example: sourceToken absent on both sides adds nothing, and absent only on
                    // the left records (null, right).
                    if ((leftObj != null) || (rightObj != null)) {
                            if (leftObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    null, (Object) rightObj);
                                    compareResults.addNestedResults("sourceToken", pcRes);
                            } else if (rightObj == null) {
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, null);
                                    compareResults.addNestedResults("sourceToken", pcRes);
                            } else if (!(leftObj.equals(rightObj))) {
                                    logger.debug(
                                                    "com.seldelor.comparison.topology.process.UserDefinedValueCompare - Diff = sourceToken");
                                    PrimitiveCompareResults pcRes = new PrimitiveCompareResults(
                                                    (Object) leftObj, (Object) rightObj);
                                    compareResults.addNestedResults("sourceToken", pcRes);
                            }
                    }
                }
                catch (final Exception ex) {
                   // As in every attribute method, a failure is logged and the sourceToken entry
                   // is skipped.
                   logger.error(ex.toString(), ex); 
                }

            }

                /**
                 * Compares this ICompare wrapper over UserDefinedValue With the ICompare
                 * parameter (o).
                 * 
                 * @param o
                 * @param includeDynamic (Doesn't matter for this object, no dynamic 
                 *          object's attributes)
                 * @return The differences between this.originalObject and
                 *         o.originalObject.
                 */
                @Override
                public ObjectCompareResults compareObject(final ICompare o,
                                                                                                final boolean includeDynamic,
                                                                                                final boolean includeDeep) {
                        // Starts each top-level comparison with a new, empty TwoDimensionalMap, so
                        // pairs registered by earlier calls can never cut this one short.
                        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
                }
                
                /**
                 * Compares this ICompare wrapper over UserDefinedValue With the ICompare
                 * parameter (o).
                 * 
                 * @param o
                 * @param includeDynamic
                 * @param includeDeep
                 * @param refMap already compared pairs
                 * @return The differences between this.originalObject and
                 *         o.originalObject.
                 */
                @Override
                public ObjectCompareResults compareObject(final ICompare o,
                                                                                                final boolean includeDynamic,
                                                                                                final boolean includeDeep,
                                                                                                final TwoDimensionalMap refMap) {
                        // Both originals are read without any guard. The introspector calls that
                        // follow sit outside any try block, so anything they throw reaches the
                        // caller instead of being logged.
                        final ModelObject thisOriginalObject = (ModelObject) this
                                        .getOriginalObject();
                        final ModelObject thatOriginalObject = o.getOriginalObject();
                        // The interface names are used only in the debug line below. The check
                        // that actually decides whether attributes are compared is the cast of o
                        // further down.
                        final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
                        final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
                        
                        // The guid reads are wrapped so that a failure while building the log text
                        // is logged and the comparison carries on.
                        try {
                                logger.debug(
                                                "****** compareObject called for this object " +
                                                leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                                                "  and that object " + rightActualClassName + " of guid " +
                                                thatOriginalObject.getGuid());
                        }
                        catch (final Exception ex) {
                                logger.error(ex.toString(), ex);
                        }
                        // impl: check ref has been compared?
                        if (refMap.get(this, o) != null) {
                                // An entry for this pair means it was already started with this
                                // map. A fresh ObjectCompareResults for the same two objects, with
                                // no nested entries, is returned instead of the stored one, which
                                // stops a repeated or recursive comparison from running again.
                                logger.debug("this " + this + " and o " + o +
                                         " have been compared already");
                                return new ObjectCompareResults((ModelObject) this
                                                                          .getOriginalObject(),
                                                                o.getOriginalObject());
                        }
                        
                        // Both calls run before any attribute is read, and their results are not
                        // kept. A null wrapped object on either side makes one of them throw to
                        // the caller.
                        thisOriginalObject.getAllAttributes();
                        thatOriginalObject.getAllAttributes();

                        // The result is created before the type check, so even a partner of
                        // another type gets a result that names both objects.
                        final ObjectCompareResults compare_res = new ObjectCompareResults(
                                        this.getOriginalObject(),
                                        o.getOriginalObject());
                        // The pair is registered before any attribute work, under the same (this,
                        // o) keys the lookup above uses, so a later call with this map and pair
                        // takes the early return. The entry stays in the map even when the cast
                        // below fails.
                        refMap.put(this, o, compare_res);
                        
                        UserDefinedValueCompare casted_obj = null;
                        try {
                                // o is cast only here, so a partner of another compare type fails
                                // this cast and gets the empty results from the catch.
                                casted_obj = (UserDefinedValueCompare) o;
                        }
                        catch (final Exception ex) {
                                // The pair stays registered in refMap, so repeating the request
                                // with the same map returns early with an empty result instead of
                                // reaching this cast again.
                                return compare_res;
                        }

                        //***** category **************
                        compareAttribute_category(casted_obj, compare_res,
                                                    includeDynamic, includeDeep, refMap);

                        //***** value **************
                        compareAttribute_value(casted_obj, compare_res,
                                                    includeDynamic, includeDeep, refMap);

                        //***** XA **************
                        compareAttribute_XA(casted_obj, compare_res,
                                                    includeDynamic, includeDeep, refMap);

                        //***** XD **************
                        compareAttribute_XD(casted_obj, compare_res,
                                                    includeDynamic, includeDeep, refMap);

                        //***** addressScope **************
                        compareAttribute_addressScope(casted_obj, compare_res,
                                                    includeDynamic, includeDeep, refMap);

                        //***** adminState ************
                        compareAttribute_adminState(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** bidiFlag **************
                        compareAttribute_bidiFlag(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** bidiFormat **************
                        compareAttribute_bidiFormat(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** cmdbSource **************
                        compareAttribute_cmdbSource(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** createdBy **************
                        compareAttribute_createdBy(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** description **************
                        compareAttribute_description(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** hierarchyDomain **************
                        compareAttribute_hierarchyDomain(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** hierarchyType **************
                        compareAttribute_hierarchyType(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** label **************
                        compareAttribute_label(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** lastModifiedBy **************
                        compareAttribute_lastModifiedBy(
                                                    casted_obj, compare_res, includeDynamic, includeDeep, 
                                                    refMap);

                        //***** lastModifiedTime **************
                        compareAttribute_lastModifiedTime(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);

                        //***** lastStoredTime **************
                        compareAttribute_lastStoredTime(casted_obj,
                                                    compare_res, includeDynamic, includeDeep, refMap);
                        
                        //***** locationTag **************
                        compareAttribute_locationTag(casted_obj, 
                                                    compare_res, includeDynamic, includeDeep, refMap);
                    
                        //***** sourceToken **************
                        compareAttribute_sourceToken(casted_obj, compare_res,
                                                    includeDynamic, includeDeep, refMap);

                        // Each attribute method has by now added its own entry or nothing, in the
                        // fixed order from category through sourceToken, and lastModifiedTime
                        // never adds one. An empty result therefore means either that no listed
                        // attribute differed or that every failing step was logged and skipped.
                        return compare_res;
                }

                /**
                 * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
                 */
                @Override
                public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
                        // ret stays false unless a branch below finds a set attribute, and each
                        // such branch returns at once. The attributes are tested in the order
                        // listed, and the first one found set ends the scan.
                        boolean ret = false;

                    final ModelObject thisOriginalObject = this.getOriginalObject();
                        // The cast always succeeds because the field can hold only a
                        // UserDefinedValue or null. The concatenation prints the object through
                        // its toString, or "null".
                        logger.trace("hasNotNullAttr() - this original object: "+ (UserDefinedValue) getOriginalObject());

                        // Any exception inside this try, such as a null wrapped object at the
                        // first has check, is logged and the method returns false.
                        try {
                                //***** category **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasCategory()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getCategory();
                                    logger.trace("category="+myobj);
                                    
                                        // For object attributes, both the has flag and a non-null
                                        // value are needed. Example: hasCategory true with
                                        // getCategory returning null does not count, and the scan
                                        // moves on to value.
                                        if (((UserDefinedValue) getOriginalObject()).getCategory() != null) {
                                                ret = true;
                                                logger.trace("category is not null");
                                                return ret;
                                        }
                                }
                                //***** value **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasValue()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getValue();
                                    logger.trace("value="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getValue() != null) {
                                                ret = true;
                                                logger.trace("value is not null");
                                                return ret;
                                        }
                                }
                                //***** XA **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasXA()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getXA();
                                    logger.trace("XA="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getXA() != null) {
                                                ret = true;
                                                logger.trace("XA is not null");
                                                return ret;
                                        }
                                }
                                //***** XD **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasXD()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getXD();
                                    logger.trace("XD="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getXD() != null) {
                                                ret = true;
                                                logger.trace("XD is not null");
                                                return ret;
                                        }
                                }
                                //***** addressScope **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasAddressScope()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getAddressScope();
                                    logger.trace("addressScope="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getAddressScope() != null) {
                                                ret = true;
                                                logger.trace("addressScope is not null");
                                                return ret;
                                        }
                                }
                                //***** adminState ************


                            if (((UserDefinedValue) this.getOriginalObject()).hasAdminState()) {
                                        final int myprim = ((UserDefinedValue) getOriginalObject()).getAdminState();
                                    logger.trace("adminState="+myprim);
                                    
                                        // For the int and long attributes, the has flag alone
                                        // decides, because the value cannot be null. adminState
                                        // counts as set even when it is 0.
                                        ret = true;
                                        logger.trace("adminState is not null");
                                        return ret;
                                }
                                //***** bidiFlag **************


                            if (((UserDefinedValue) this.getOriginalObject()).hasBidiFlag()) {
                                        // bidiFlag follows the adminState rule: hasBidiFlag being
                                        // true is enough to return true, whatever the value.
                                        final int myprim = ((UserDefinedValue) getOriginalObject()).getBidiFlag();
                                    logger.trace("bidiFlag="+myprim);
                                    
                                        ret = true;
                                        logger.trace("bidiFlag is not null");
                                        return ret;
                                }
                                //***** bidiFormat **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasBidiFormat()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getBidiFormat();
                                    logger.trace("bidiFormat="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getBidiFormat() != null) {
                                                ret = true;
                                                logger.trace("bidiFormat is not null");
                                                return ret;
                                        }
                                }
                                //***** cmdbSource **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasCmdbSource()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getCmdbSource();
                                    logger.trace("cmdbSource="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getCmdbSource() != null) {
                                                ret = true;
                                                logger.trace("cmdbSource is not null");
                                                return ret;
                                        }
                                }
                                //***** createdBy **************
                            final Object mySimpleobj = ((UserDefinedValue) getOriginalObject()).getCreatedBy();
                        logger.trace("createdBy="+mySimpleobj);
                        
                            // createdBy has no has check here, matching
                            // compareAttribute_createdBy: a non-null getter result alone returns
                            // true.
                            if (((UserDefinedValue) getOriginalObject()).getCreatedBy() != null) {
                                        ret = true;
                                        logger.trace("createdBy is not null");
                                        return ret;
                                }
                                //***** description **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasDescription()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getDescription();
                                    logger.trace("description="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getDescription() != null) {
                                                ret = true;
                                                logger.trace("description is not null");
                                                return ret;
                                        }
                                }
                                //***** hierarchyDomain **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasHierarchyDomain()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getHierarchyDomain();
                                    logger.trace("hierarchyDomain="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getHierarchyDomain() != null) {
                                                ret = true;
                                                logger.trace("hierarchyDomain is not null");
                                                return ret;
                                        }
                                }
                                //***** hierarchyType **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasHierarchyType()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getHierarchyType();
                                    logger.trace("hierarchyType="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getHierarchyType() != null) {
                                                ret = true;
                                                logger.trace("hierarchyType is not null");
                                                return ret;
                                        }
                                }
                                //***** label **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasLabel()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getLabel();
                                    logger.trace("label="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getLabel() != null) {
                                                ret = true;
                                                logger.trace("label is not null");
                                                return ret;
                                        }
                                }
                                //***** lastModifiedBy **************
                            final Object myModifiedByobj = ((UserDefinedValue) getOriginalObject()).getLastModifiedBy();
                        logger.trace("lastModifiedBy="+myModifiedByobj);
                        
                            // lastModifiedBy is likewise checked by its getter alone.
                            // lastModifiedTime is never tested in this scan.
                            if (((UserDefinedValue) getOriginalObject()).getLastModifiedBy() != null) {
                                        ret = true;
                                        logger.trace("lastModifiedBy is not null");
                                        return ret;
                                }
                                //***** lastStoredTime **************


                            if (((UserDefinedValue) this.getOriginalObject()).hasLastStoredTime()) {
                                        final long myprim = ((UserDefinedValue) getOriginalObject()).getLastStoredTime();
                                    logger.trace("lastStoredTime="+myprim);
                                    
                                        // lastStoredTime counts as set on hasLastStoredTime alone,
                                        // as with the int attributes above.
                                        ret = true;
                                        logger.trace("lastStoredTime is not null");
                                        return ret;
                                }
                                //***** locationTag **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasLocationTag()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getLocationTag();
                                    logger.trace("locationTag="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getLocationTag() != null) {
                                                ret = true;
                                                logger.trace("locationTag is not null");
                                                return ret;
                                        }
                                }
                                //***** sourceToken **************
                            if (((UserDefinedValue) this.getOriginalObject()).hasSourceToken()) {
                                        final Object myobj = ((UserDefinedValue) getOriginalObject()).getSourceToken();
                                    logger.trace("sourceToken="+myobj);
                                    
                                        if (((UserDefinedValue) getOriginalObject()).getSourceToken() != null) {
                                                ret = true;
                                                logger.trace("sourceToken is not null");
                                                return ret;
                                        }
                                }
                        }
                        catch (final Exception ex) {
                                // Reaching the catch means no earlier branch returned, so ret is
                                // still false and the method reports that no attribute is set.
                                logger.error(ex.toString(), ex);
                        }

                        // Reached with false when none of the listed attributes is set, or after a
                        // logged exception.
                        return ret;
                }

        }

/*
 * Compares two view definitions attribute by attribute and records each difference as a nested
 * primitive result under that attribute's name. Each ViewDefinitionCompare wraps one
 * ViewDefinition as its original object. compareObject on one wrapper takes a second wrapper and
 * registers a fresh ObjectCompareResults for the pair in a shared TwoDimensionalMap. It then runs
 * the per-attribute methods in a fixed order, and each of them reads both originals and adds at
 * most one entry. Identity for equals and hashCode is the wrapped object's guid, similarObject
 * matches on the name alone, and hasNotNullAttr scans one side to report whether any of the same
 * attributes holds a value.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.ViewDefinition;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a single ViewDefinition and implements the ICompare operations for it. Methods read the
 * wrapped object through getOriginalObject and cast it back to ViewDefinition at each use, so
 * every attribute read goes through that accessor.
 */
public class ViewDefinitionCompare extends ICompare {

    /**
     * One logger is shared by all instances. Debug output traces each compared value and each
     * difference found, and trace output follows the hasNotNullAttr scan.
     */
    private static Logger logger = LogFactory.getLogger(ViewDefinitionCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called. In the
     * methods that wrap their reads in try blocks, a null here shows up as a caught and logged
     * exception rather than a thrown one.
     */
    private ViewDefinition originalObject = null;

    /**
     * Binds the wrapper to orig at once, so compareObject, similarObject and hasNotNullAttr can be
     * called without a separate setOriginalObject step.
     */
    public ViewDefinitionCompare(ViewDefinition orig) {
        originalObject = orig;
    }

    /**
     * Leaves originalObject null. setOriginalObject has to run before this wrapper takes part in a
     * comparison, or every attribute read fails inside its try block.
     */
    public ViewDefinitionCompare() {

    }

    /**
     * The cast means any ModelObject that is not a ViewDefinition throws ClassCastException here,
     * before anything is stored, so the field only ever holds a ViewDefinition or null.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ViewDefinition) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their original objects carry equal guids, whatever the wrappers'
     * concrete classes, as long as o is some ICompare.
     */
    public boolean equals(Object o) {

        try {
            // A non-ICompare argument throws ClassCastException here. A null o casts without error
            // and then fails at the getOriginalObject call below. Either way the catch returns
            // false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null original on either side, or a null guid on this side, throws
            // NullPointerException, which the catch also turns into false.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid, so wrappers that equals treats as equal, because their guids match, get the
     * same hash. When the guid cannot be read, for example while the original is still null, the
     * superclass hashCode is used instead.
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
     * Produces the wrapper's class name followed by the guid. For example, a guid of g1 gives the
     * class name plus " of guid:g1". If the original is null, the superclass toString is returned
     * instead.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" +
                    this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Reports whether two wrappers stand for the same view by comparing names only: the result is
     * true exactly when both originals have a name and the two names are equal. Example: "Ops" and
     * "Ops" give true, and "Ops" and "Dev" give false. Two views that both lack a name also give
     * false, because a missing value on either side marks the pair not similar.
     */
    public boolean similarObject(ICompare obj) {
        boolean notSimilar = false;

        // A null argument is never similar and returns before any logging.
        if (obj == null)
            return false;
        // The debug line has its own try, so a failure while building it only logs an error. The
        // name check below still runs and reaches its own failure path if the originals are
        // unusable.
        try {
            logger.debug("similarObject called for : " +
                    this.getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: name");
        // notSimilar is still false at this point, so the name block always runs.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                // The name is read only when hasName reports it set. Otherwise left stays null and
                // counts as absent.
                if (((ViewDefinition) this.getOriginalObject()).hasName()) {
                    left = ((ViewDefinition) this.getOriginalObject()).
                            getName();

                    logger.debug("left=" + left);
                }
                // The argument's original is cast to ViewDefinition too. If obj wraps some other
                // model type, the cast throws and the catch below marks the pair not similar.
                if (((ViewDefinition) obj.getOriginalObject()).hasName()) {
                    right = ((ViewDefinition) obj.getOriginalObject()).
                            getName();

                    logger.debug("right=" + right);
                }

                // Both names must be present and equal under equals. A null on either side,
                // including a set name whose value is null, makes the pair not similar.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar = true;

            } catch (Exception e) {
                // A failed cast or any other exception counts as not similar instead of
                // propagating to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }
        // Turns notSimilar into the returned answer: true only when no check above set it.
        if (notSimilar == false)
            return true;
        else
            return false;

    }


    /**
     * Records a name difference in results under the key "name", reading each side only when
     * hasName is true, so an unset name becomes null. Four outcomes follow: both null adds
     * nothing, one null adds a pair with null on that side, two unequal values add both, and equal
     * values add nothing. Example: left "Ops" with right unset gives ("Ops", null).
     */
    void compareAttribute_name(ViewDefinitionCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic, boolean includeDeep,
                               TwoDimensionalMap refMap) {
        // Every exception inside is logged and swallowed. A failure here leaves results without a
        // name entry and lets compareObject move on to the next attribute.
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasName()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getName();

                logger.debug("left=" + left);
            }

            // obj's side is read the same way, through obj's original object, which must also be a
            // ViewDefinition or the cast throws.
            if (((ViewDefinition) obj.getOriginalObject()).hasName()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getName();
                logger.debug("right=" + right);
            }

            // When both sides are absent no entry is made, so an attribute that neither side sets
            // never appears in results.
            if (left != null || right != null) {
                // left is null here, so right must be non-null: the value exists only on obj's
                // side.
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("name", primRes);

                } else if (right == null) {
                    // right is null while left is not, so the value exists only on this side.
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("name", primRes);

                } else if (!left.equals(right)) {
                    // Reached only when both values are non-null and unequal under equals. Both
                    // are kept, left from this wrapper and right from obj.
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = name");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("name", primRes);

                }
            }

        } catch (Exception e) {
            // Logged without rethrowing, so a broken name never stops the later attribute
            // comparisons.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Here the has-flags themselves serve as left and right. The values are read only for the
     * sides that have them, and they are compared as text only when both sides do. Example: left
     * has XA and right does not, which records left's value against null.
     */
    void compareAttribute_XA(ViewDefinitionCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep,
                             TwoDimensionalMap refMap) {
        // A set XA whose value is null still takes the one-sided branches below, whereas the name
        // scheme would have treated it as absent and skipped it.
        try {
            boolean left = ((ViewDefinition) this.getOriginalObject()).hasXA();
            boolean right = ((ViewDefinition) obj.getOriginalObject()).hasXA();

            // With neither flag set, nothing is recorded, even if the getters would return
            // something.
            if (left || right) {

                // Only obj has XA, so its value is recorded against null. The getter is called
                // here because the flags carry no value.
                if (!left && right == true) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, ((ViewDefinition) obj.getOriginalObject()).
                                                    getXA());
                    results.addNestedResults("XA", primRes);

                } else if (left == true && !right) {
                    // Only this side has XA, so this value is recorded against null.
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getXA(), null);
                    results.addNestedResults("XA", primRes);

                } else if (!String.valueOf(((ViewDefinition) this.getOriginalObject()).
                           getXA()).equals( 
                           String.valueOf(((ViewDefinition) obj.getOriginalObject()).getXA()))) {
                    // Reached when both flags are set and the String.valueOf texts differ. The raw
                    // values, not the texts, go into the result. Two values of different types
                    // that print the same text count as equal and add nothing.
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = XA");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getXA(),
                                                    ((ViewDefinition) obj.getOriginalObject()).getXA());
                    results.addNestedResults("XA", primRes);

                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of obj's original, is logged and leaves XA
            // without an entry.
            logger.error(e.toString(), e);
        }

    }

    void compareAttribute_XD(ViewDefinitionCompare obj,
                             ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep,
                             TwoDimensionalMap refMap) {
        // Uses the same flag-driven scheme as XA: presence comes from hasXD on each side, and the
        // values are read only inside the branch that records them.
        try {
            boolean left = ((ViewDefinition) this.getOriginalObject()).hasXD();
            boolean right = ((ViewDefinition) obj.getOriginalObject()).hasXD();

            if (left || right) {

                // Set only on obj's side, so it is recorded as null against obj's value.
                if (!left && right == true) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, ((ViewDefinition) obj.getOriginalObject()).
                                                    getXD());
                    results.addNestedResults("XD", primRes);

                } else if (left == true && !right) {
                    // Set only on this side, so it is recorded as this value against null.
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getXD(), null);
                    results.addNestedResults("XD", primRes);

                } else if (!String.valueOf(((ViewDefinition) this.getOriginalObject()).
                           getXD()).equals( 
                           String.valueOf(((ViewDefinition) obj.getOriginalObject()).getXD()))) {
                    // Both flags are set and the String.valueOf texts differ. The stored pair
                    // keeps the raw values.
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = XD");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getXD(),
                                                    ((ViewDefinition) obj.getOriginalObject()).getXD());
                    results.addNestedResults("XD", primRes);

                }
            }
        } catch (Exception e) {
            // Logged and swallowed, so the remaining attributes still get compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Uses the same value-driven scheme as name under the key "addressScope". An unset attribute
     * and a set one holding null both count as absent, and two present values are compared with
     * equals.
     */
    void compareAttribute_addressScope(ViewDefinitionCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // Read only behind hasAddressScope, so an unset scope stays null and is not fetched at
            // all.
            if (((ViewDefinition) this.getOriginalObject()).hasAddressScope()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getAddressScope();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasAddressScope()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getAddressScope();
                logger.debug("right=" + right);
            }

            // Example: left "a" and right "b" reach the last branch and record both. Left "a" with
            // right unset records ("a", null).
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("addressScope", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("addressScope", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = addressScope");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("addressScope", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so the attributes after addressScope are still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Flag-driven like XA, but when both sides are set the values are compared directly with !=
     * instead of through String.valueOf. A differing pair is stored under "adminState".
     */
    void compareAttribute_adminState(ViewDefinitionCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            // Presence is hasAdminState alone. The value itself is read only inside the branch
            // that uses it.
            boolean left =
                ((ViewDefinition) this.getOriginalObject()).hasAdminState();
            boolean right =
                ((ViewDefinition) obj.getOriginalObject()).hasAdminState();

            // Example: this side set and obj unset gives (this value, null). Both set with values
            // that != finds equal adds nothing.
            if (left || right) {

                if (!left && right == true) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, ((ViewDefinition) obj.getOriginalObject()).
                                                    getAdminState());
                    results.addNestedResults("adminState", primRes);

                } else if (left == true && !right) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getAdminState(), null);
                    results.addNestedResults("adminState", primRes);

                } else if (((ViewDefinition) this.getOriginalObject()).
                           getAdminState() !=
                           ((ViewDefinition) obj.getOriginalObject()).
                           getAdminState()) {
                    // Both are set and != reports a difference. Each getter is called again to
                    // build the stored pair.
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = adminState");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getAdminState(),
                                                    ((ViewDefinition) obj.getOriginalObject()).
                                                    getAdminState());
                    results.addNestedResults("adminState", primRes);

                }
            }
        } catch (Exception e) {
            // Logged and swallowed, leaving adminState without an entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Uses the same flag-driven scheme and direct != comparison as adminState, keyed "bidiFlag".
     */
    void compareAttribute_bidiFlag(ViewDefinitionCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap) {
        try {
            boolean left = ((ViewDefinition) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((ViewDefinition) obj.getOriginalObject()).hasBidiFlag();

            // Nothing is recorded when neither side has the flag set.
            if (left || right) {

                // Set only on obj's side: recorded as null against obj's value.
                if (!left && right == true) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, ((ViewDefinition) obj.getOriginalObject()).
                                                    getBidiFlag());
                    results.addNestedResults("bidiFlag", primRes);

                } else if (left == true && !right) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getBidiFlag(), null);
                    results.addNestedResults("bidiFlag", primRes);

                } else if (((ViewDefinition) this.getOriginalObject()).
                           getBidiFlag() !=
                           ((ViewDefinition) obj.getOriginalObject()).getBidiFlag()) {
                    // Both are set and != reports a difference, so both values are stored.
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = bidiFlag");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getBidiFlag(),
                                                    ((ViewDefinition) obj.getOriginalObject()).getBidiFlag());
                    results.addNestedResults("bidiFlag", primRes);

                }
            }
        } catch (Exception e) {
            // Logged and swallowed so the later attributes still run.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "bidiFormat". A set attribute whose value is null cannot be
     * told apart from an unset one.
     */
    void compareAttribute_bidiFormat(ViewDefinitionCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasBidiFormat()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getBidiFormat();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getBidiFormat();
                logger.debug("right=" + right);
            }

            // Both absent adds nothing. One absent records the other against null, and two present
            // values are stored only if equals finds them different.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("bidiFormat", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("bidiFormat", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = bidiFormat");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("bidiFormat", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed, leaving bidiFormat without an entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "cmdbSource". Each side is fetched only when hasCmdbSource is
     * true.
     */
    void compareAttribute_cmdbSource(ViewDefinitionCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasCmdbSource()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getCmdbSource();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getCmdbSource();
                logger.debug("right=" + right);
            }

            // Example: left unset and right "s" give (null, "s"). Equal present values give
            // nothing.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("cmdbSource", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("cmdbSource", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = cmdbSource");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("cmdbSource", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so description and the later attributes still get compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Unlike the other value-driven attributes, this one has no has-check. Both getters are called
     * unconditionally, and a null result alone marks a side as absent.
     */
    void compareAttribute_createdBy(ViewDefinitionCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // Read directly. If the getter throws, the catch below drops the createdBy entry.
            left = ((ViewDefinition) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((ViewDefinition) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // Example: left "u1" and right null give ("u1", null). Both null give nothing.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("createdBy", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("createdBy", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = createdBy");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("createdBy", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so description is still compared next.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "description". An unset description and a null one both count
     * as absent.
     */
    void compareAttribute_description(ViewDefinitionCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasDescription()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getDescription();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasDescription()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getDescription();
                logger.debug("right=" + right);
            }

            // Present values are compared with equals, so two distinct objects with equal content
            // add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("description", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("description", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = description");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("description", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed, leaving description without an entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "hierarchyDomain". Each side is fetched only behind
     * hasHierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(ViewDefinitionCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getHierarchyDomain();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getHierarchyDomain();
                logger.debug("right=" + right);
            }

            // One-sided values are recorded against null, and two present values only when equals
            // says they differ.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("hierarchyDomain", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("hierarchyDomain", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = hierarchyDomain");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("hierarchyDomain", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so hierarchyType is still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "hierarchyType". Each side is fetched only behind
     * hasHierarchyType.
     */
    void compareAttribute_hierarchyType(ViewDefinitionCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasHierarchyType()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getHierarchyType();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getHierarchyType();
                logger.debug("right=" + right);
            }

            // Example: left "t1" and right "t2" record both. Left "t1" with right unset records
            // ("t1", null).
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("hierarchyType", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("hierarchyType", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = hierarchyType");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("hierarchyType", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so label is still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "label". Each side is fetched only behind hasLabel.
     */
    void compareAttribute_label(ViewDefinitionCompare obj,
                                ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep,
                                TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).hasLabel()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getLabel();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).hasLabel()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getLabel();
                logger.debug("right=" + right);
            }

            // Both absent adds nothing. Otherwise the same four-way split as name decides the
            // entry.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("label", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("label", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = label");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("label", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so lastModifiedBy is still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Like createdBy, there is no has-check, so a null from the getter is the only sign of
     * absence. The entry key is "lastModifiedBy".
     */
    void compareAttribute_lastModifiedBy(ViewDefinitionCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // Called unconditionally. A throwing getter lands in the catch and leaves no entry.
            left =
                    ((ViewDefinition) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right =
                    ((ViewDefinition) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            // Example: both sides "u1" add nothing. "u1" against "u2" records both.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("lastModifiedBy", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("lastModifiedBy", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = lastModifiedBy");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("lastModifiedBy", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so the time and tag attributes are still compared.
            logger.error(e.toString(), e);
        }

    }

    void compareAttribute_lastModifiedTime(ViewDefinitionCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {

    }

    /**
     * Flag-driven with a direct != comparison, like adminState. A stored time on one side only is
     * recorded against null under "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(ViewDefinitionCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((ViewDefinition) this.getOriginalObject()).hasLastStoredTime();
            boolean right =
                ((ViewDefinition) obj.getOriginalObject()).hasLastStoredTime();

            // Neither side having a stored time means no entry at all.
            if (left || right) {

                if (!left && right == true) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, ((ViewDefinition) obj.getOriginalObject()).
                                                    getLastStoredTime());
                    results.addNestedResults("lastStoredTime", primRes);

                } else if (left == true && !right) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getLastStoredTime(), null);
                    results.addNestedResults("lastStoredTime", primRes);

                } else if (((ViewDefinition) this.getOriginalObject()).
                           getLastStoredTime() !=
                           ((ViewDefinition) obj.getOriginalObject()).
                           getLastStoredTime()) {
                    // Both times are present and != reports them different, so both are stored.
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = lastStoredTime");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(((ViewDefinition) this.getOriginalObject()).
                                                    getLastStoredTime(),
                                                    ((ViewDefinition) obj.getOriginalObject()).
                                                    getLastStoredTime());
                    results.addNestedResults("lastStoredTime", primRes);

                }
            }
        } catch (Exception e) {
            // Logged and swallowed so locationTag and sourceToken are still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "locationTag". Each side is fetched only behind
     * hasLocationTag.
     */
    void compareAttribute_locationTag(ViewDefinitionCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).
                hasLocationTag()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getLocationTag();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).
                hasLocationTag()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getLocationTag();
                logger.debug("right=" + right);
            }

            // One-sided tags are recorded against null, and two present tags only when equals says
            // they differ.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("locationTag", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("locationTag", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = locationTag");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("locationTag", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed so sourceToken is still compared.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Value-driven like name, keyed "sourceToken". This is the last attribute compareObject
     * checks.
     */
    void compareAttribute_sourceToken(ViewDefinitionCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ViewDefinition) this.getOriginalObject()).
                hasSourceToken()) {
                left = ((ViewDefinition) this.getOriginalObject()).
                        getSourceToken();

                logger.debug("left=" + left);
            }

            if (((ViewDefinition) obj.getOriginalObject()).
                hasSourceToken()) {
                right = ((ViewDefinition) obj.getOriginalObject()).
                        getSourceToken();
                logger.debug("right=" + right);
            }

            // Example: left unset and right "k" give (null, "k"). Equal tokens give nothing.
            if (left != null || right != null) {
                if (left == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(null, right);
                    results.addNestedResults("sourceToken", primRes);

                } else if (right == null) {
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, null);
                    results.addNestedResults("sourceToken", primRes);

                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.gui.customviews.ViewDefinitionCompare - Diff = sourceToken");
                    PrimitiveCompareResults primRes =
                        new PrimitiveCompareResults(left, right);
                    results.addNestedResults("sourceToken", primRes);

                }
            }

        } catch (Exception e) {
            // Logged and swallowed. compareObject returns results right after this call either
            // way.
            logger.error(e.toString(), e);
        }

    }


    /**
     * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared at the outset.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep,
                             new TwoDimensionalMap());
    }

    /**
     * Builds the result for this pair, or returns an empty one when the pair is already in refMap.
     * The entry is stored before any attribute is compared, so a later call that passes the same
     * refMap and the same pair, even one made while this comparison is still running, takes the
     * early return instead of starting over.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {

        ObjectCompareResults results;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The class names come from the model interface each original implements and are used only
        // in the debug line below.
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // A failure while building this debug line is logged and does not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object " +
                         leftActualClassName + " of guid " +
                         thisOriginalObject.getGuid() +
                         "  and that object " + rightActualClassName +
                         " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // refMap is keyed by the pair of wrappers. On a hit, the method returns a new
        // ObjectCompareResults for the same originals with no nested entries, not the stored
        // object.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o +
                         " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        // getAllAttributes is called on both originals before the result object is built and
        // before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        results = new ObjectCompareResults(this.getOriginalObject(),
                                           o.getOriginalObject());
        // Registered before the cast and the attribute calls, so even the early return below
        // leaves this pair marked as compared.
        refMap.put(this, o, results);

        ViewDefinitionCompare obj;
        // If o is some other ICompare subtype, the cast fails and results is returned with no
        // nested entries.
        try {
            obj = (ViewDefinitionCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // The attribute methods run in this fixed order, each adding at most one nested entry to
        // results. Each one catches its own exceptions, so one failing attribute does not keep the
        // rest from being compared.
        compareAttribute_name(obj, results, includeDynamic, includeDeep,
                              refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,
                                      refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
                                    refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
                                  refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
                                    refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
                                    refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
                                   refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep,
                                     refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,
                                         includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,
                                       includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,
                                        includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,
                                          includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,
                                        includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
                                     refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
                                     refMap);


        // This is the same object stored in refMap, now holding one entry for each attribute found
        // to differ.
        return results;
    }


    /**
     * Answers whether this side holds at least one value, stopping at the first attribute found
     * and walking them in the order compareObject compares them. Most attributes need both their
     * has-flag and a non-null value. adminState, bidiFlag and lastStoredTime count on the flag
     * alone, while createdBy and lastModifiedBy count on a non-null getter result alone. Example:
     * a view with only a label set passes every earlier check and returns true at label.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,
                                  boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     ((ViewDefinition) this.getOriginalObject()));
        // Each block below returns true as soon as it finds a value, so foundNotNullAttr is still
        // false whenever execution reaches the end of the try or the catch.
        try {
            if (((ViewDefinition) this.getOriginalObject()).hasName()) {
                logger.trace("name=" +
                             ((ViewDefinition) this.getOriginalObject()).getName());
                // A set name whose value is null does not count, and the scan moves on to XA.
                if (((ViewDefinition) this.getOriginalObject()).getName() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");

                    return foundNotNullAttr;
                }
            }


            // XA needs both its flag and a non-null value, unlike compareAttribute_XA, which goes
            // by the flags alone.
            if (((ViewDefinition) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" +
                             ((ViewDefinition) this.getOriginalObject()).getXA());
                if (((ViewDefinition) this.getOriginalObject()).getXA() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");

                    return foundNotNullAttr;

                }
            }


            if (((ViewDefinition) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" +
                             ((ViewDefinition) this.getOriginalObject()).getXD());
                if (((ViewDefinition) this.getOriginalObject()).getXD() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");

                    return foundNotNullAttr;

                }
            }


            // addressScope counts only when set and non-null.
            if (((ViewDefinition) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getAddressScope());
                if (((ViewDefinition) this.getOriginalObject()).
                    getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");

                    return foundNotNullAttr;

                }
            }


            // adminState counts as soon as hasAdminState is true. Its value is only traced, never
            // null-checked.
            if (((ViewDefinition) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getAdminState());

                foundNotNullAttr = true;
                logger.trace("adminState is not null");

                return foundNotNullAttr;

            }

            // bidiFlag likewise counts on the flag alone.
            if (((ViewDefinition) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getBidiFlag());

                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");

                return foundNotNullAttr;

            }


            // bidiFormat needs both the flag and a non-null value.
            if (((ViewDefinition) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getBidiFormat());
                if (((ViewDefinition) this.getOriginalObject()).
                    getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");

                    return foundNotNullAttr;

                }
            }


            if (((ViewDefinition) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getCmdbSource());
                if (((ViewDefinition) this.getOriginalObject()).
                    getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");

                    return foundNotNullAttr;

                }
            }


            // createdBy has no has-flag check here, matching compareAttribute_createdBy: a
            // non-null getter result alone is enough.
            logger.trace("createdBy=" +
                         ((ViewDefinition) this.getOriginalObject()).getCreatedBy());
            if (((ViewDefinition) this.getOriginalObject()).getCreatedBy() !=
                null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");

                return foundNotNullAttr;

            }


            // description needs both the flag and a non-null value.
            if (((ViewDefinition) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getDescription());
                if (((ViewDefinition) this.getOriginalObject()).
                    getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");

                    return foundNotNullAttr;

                }
            }


            if (((ViewDefinition) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getHierarchyDomain());
                if (((ViewDefinition) this.getOriginalObject()).
                    getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");

                    return foundNotNullAttr;

                }
            }


            if (((ViewDefinition) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getHierarchyType());
                if (((ViewDefinition) this.getOriginalObject()).
                    getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");

                    return foundNotNullAttr;

                }
            }


            // label needs both the flag and a non-null value.
            if (((ViewDefinition) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" +
                             ((ViewDefinition) this.getOriginalObject()).getLabel());
                if (((ViewDefinition) this.getOriginalObject()).getLabel() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");

                    return foundNotNullAttr;

                }
            }


            // lastModifiedBy, like createdBy, is judged by its getter result alone.
            logger.trace("lastModifiedBy=" +
                         ((ViewDefinition) this.getOriginalObject()).
                         getLastModifiedBy());
            if (((ViewDefinition) this.getOriginalObject()).getLastModifiedBy() !=
                null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");

                return foundNotNullAttr;

            }


            // lastStoredTime counts on hasLastStoredTime alone, matching its flag-driven compare
            // method.
            if (((ViewDefinition) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getLastStoredTime());

                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");

                return foundNotNullAttr;

            }


            // locationTag needs both the flag and a non-null value.
            if (((ViewDefinition) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getLocationTag());
                if (((ViewDefinition) this.getOriginalObject()).
                    getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");

                    return foundNotNullAttr;

                }
            }


            // sourceToken is the last check. If it fails too, the method falls through to return
            // false.
            if (((ViewDefinition) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" +
                             ((ViewDefinition) this.getOriginalObject()).
                             getSourceToken());
                if (((ViewDefinition) this.getOriginalObject()).
                    getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");

                    return foundNotNullAttr;

                }
            }


        } catch (Exception e) {
            // Any exception during the scan is logged and the method reports false, even if an
            // attribute further down would have held a value.
            logger.error(e.toString(), e);
        }

        // Reached either after a full scan that found nothing or after the catch, and in both
        // cases the value is false.
        return foundNotNullAttr;
    }
}

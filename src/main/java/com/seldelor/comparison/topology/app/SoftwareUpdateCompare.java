/*
 * Wraps a SoftwareUpdate so it can be compared with another wrapper through ICompare.
 * similarObject tries three identity rules in order and reports a match as soon as any rule holds.
 * Each rule is a conjunction of attributes that must be present and equal on both sides.
 * compareObject skips pairs already recorded in a TwoDimensionalMap and otherwise leaves the
 * attribute comparison to SoftwareModificationCompare. equals, hashCode and toString key on the
 * wrapped object's guid.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareUpdate;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds its own typed originalObject and overrides both accessors, so every method here reads that
 * field rather than anything kept by SoftwareModificationCompare.
 */
public class SoftwareUpdateCompare extends SoftwareModificationCompare
{
    private static Logger logger = LogFactory.getLogger(SoftwareUpdateCompare.class);

    // ///////////////////////////////////////////////////////////////////////////////
    // single valued instance variables
    //

    private SoftwareUpdate originalObject = null;

    // //////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    //

    public SoftwareUpdateCompare(SoftwareUpdate originalObject) {
        // null is accepted; until a real object is set, the guid-based methods use their
        // fallbacks.
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before comparing.
     */
    public SoftwareUpdateCompare() {
    }

    // /////////////////////////////////////////////////////////////////////
    // IMPLEMENTATION OF com.seldelor.comparison.ICompare
    //

    // ------------------------------------------------------------------------------
    // singular

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not a SoftwareUpdate makes this cast throw ClassCastException to
        // the caller.
        originalObject = (SoftwareUpdate) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    // ---------------------------------------------------------------------
    // equals, hashcode etc

    @Override
    public boolean equals(Object o) {
        // Equality rests on guid alone: a null argument, a non-ICompare object, or a missing
        // original or guid on either side lands in the catch and yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // The guid path fails when nothing is wrapped, so the superclass hash is used instead,
            // keeping hashCode from throwing.
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            // Used when the guid cannot be read, for example before an object has been set.
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {

        // A null partner is never similar, and it never reaches the rule checks.
        if (obj == null) return false;

        try {
            // This is only logging; an error is recorded and the rules still run, where the same
            // failure makes each rule fail.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        { // similarity rule 1

            // Rule 1 requires manufacturerName, versionString and productName to be present and
            // equal on both sides.
            boolean notSimilar = false;

            // begin outer if

            logger.debug("attribute name: manufacturerName");

            // Always true on entry; the same guard on the following attributes skips them once one
            // attribute has failed.
            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareUpdate) this.getOriginalObject()).hasManufacturerName()) {
                        left = ((SoftwareUpdate) this.getOriginalObject()).getManufacturerName();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareUpdate) obj.getOriginalObject()).hasManufacturerName()) {
                        right = ((SoftwareUpdate) obj.getOriginalObject()).getManufacturerName();
                        logger.debug("right=" + right);
                    }

                    // Missing on either side counts as a mismatch, so two objects that both lack
                    // manufacturerName do not satisfy this rule.
                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    // An exception here sets notSimilar, so the rule fails.
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            logger.debug("attribute name: versionString");

            // Reached with notSimilar false only when manufacturerName matched.
            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareUpdate) this.getOriginalObject()).hasVersionString()) {
                        left = ((SoftwareUpdate) this.getOriginalObject()).getVersionString();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareUpdate) obj.getOriginalObject()).hasVersionString()) {
                        right = ((SoftwareUpdate) obj.getOriginalObject()).getVersionString();
                        logger.debug("right=" + right);
                    }

                    // Example: left "1.0" and right "2.0" set notSimilar, so productName is not
                    // examined and rule 2 is tried next.
                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            logger.debug("attribute name: productName");

            // This check runs only when the first two rule 1 attributes matched.
            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareUpdate) this.getOriginalObject()).hasProductName()) {
                        left = ((SoftwareUpdate) this.getOriginalObject()).getProductName();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareUpdate) obj.getOriginalObject()).hasProductName()) {
                        right = ((SoftwareUpdate) obj.getOriginalObject()).getProductName();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            // A match here returns immediately, so rules 2 and 3 are evaluated only when rule 1
            // fails.
            if (notSimilar == false) return true;
        } // block

        { // similarity rule 2

            // Rule 2 uses a fresh flag, so a failure in rule 1 does not carry over; it needs
            // manufacturerName and productId.
            boolean notSimilar = false;

            // begin outer if

            logger.debug("attribute name: manufacturerName");

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareUpdate) this.getOriginalObject()).hasManufacturerName()) {
                        left = ((SoftwareUpdate) this.getOriginalObject()).getManufacturerName();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareUpdate) obj.getOriginalObject()).hasManufacturerName()) {
                        right = ((SoftwareUpdate) obj.getOriginalObject()).getManufacturerName();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            logger.debug("attribute name: productId");

            // Example: manufacturer "M" on both sides with version "1" vs "2" fails rule 1, but an
            // equal productId on both sides makes rule 2 return true.
            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareUpdate) this.getOriginalObject()).hasProductId()) {
                        left = ((SoftwareUpdate) this.getOriginalObject()).getProductId();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareUpdate) obj.getOriginalObject()).hasProductId()) {
                        right = ((SoftwareUpdate) obj.getOriginalObject()).getProductId();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            // When manufacturerName is absent on either side, rules 1 and 2 both fail and only
            // rule 3 remains.
            if (notSimilar == false) return true;
        } // block

        { // similarity rule 3

            // Rule 3 rests on managedSystemName alone and needs no manufacturer or product data.
            boolean notSimilar = false;

            // begin outer if

            logger.debug("attribute name: managedSystemName");

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareUpdate) this.getOriginalObject()).hasManagedSystemName()) {
                        left = ((SoftwareUpdate) this.getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareUpdate) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((SoftwareUpdate) obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }

                    // As in the other rules, a ClassCastException from a partner that does not
                    // wrap a SoftwareUpdate is caught below and treated as a mismatch.
                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            if (notSimilar == false) return true;
        } // block

        // Reached only when none of the three rules held.
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each call builds a new map, so repeat-pair tracking covers just this comparison tree.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * uses TwoDimensionalMap to reference this and that to avoid infinite loop
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        // o must be non-null; this call and the two introspection lookups below run outside any
        // try.
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // An entry for the (this, o) pair already in refMap means this pair is skipped without
        // calling the superclass, which stops the cycle the Javadoc describes.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a different ICompare type also gets the empty result on this path.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes runs on both objects, with results discarded, before
        // super.compareObject reads them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // SoftwareModificationCompare supplies every reported difference; this class adds none.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // Any cast failure is caught and ignored, so the results are returned the same whatever
        // type o is.
        try {
            // type check only
            SoftwareUpdateCompare obj = (SoftwareUpdateCompare) o;
        }
        catch (Exception ex) {
        }

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Nothing assigns this flag afterwards, so the method always reports false.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (SoftwareUpdate) this.getOriginalObject());

        return foundNotNullAttr;
    }
}

/*
 * Wraps a Performs relationship in the ICompare contract so that two such relationships can be
 * matched and compared. Identity is the guid of the wrapped object, and equals, hashCode and
 * toString all read it. similarObject gives a loose match by checking source, type and target in
 * that order, stopping at the first mismatch. compareObject hands the detailed comparison to
 * RelationshipCompare and skips pairs already recorded in the shared TwoDimensionalMap. An
 * instance built with the no-argument constructor needs setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Performs;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PerformsCompare extends  RelationshipCompare {

/**
 * Shared by all instances; debug lines trace each attribute check and error lines record caught
 * exceptions.
 */
private static Logger logger = LogFactory.getLogger(PerformsCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs, and compareObject
     * reads it outside any try block.
     */
    private Performs originalObject = null;

    /*
     *
     *  Constructors
     *
     */

    public PerformsCompare(Performs originalObject) {
        this.originalObject = originalObject;
    }
    
    public PerformsCompare() {
        super();
    }

    /*
     *
     *  Should be Overridden for each subclass
     *
     */
    
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for a model object of another relationship type; a
        // null mo is accepted and clears the field.
        this.originalObject = (Performs) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /*
     *
     * equals implementation override
     *
     */

    public boolean equals(Object o) {
        // Two wrappers are equal when their original objects share a guid. The class of the other
        // wrapper is not checked, so a wrapper of another relationship type with the same guid
        // also counts as equal.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            // A null or non-ICompare o, a missing original on either side, or a null guid on this
            // side all end here as false rather than an exception.
            return false;
        }
    }

    /*
     *
     * hashCode implementation override
     *
     */

    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // With no original object or guid, the identity hash from Object is used.
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // Example: an original with guid g1 gives the full class name followed by " of
            // guid:g1".
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /*
     *
     * ICompare interface
     *
     */

    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // The logging is wrapped so that a missing original on either side is only logged and does
        // not stop the attribute checks.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Each of the three blocks runs only while notSimilar is still false, so the first
        // mismatch fixes the result and later attributes are skipped.
        boolean notSimilar = false;
        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                // A missing source leaves left null, and the check below treats that as a
                // mismatch.
                if (((Performs) this.getOriginalObject()).hasSource()) {
	            left = ((Performs) this.getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }

                // The cast throws when obj wraps another relationship type, and the catch turns
                // that into a mismatch.
                if (((Performs) obj.getOriginalObject()).hasSource()) {
                    right = ((Performs) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }
                // When both sides have a source, the inner conditions hold and the source guids
                // are compared; different guids make the pair not similar. When either side lacks a
                // source, the pair is not similar.
                if (left != null && right != null) {
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
                else {
                    notSimilar = false;
                }
                }
                else {
                notSimilar = true;
                }
            }
            catch (Exception e) {
                // An exception sets notSimilar, so the next attribute is not checked.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                // Type follows the same pattern, but its values are compared with equals rather
                // than by guid.
                if (((Performs) this.getOriginalObject()).hasType()) {
	            left = ((Performs) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }

                if (((Performs) obj.getOriginalObject()).hasType()) {
                    right = ((Performs) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // Equal types keep notSimilar false, so target is checked next; a type missing on
                // either side is a mismatch.
                if (left != null && right != null) {
                notSimilar = !(left.equals(right));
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
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                if (((Performs) this.getOriginalObject()).hasTarget()) {
	            left = ((Performs) this.getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }

                if (((Performs) obj.getOriginalObject()).hasTarget()) {
                    right = ((Performs) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                // This follows the same rule as source: present on both sides, the guids decide,
                // and missing on either side is not similar.
                if (left != null && right != null) {
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
                else {
                    notSimilar = false;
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


    // Example: sources with guid g1 on both sides pass and equal types pass, then targets with
    // guids g2 and g3 set notSimilar, so false is returned.
    return !notSimilar;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts from an empty TwoDimensionalMap, so pairs seen in earlier
        // calls have no effect.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface lookups run outside the try block, and only the debug logging below is
        // protected.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Pairs already in refMap get an empty result instead of a second comparison, which stops
        // cycles in the relationship graph. o is not cast here, so it need not be a PerformsCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both calls run before the superclass comparison, and their return values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The same refMap is passed on, so the superclass and any nested comparisons share one
        // map; this method itself only reads it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);



        try {
            PerformsCompare obj = (PerformsCompare) o;

        }
        catch (Exception ex) {
        }
        return results;
    }
 
    /**
     * Returns false for any original object, and neither flag is read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    boolean foundNotNullAttr = false;
    ModelObject originalObj = this.getOriginalObject();
    // The cast only shapes the trace message, and a null original logs as null.
    logger.trace("hasNotNullAttr() - this original object: " + (Performs) this.getOriginalObject());

    return foundNotNullAttr;
    }

}

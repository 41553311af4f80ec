/*
 * Wraps a PhysicallyContains relationship for the ICompare comparison framework and keys it by the
 * guid of the wrapped object in equals, hashCode and toString. similarObject checks target first,
 * then type, then source. It returns false at the first attribute that differs or is missing on
 * either side. compareObject passes a TwoDimensionalMap of visited pairs through to
 * RelationshipCompare, which does the detailed comparison. The no-argument constructor leaves no
 * wrapped object, so setOriginalObject has to come first.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.PhysicallyContains;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PhysicallyContainsCompare extends  RelationshipCompare {

/**
 * One logger for every instance. It records each attribute check at debug level and each caught
 * exception at error level.
 */
private static Logger logger = LogFactory.getLogger(PhysicallyContainsCompare.class);

    /**
     * Null until a constructor argument or setOriginalObject supplies it; compareObject
     * dereferences it without a try block.
     */
    private PhysicallyContains originalObject = null;

    /*
     *
     *  Constructors
     *
     */

    public PhysicallyContainsCompare(PhysicallyContains originalObject) {
        this.originalObject = originalObject;
    }
    
    public PhysicallyContainsCompare() {
        super();
    }

    /*
     *
     *  Should be Overridden for each subclass
     *
     */
    
    public void setOriginalObject(ModelObject mo) {
        // A model object of any other relationship type makes this cast throw ClassCastException,
        // while null is stored as given.
        this.originalObject = (PhysicallyContains) mo;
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
        // Equality depends only on the guids of the two original objects and not on the wrapper
        // classes. A wrapper of a different relationship type whose original has the same guid is
        // therefore equal.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            // Covers a null o, an o that is not an ICompare, a missing original on either side,
            // and a null guid on this side.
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
            // Falls back to the identity hash from Object when there is no original or guid, which
            // keeps the call from throwing.
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // Example: an original with guid g7 prints as the full class name followed by " of
            // guid:g7"; a missing original falls through to the catch.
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

        // Only the logging is guarded here, so unset originals still reach the attribute checks,
        // where their exceptions make the pair not similar.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The three blocks share this flag and each runs only while it is false, so later
        // attributes are skipped once one differs.
        boolean notSimilar = false;
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                // hasTarget guards the read, so a target that is not set leaves left null and
                // counts as a mismatch below.
                if (((PhysicallyContains) this.getOriginalObject()).hasTarget()) {
	            left = ((PhysicallyContains) this.getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }

                // If obj wraps a relationship that is not a PhysicallyContains, this cast throws
                // and the pair becomes not similar.
                if (((PhysicallyContains) obj.getOriginalObject()).hasTarget()) {
                    right = ((PhysicallyContains) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                // Target present on both sides has its guids compared, and different guids make
                // the pair not similar. Missing on either side also makes the pair not
                // similar.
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
                // On an exception, notSimilar is set, so checking stops.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                // Type uses the same presence rule as target, but the two values are compared with
                // equals instead of by guid.
                if (((PhysicallyContains) this.getOriginalObject()).hasType()) {
	            left = ((PhysicallyContains) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }

                if (((PhysicallyContains) obj.getOriginalObject()).hasType()) {
                    right = ((PhysicallyContains) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // Example: equal types leave notSimilar false and source is checked next; a type
                // set on one side only sets notSimilar to true.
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
        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                if (((PhysicallyContains) this.getOriginalObject()).hasSource()) {
	            left = ((PhysicallyContains) this.getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }

                if (((PhysicallyContains) obj.getOriginalObject()).hasSource()) {
                    right = ((PhysicallyContains) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }
                // Same rule as target: present on both sides passes only with equal guids, and
                // missing on either side fails.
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


    // Example: targets with guid g1 on both sides pass, equal types pass, and sources with guids
    // g2 and g3 set notSimilar, so false is returned.
    return !notSimilar;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new TwoDimensionalMap per top-level call means no pairs carry over from earlier calls.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups sit outside the try block, which guards only the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // An already-visited pair returns an empty result to stop cycles. o is not cast here, so
        // it need not be a PhysicallyContainsCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both calls happen before the superclass comparison; their return values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The refMap received here is passed on unchanged, so the superclass and any nested
        // comparisons share it; this method only reads it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);



        try {
            PhysicallyContainsCompare obj = (PhysicallyContainsCompare) o;

        }
        catch (Exception ex) {
        }
        return results;
    }
 
    /**
     * Returns false no matter what the original object holds, and neither flag is used.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    boolean foundNotNullAttr = false;
    ModelObject originalObj = this.getOriginalObject();
    // The cast only changes how the original is joined into the trace text, and a null original
    // appears as null.
    logger.trace("hasNotNullAttr() - this original object: " + (PhysicallyContains) this.getOriginalObject());

    return foundNotNullAttr;
    }

}

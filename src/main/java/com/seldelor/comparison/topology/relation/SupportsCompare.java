/*
 * Compares two Supports relationship objects through compare wrappers that are identified by the
 * guid of the relationship they hold. The relationship is set through the constructor or
 * setOriginalObject and is read back through getOriginalObject. equals, hashCode and toString rely
 * on that guid alone. similarObject checks target, then source, then type, and stops at the first
 * failing attribute. compareObject consults refMap to avoid comparing a pair twice and then
 * delegates the diff to RelationshipCompare.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare implementation for the Supports relationship within the topology domain of CDM.
 */
public class SupportsCompare extends RelationshipCompare {

    /**
     * One static logger serves all instances and records each attribute and side that
     * similarObject reads.
     */
    private static Logger logger = LogFactory.getLogger(SupportsCompare.class);

    /**
     * The Supports relationship being compared, or null until one is supplied.
     */
    private Supports originalObject = null;

    public SupportsCompare(Supports originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * This constructor leaves the relationship null, so equals returns false and hashCode and
     * toString use their Object fallbacks until setOriginalObject is called.
     */
    public SupportsCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A non-Supports object throws ClassCastException here, but null is accepted.
        originalObject = (Supports) mo;       
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality holds between any ICompare wrappers, of any class, whose wrapped objects have equal
     * guids. A null argument, a null object or a null guid makes the code throw inside the try,
     * and the method returns false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid that equals compares, which keeps the two methods consistent; it falls back
     * to the identity hash when the guid cannot be read.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to the default string when there is no wrapped object to take a guid from.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * The order here is target, source, then type. True requires all three to be present on both
     * sides, endpoints with the same guid, and types that are equal by equals.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // A failure while building this debug message is logged and does not stop the checks
            // that follow.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + ((ICompare) obj).getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Once this flag becomes true, the remaining attribute blocks are skipped.
        boolean notSimilar = false;

        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // When obj wraps something other than Supports, this cast throws and the pair is
                // judged not similar.
                if (((Supports) getOriginalObject()).hasTarget()) {
                    left = ((Supports) getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((Supports) obj.getOriginalObject()).hasTarget()) {
                    right = ((Supports) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }

                // A target missing on either side makes the pair not similar. When both are
                // present, different guids set notSimilar.
                if ((left != null) && (right != null)) {
                    // We have values to compare
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            // Targets match by guid. For example, G5 against G5 leaves the flag
                            // false, and G5 against G6 sets it.
                            if (!((com.seldelor.platform.model.ModelObject) left).getGuid().equals(((com.seldelor.platform.model.ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } // at least one side has no value
                else {
                	// Two relationships that both lack a target also reach this branch and are not
                	// similar.
                	notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                // Exceptions such as a null guid on the left target, or a failed cast, all count
                // as not similar.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Source is read only when the targets have already matched.
                if (((Supports) getOriginalObject()).hasSource()) {
                    left = ((Supports) getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((Supports) obj.getOriginalObject()).hasSource()) {
                    right = ((Supports) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    // We have values to compare
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            // Sources follow the same guid rule as targets; for example, sources
                            // G7 and G8 fail even when the targets matched.
                            if (!((com.seldelor.platform.model.ModelObject) left).getGuid().equals(((com.seldelor.platform.model.ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } // at least one side has no value
                else {
                	// A source missing on either side fails the check.
                	notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Type is checked last and only after both endpoints have matched.
                if (((Supports) getOriginalObject()).hasType()) {
                    left = ((Supports) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((Supports) obj.getOriginalObject()).hasType()) {
                    right = ((Supports) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    // We have values to compare
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // at least one side has no value
                else {
                notSimilar = true;
                }             


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // For example, targets G5 and G5 with sources G7 and G7 but unequal types give false.
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Each top-level call starts from a new TwoDimensionalMap, so no pair has been recorded yet.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Before finalCompare, lookup first in refMap for ref diffed objects       
        // To prevent circular loop during diffing         

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names are used only for logging. They are resolved before the try, so a null
        // wrapped object fails here rather than being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap gets empty results instead of recursing, which stops cycles.
        // o is not cast here, so it need not be a SupportsCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The empty result still names both wrapped objects.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both wrapped objects receive getAllAttributes before the superclass comparison.
        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // RelationshipCompare produces the whole diff and is given the same refMap that was
        // checked above.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {

            SupportsCompare obj = (SupportsCompare) o;

        } catch (Exception ex) {
            // results from the superclass are returned unchanged
        }

        return results;

    }

    /**
     * Only traces the wrapped object, and the result stays false regardless of includeDynamic or
     * includeDeep.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;

        // The cast throws ClassCastException for a wrapped object of another type, but not for
        // null.
        Supports obj = (Supports) getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + obj);

        return foundNotNullAttr;
    }
}

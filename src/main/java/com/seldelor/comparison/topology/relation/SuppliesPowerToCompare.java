/*
 * Compares two SuppliesPowerTo relationship objects wrapped by compare objects, identifying each
 * wrapper by the guid of the relationship it holds. The wrapped object comes from the constructor
 * or from setOriginalObject, and every other method reads it through getOriginalObject. equals,
 * hashCode and toString depend only on that guid. similarObject checks source, type and target in
 * turn and stops at the first mismatch. compareObject hands the full diff to RelationshipCompare,
 * after a refMap check that stops repeat comparisons of a pair.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.SuppliesPowerTo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare implementation for the SuppliesPowerTo relationship within the topology domain of CDM.
 */
public class SuppliesPowerToCompare extends RelationshipCompare {

    /**
     * One static logger is shared by every instance; similarObject writes a debug line for each
     * attribute and each side it reads.
     */
    private static Logger logger = LogFactory.getLogger(SuppliesPowerToCompare.class);

    /**
     * The relationship being compared; it stays null until the constructor or setOriginalObject
     * supplies one.
     */
    private SuppliesPowerTo originalObject = null;

    public SuppliesPowerToCompare(SuppliesPowerTo originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * With this constructor the wrapped object is null until setOriginalObject runs, so equals
     * returns false and hashCode and toString use their Object fallbacks until then.
     */
    public SuppliesPowerToCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of any other type throws ClassCastException here, while null is stored as
        // is.
        originalObject = (SuppliesPowerTo) mo;       
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid, even if the other is a
     * different ICompare class. A null argument, a non-ICompare, or a null object or guid on
     * either side throws inside the try and yields false.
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
     * Hashes the same guid that equals compares, so equal wrappers land in the same hash bucket.
     * With no wrapped object or no guid it falls back to the identity hash.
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
     * Produces the class name plus the guid, for example "...SuppliesPowerToCompare of guid:G1",
     * and falls back to the default string when the wrapped object is missing.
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
     * Returns true only when source, type and target are all present on both sides and match.
     * Source and target match by guid, and type matches by equals.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An exception while building this log message is only logged, and the attribute
            // checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + ((ICompare) obj).getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Each block below runs only while this flag is still false, so the first failing
        // attribute decides the result and the later ones are not read.
        boolean notSimilar = false;

        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // If obj wraps some other relationship type, the cast throws and the catch below
                // marks the pair not similar.
                if (((SuppliesPowerTo) getOriginalObject()).hasSource()) {
                    left = ((SuppliesPowerTo) getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((SuppliesPowerTo) obj.getOriginalObject()).hasSource()) {
                    right = ((SuppliesPowerTo) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }

                // When both sides have a source, their guids decide: different guids set notSimilar.
                if ((left != null) && (right != null)) {
                    // We have values to compare
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            // Source endpoints are matched by guid, not by object identity. For
                            // example, sources with guids G1 and G1 pass, while G1 and G2 set the
                            // flag.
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
                	// This branch also runs when both sources are absent, so two relationships
                	// with no source are not similar.
                	notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                // A null guid on the left source, for instance, throws a NullPointerException that
                // ends up here.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Type values are compared with equals on the values themselves, with no guid
                // lookup.
                if (((SuppliesPowerTo) getOriginalObject()).hasType()) {
                    left = ((SuppliesPowerTo) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((SuppliesPowerTo) obj.getOriginalObject()).hasType()) {
                    right = ((SuppliesPowerTo) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    // We have values to compare
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } // at least one side has no value
                else {
                // As with source, a type missing on one or both sides fails the check.
                notSimilar = true;
                }             


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Target is checked only after source and type have both passed.
                if (((SuppliesPowerTo) getOriginalObject()).hasTarget()) {
                    left = ((SuppliesPowerTo) getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((SuppliesPowerTo) obj.getOriginalObject()).hasTarget()) {
                    right = ((SuppliesPowerTo) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }

                // Target follows the same rule as source: a value missing on either side makes the
                // pair not similar. When both are present, different guids set notSimilar.
                if ((left != null) && (right != null)) {
                    // We have values to compare
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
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
                notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // For example, matching source guid G1, equal types and target guids G2 and G3 give false,
        // because only the target check failed.
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * A new TwoDimensionalMap is created for each top-level call, so no pairs are recorded as
     * already compared when it starts.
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
        // These interface names appear only in the debug message. They are computed outside the
        // try, so a null wrapped object throws here rather than being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap gets empty results and does not recurse again. This
        // breaks cycles between objects that reference each other. o is not cast here, so
        // another compare type gets these empty results too.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The empty result still carries both wrapped objects, so callers can tell which pair
            // it refers to.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both wrapped objects before the superclass comparison
        // runs.
        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // The attribute diff comes entirely from RelationshipCompare, which receives the same
        // refMap that the check above consulted.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {

            SuppliesPowerToCompare obj = (SuppliesPowerToCompare) o;

        } catch (Exception ex) {
            // results from the superclass are returned unchanged
        }

        return results;

    }

    /**
     * Reads the wrapped object only to trace it, and the result remains false whatever the flags
     * are.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;

        // The cast throws ClassCastException if the wrapped object has another type, but it
        // accepts null.
        SuppliesPowerTo obj = (SuppliesPowerTo) getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + obj);

        return foundNotNullAttr;
    }
}

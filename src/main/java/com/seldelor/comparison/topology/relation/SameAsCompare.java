/*
 * Wraps a SameAs relationship so that it can be compared with another wrapper. Equality, hashing
 * and the text form all rest on the wrapped object's guid. similarObject checks the type, then the
 * target, then the source, and stops at the first mismatch. compareObject skips pairs already in
 * the reference map and otherwise passes attribute comparison to RelationshipCompare. The wrapped
 * object must be set, through the constructor or setOriginalObject, before any comparison.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.SameAs;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SameAsCompare extends RelationshipCompare {

    /**
     * One logger is shared by all instances; it records each attribute step at debug level.
     */
    private static Logger logger = LogFactory.getLogger(SameAsCompare.class);
    // Holds value of property originalObject.
    private SameAs originalObject = null;

    /** Creates a new instance of SameAsCompare */
    public SameAsCompare(SameAs originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. Until setOriginalObject is called, equals returns false and
     * hashCode and toString fall back to Object's versions, because getGuid on null throws.
     */
    public SameAsCompare() {
    }

    /** Setter for property originalObject.
     * @param mo New value of property originalObject.
     */
    public void setOriginalObject(ModelObject mo) {
        // A non-SameAs argument throws ClassCastException and the field keeps its old value.
        this.originalObject = (SameAs) mo;
    }

    /** Getter for property originalObject.
     * @return Value of property originalObject.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have the same guid, even if the wrappers
     * are different ICompare classes. A non-ICompare argument, a null object or a null guid on
     * this side gives false instead of an exception.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches equals by hashing the guid. It falls back to identity hashing only when the wrapped
     * object or its guid is null.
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
     * Produces, for example, the class name followed by " of guid:" and the guid. It uses Object's
     * form when no object is wrapped.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" +
                    getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /** compare attributes to find out if two SameAs objects are similar
     *  @return true for similar objects, false for not similar objects
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar.
        if (obj == null) {
            return false;
        }
        try {
            // A failure here, such as a null wrapped object, is only logged; the attribute checks
            // still run and decide the result.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Each attribute block runs only while this flag is still false, so the first mismatch
        // skips the remaining checks.
        boolean notSimilar = false;
        //attribute type
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Type is compared with equals. A type missing on either side counts as a
                // mismatch, so two objects that both lack a type are not similar.
                if (((SameAs) getOriginalObject()).hasType()) {
                    left = ((SameAs) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((SameAs) obj.getOriginalObject()).hasType()) {
                    right = ((SameAs) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // For example, type "x" on both sides leaves the flag false; "x" against an absent
                // type sets it.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else { //at least one of the objects does not contain the attribute
                    //not similar
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An exception sets notSimilar, so a failed read rejects the pair.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //attribute target
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Target is compared by the guid of the referenced model objects, not by
                // reference. A value that is not a ModelObject fails the cast, and the catch marks
                // the pair not similar.
                if (((SameAs) getOriginalObject()).hasTarget()) {
                    left = ((SameAs) getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((SameAs) obj.getOriginalObject()).hasTarget()) {
                    right = ((SameAs) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            //compare guids
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else { //at least one of the objects does not contain the attribute
                    //not similar
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //attribute source
        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Source follows the same guid rule as target and is checked only when type and
                // target already matched.
                if (((SameAs) getOriginalObject()).hasSource()) {
                    left = ((SameAs) getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((SameAs) obj.getOriginalObject()).hasSource()) {
                    right = ((SameAs) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            //compare guids
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else { //at least one of the objects does not contain the attribute
                    //not similar
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //we finish the comparison
        if (!notSimilar) {
            // Example: equal types and equal target guids but different source guids set the flag
            // in the last block, so false is returned.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts with an empty reference map, so the pair is always compared in full.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(
            ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A null o throws NullPointerException here, before any logging or map lookup.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                    rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //check first to see if
        //the comparison for these two objects is already
        //in the reference map
        if (refMap.get(this, o) != null) {
            // A pair already recorded in refMap gets a new results object holding just the two
            // originals, with no attribute comparison. This keeps a pair reached again during a
            // deep comparison from being compared twice.
            logger.debug("this " + this + " and o " + o +
                    " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // Attribute comparison itself, including use of includeDynamic, includeDeep and refMap,
        // happens in RelationshipCompare.compareObject.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        //compare the attributes through the superclass
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SameAsCompare obj = null;
        try {
            obj = (SameAsCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // The results are exactly what the superclass produced; nothing SameAs-specific is added.
        return results;
    }

    /**
     * Returns false whatever the flags are. The flags are not read, and the wrapped object is only
     * written to the trace log.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        //special implementation
        boolean foundNotNullAttr = false;
        SameAs thisOriginalObj = (SameAs) getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObj);

        return foundNotNullAttr;
    }

}

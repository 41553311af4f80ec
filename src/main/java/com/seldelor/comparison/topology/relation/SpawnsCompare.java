/*
 * Wraps a Spawns relationship for comparison with another wrapper. Identity in equals, hashCode
 * and toString comes from the wrapped object's guid. similarObject walks target, type and source
 * in that order and stops at the first difference. compareObject returns early for pairs already
 * in the reference map and otherwise uses RelationshipCompare's attribute results unchanged. The
 * Spawns object must be set before comparison, either in the constructor or with
 * setOriginalObject.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Spawns;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SpawnsCompare extends RelationshipCompare {

    /**
     * Class-wide logger used for the per-attribute debug trace.
     */
    private static Logger logger = LogFactory.getLogger(SpawnsCompare.class);
    // Holds value of property originalObject.
    private Spawns originalObject = null;

    /** Creates a new instance of SpawnsCompare */
    public SpawnsCompare(Spawns originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Without a later setOriginalObject call, the wrapper never equals another and uses Object's
     * hashCode and toString.
     */
    public SpawnsCompare() {
    }

    /** Setter for property originalObject.
     * @param mo New value of property originalObject.
     */
    public void setOriginalObject(ModelObject mo) {
        // Casts to Spawns. Any other model object throws ClassCastException and the field is left
        // as it was.
        this.originalObject = (Spawns) mo;
    }

    /** Getter for property originalObject.
     * @return Value of property originalObject.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Wrappers are equal when their wrapped objects have the same guid, even across wrapper
     * classes. Failures such as a non-ICompare argument or a null object return false.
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
     * Kept consistent with equals by hashing the guid. It uses the identity hash when there is no
     * object or guid.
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
     * Produces the class name, " of guid:" and the guid, or Object's form when nothing is wrapped.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" +
                    getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /** compare attributes to find out if two Spawns objects are similar
     *  @return true for similar objects, false for not similar objects
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar.
        if (obj == null) {
            return false;
        }
        try {
            // A failure in this log line is logged and then ignored.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Once true, this flag stops all later attribute checks and becomes the answer.
        boolean notSimilar = false;
        //attribute target
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Target comes first and is matched by the guids of the referenced model objects.
                if (((Spawns) getOriginalObject()).hasTarget()) {
                    left = ((Spawns) getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((Spawns) obj.getOriginalObject()).hasTarget()) {
                    right = ((Spawns) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                // If one side or both lack a target, the pair is not similar. Example: target
                // guids "a" and "a" continue to the type check; "a" and "b" end it.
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
                // A failed read is logged and makes the pair not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //attribute type
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Type is compared with equals and only after the targets matched.
                if (((Spawns) getOriginalObject()).hasType()) {
                    left = ((Spawns) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((Spawns) obj.getOriginalObject()).hasType()) {
                    right = ((Spawns) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // A type absent on either side sets the flag, even when both sides lack it.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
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
                // Source is last and follows the target rules, including the guid comparison and
                // the missing-value mismatch.
                if (((Spawns) getOriginalObject()).hasSource()) {
                    left = ((Spawns) getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((Spawns) obj.getOriginalObject()).hasSource()) {
                    right = ((Spawns) obj.getOriginalObject()).getSource();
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
            // Returns true only if all three checks passed. For example, equal targets with
            // different types give false, and source is never examined.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates an empty reference map, so a top-level call always does the full comparison.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(
            ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A null o throws NullPointerException before any check.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These names feed only the debug message.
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
            // A pair already in refMap gets a bare results object holding just the two originals.
            // This stops a deep comparison from repeating a pair it meets again.
            logger.debug("this " + this + " and o " + o +
                    " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // The real attribute comparison, using includeDynamic, includeDeep and refMap, is done in
        // RelationshipCompare.compareObject.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        //compare the attributes through the superclass
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SpawnsCompare obj = null;
        try {
            obj = (SpawnsCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Returns the superclass results as they are, with nothing Spawns-specific added.
        return results;
    }

    /**
     * Returns false whatever the flags are. Neither argument is read, and the wrapped object only
     * appears in the trace log.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        //special implementation
        boolean foundNotNullAttr = false;
        Spawns thisOriginalObj = (Spawns) getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObj);

        return foundNotNullAttr;
    }

}

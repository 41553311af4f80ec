/*
 * Wraps a Snapshots relationship for comparison with another wrapper, using the wrapped object's
 * guid as identity in equals, hashCode and toString. similarObject checks target, then type, then
 * source, and a single flag cuts the sequence short at the first difference. compareObject returns
 * early for pairs already in the reference map and otherwise relies entirely on
 * RelationshipCompare for the attribute results. The wrapped Snapshots must be supplied before any
 * method that reads its guid or attributes.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Snapshots;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SnapshotsCompare extends RelationshipCompare {

    /**
     * A static logger shared by all instances, used for the step-by-step debug output.
     */
    private static Logger logger = LogFactory.getLogger(SnapshotsCompare.class);
    // Holds value of property originalObject.
    private Snapshots originalObject = null;

    /** Creates a new instance of SnapshotsCompare */
    public SnapshotsCompare(Snapshots originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Creates a wrapper with no object. setOriginalObject must follow, or equals returns false and
     * hashCode and toString use Object's fallbacks.
     */
    public SnapshotsCompare() {
    }

    /** Setter for property originalObject.
     * @param mo New value of property originalObject.
     */
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any model object that is not a Snapshots, leaving the
        // previous value in place.
        this.originalObject = (Snapshots) mo;
    }

    /** Getter for property originalObject.
     * @return Value of property originalObject.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Equality is guid equality of the wrapped objects, regardless of the wrapper class. Any
     * exception, such as a non-ICompare argument or a missing object, is turned into false.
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
     * Hashes the guid so that equal wrappers share a hash. A missing object or guid falls back to
     * the identity hash.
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

    /** compare attributes to find out if two Snapshots objects are similar
     *  @return true for similar objects, false for not similar objects
     */
    public boolean similarObject(ICompare obj) {
        // Returns false at once for a null argument.
        if (obj == null) {
            return false;
        }
        try {
            // Only logs a failure here. The attribute blocks below still decide the result.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Once set, this flag makes every later block skip its check.
        boolean notSimilar = false;
        //attribute target
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Target is checked first, by comparing the guids of the two referenced model
                // objects.
                if (((Snapshots) getOriginalObject()).hasTarget()) {
                    left = ((Snapshots) getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((Snapshots) obj.getOriginalObject()).hasTarget()) {
                    right = ((Snapshots) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                // Both targets must be present. If one side lacks a target, or both do, the pair
                // is not similar. Example: targets with guids "a" and "a" pass; "a" and "b" set
                // the flag.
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
                // An exception is logged and sets notSimilar, so the pair fails this check.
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
                // Type uses plain equals and is reached only when the targets matched.
                if (((Snapshots) getOriginalObject()).hasType()) {
                    left = ((Snapshots) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((Snapshots) obj.getOriginalObject()).hasType()) {
                    right = ((Snapshots) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // A type missing on either side counts as a mismatch, just as for target.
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
                // Source is the last check and uses the same guid comparison and missing-value
                // rule as target.
                if (((Snapshots) getOriginalObject()).hasSource()) {
                    left = ((Snapshots) getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((Snapshots) obj.getOriginalObject()).hasSource()) {
                    right = ((Snapshots) obj.getOriginalObject()).getSource();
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
            // Returns true only when no block set the flag. For example, matching target and type
            // with no source on one side gives false.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates a fresh, empty reference map, so no pair is treated as already compared.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(
            ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A null o throws NullPointerException here.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Used only to build the debug message.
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
            // If refMap already holds this pair, the result carries only the two originals and no
            // attribute differences. This keeps a deep comparison from repeating work on a pair it
            // reaches again.
            logger.debug("this " + this + " and o " + o +
                    " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // The actual attribute comparison, driven by includeDynamic, includeDeep and refMap, is
        // done in RelationshipCompare.compareObject.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        //compare the attributes through the superclass
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SnapshotsCompare obj = null;
        try {
            obj = (SnapshotsCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Returns the superclass results unchanged; nothing Snapshots-specific is added.
        return results;
    }

    /**
     * Returns false whatever the arguments are, and neither flag is read. The wrapped object is
     * only traced.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        //special implementation
        boolean foundNotNullAttr = false;
        Snapshots thisOriginalObj = (Snapshots) getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObj);

        return foundNotNullAttr;
    }

}

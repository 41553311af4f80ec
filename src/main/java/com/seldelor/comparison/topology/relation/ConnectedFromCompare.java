package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ConnectedFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This is CompareObject class to compare the objects of class ConnectedFrom
 * 
 */
public class ConnectedFromCompare extends RelationshipCompare {

    /**
     * One logger is shared by all instances of this class.
     */
    private static Logger logger = LogFactory.getLogger(ConnectedFromCompare.class);

    private ConnectedFrom originalObject = null;

    // Constructor: stores a reference to the original model object
    public ConnectedFromCompare(ConnectedFrom originalObject) {
        this.originalObject = originalObject;
    }

    // Default ConnectedFromCompare constructor
    public ConnectedFromCompare() {
    }

    /**
     * Throws ClassCastException when given a model object that is not a ConnectedFrom.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ConnectedFrom) mo;
    }


    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparers are equal when their original objects share a guid. Any failure gives false
     * instead of an exception, including a null argument, a non-ICompare argument, a missing
     * original object or a null guid.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare dto = (ICompare) o;
            ModelObject thisOriginalObject = getOriginalObject();
            ModelObject thatOriginalObject = dto.getOriginalObject();

            return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Keeps in step with equals by hashing the guid, so comparers with equal guids land in the
     * same bucket of hash-based maps such as refMap.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOriginalObject = getOriginalObject();
            return thisOriginalObject.getGuid().hashCode();
        } catch (Exception ex) {
            // no usable guid, fall back to the default hash
        }

        // Reached only when the guid cannot be read. Such comparers also never compare equal.
        return super.hashCode();
    }


    /**
     * Falls back to the default form when there is no original object or guid.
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
     * Checks type, then source, then target, and stops at the first attribute that marks the pair
     * as not similar. An exception inside a check is logged and marks the pair not similar.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // Logging is wrapped so that a missing guid cannot stop the comparison.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;


        logger.debug("attribute name: " + "type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // An unset type is treated as null, so if either side lacks a type the pair is not
                // similar.
                if (((ConnectedFrom) this.getOriginalObject()).hasType()) {
                    left = ((ConnectedFrom) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((ConnectedFrom) obj.getOriginalObject()).hasType()) {
                    right = ((ConnectedFrom) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: " + "source");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ConnectedFrom) this.getOriginalObject()).hasSource()) {
                    left = ((ConnectedFrom) this.getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((ConnectedFrom) obj.getOriginalObject()).hasSource()) {
                    right = ((ConnectedFrom) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }
                // For source, a value missing on either side means not similar. Once both sides
                // have a source, their guids are compared, and different guids mean not similar.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (left == null && right != null) {
                    notSimilar = false;
                } else if (left != null && right != null) {
                    if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: " + "target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ConnectedFrom) this.getOriginalObject()).hasTarget()) {
                    left = ((ConnectedFrom) this.getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((ConnectedFrom) obj.getOriginalObject()).hasTarget()) {
                    right = ((ConnectedFrom) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                // Target follows the same rule as source: a missing value on either side, or two
                // different guids, means not similar.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (left == null && right != null) {
                    notSimilar = false;
                } else if (left != null && right != null) {
                    if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar) {
            return false;
        }

        return true;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh refMap, so each top-level comparison tracks its own visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // compares the two objects through the superclass, returning an empty
    // result for pairs already recorded in refMap
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();



        // Throws if either original object is null, before any logging or refMap lookup.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // debug functions
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already in refMap yields a result with no differences recorded. This stops
        // endless recursion through cyclic references. o is not cast here, so a partner of any
        // compare type gets this result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        // Both objects are fully loaded before the superclass walks their attributes.
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            ConnectedFromCompare obj = (ConnectedFromCompare) o;
            return results;
        } catch (Exception e) {
            return results;
        }
    }

    /**
     * Always reports false, whatever the attribute values or flags are.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ConnectedFrom) getOriginalObject());
        return foundNotNullAttr;
    }
}

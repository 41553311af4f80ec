package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.RouterComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This is the comparison class for the RouterComposite topology process
 * object. It provides methods that the comparison framework needs for
 * Composite objects.
 */
public class RouterCompositeCompare extends CompositeCompare {
    /** The logger. */
    private static Logger logger = LogFactory
            .getLogger(RouterCompositeCompare.class);

    /** The original_ object. */
    private RouterComposite original_object = null;

    /**
     * This constructor is supposed to take the Java object to be compared as the
     * input.
     * 
     * @param RouterComposite the RouterComposite original object, an object
     *        of RouterComposite class
     */
    public RouterCompositeCompare(RouterComposite RouterComposite) {
        original_object = RouterComposite;
    }

    /**
     * Instantiates a new RouterComposite compare.
     */
    public RouterCompositeCompare() {
    }

    /**
     * This method sets the original object, a RouterComposite java object to be
     * compared to this object.
     */
    public void setOriginalObject(ModelObject mo) {
        original_object = (RouterComposite) mo;
    }

    /**
     * This method is supposed to get the original object, a RouterComposite
     * java object.
     */
    public ModelObject getOriginalObject() {
        return original_object;
    }

    /**
     * THis method compares the two RouterComposite objects.
     * 
     * @param o the o, an object of ICompare type
     * @return true if equal, false otherwise.
     */
    public boolean equals(Object o) {
        // Two compare wrappers are equal when their original objects have the same guid. A null
        // argument, an argument that is not an ICompare, a missing original object or a missing
        // guid all end up in the catch and give false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the hash code valule on the object.
     * 
     * @return int, the guid hascode or the default hashcode
     */
    public int hashCode() {
        // This hash agrees with equals because it is also based on the guid. Without an original
        // object or guid, it falls back to identity.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Provides a String representation of RouterCompositeCompare object. This can
     * be use for logging a debugging.
     * 
     * @return String, representing the RouterCompositeCompare object.
     */
    public String toString() {
        // Any failure to read the guid falls back to the default Object representation, so logging
        // never throws.
        try {
            return getClass().getName() + " of guid:"
                    + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Similar object.
     * 
     * @param obj the obj
     * @return true, if the objects are similar
     */
    public boolean similarObject(ICompare obj) {
        // Similarity is tested in three groups of attributes: type with root, then active with
        // name, then openId. The first group that fully matches returns true.
        if (obj == null) {
            return false;
        }
        try {
            logger.debug("similarObject called for : "
                    + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Once notSimilar is set, the later checks in the same group are skipped. If a check
        // throws, its catch sets the flag, so that check counts as a mismatch.
        boolean notSimilar = false;
        // attributes that determine whether two objects are similar
       logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RouterComposite) getOriginalObject()).hasType()) {
                    left = ((RouterComposite) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((RouterComposite) obj.getOriginalObject()).hasType()) {
                    right = ((RouterComposite) obj.getOriginalObject())
                            .getType();
                    logger.debug("right=" + right);
                }
                // Both types must be present and equal. If either side lacks a type, the root
                // check is skipped.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        logger.debug("attribute name: root");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RouterComposite) getOriginalObject()).hasRoot()) {
                    left = ((RouterComposite) getOriginalObject()).getRoot();
                    logger.debug("left=" + left);
                }
                if (((RouterComposite) obj.getOriginalObject()).hasRoot()) {
                    right = ((RouterComposite) obj.getOriginalObject())
                            .getRoot();
                    logger.debug("right=" + right);
                }
                // When both roots are set, their guids are compared, and different guids make
                // notSimilar true. When either root is missing, notSimilar also becomes true.
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Type and root both matched, so no further groups are checked.
        if (!notSimilar) {
            return true;
        }
        // The flag is reset so the active and name group is judged on its own.
        notSimilar = false;
        logger.debug("attribute name: active");
        if (!notSimilar) {
            try {
                boolean left = ((RouterComposite) getOriginalObject()).hasActive();
                boolean right = ((RouterComposite) obj.getOriginalObject()).hasActive();
                // Active values are compared only when both sides have active set, and then they
                // must be identical. If either side lacks it, the pair is not similar and the
                // name check is skipped.
                if (left && right) {
                    if (((RouterComposite) getOriginalObject()).getActive() != ((RouterComposite) obj
                            .getOriginalObject()).getActive()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left="
                                + ((RouterComposite) getOriginalObject()).getActive()
                                + "; right="
                                + ((RouterComposite) obj
                                        .getOriginalObject()).getActive());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
       logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RouterComposite) getOriginalObject()).hasName()) {
                    left = ((RouterComposite) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((RouterComposite) obj.getOriginalObject()).hasName()) {
                    right = ((RouterComposite) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }
                // Names are compared with equals and must both be present. For example, "A" and
                // "A" match, but "A" and a missing name do not.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        if (!notSimilar) {
            return true;
        }
        // The flag is reset so openId alone decides the last group.
        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RouterComposite) getOriginalObject()).hasOpenId()) {
                    left = ((RouterComposite) getOriginalObject())
                            .getOpenId();
                    logger.debug("left=" + left);
                }
                if (((RouterComposite) obj.getOriginalObject()).hasOpenId()) {
                    right = ((RouterComposite) obj.getOriginalObject())
                            .getOpenId();
                    logger.debug("right=" + right);
                }
                // Both openIds must be present and equal for a final true. Otherwise the method
                // returns false.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * returns the comparison between the original RouterComposite object and the 
     * Java object to be compared to the original object
     * .
     * 
     * @param o the o
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @return the object compare results
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        // A fresh map starts a new comparison with no pairs recorded as already compared.
        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * this method return the comparison List value for "this" object and "o" object.
     * 
     * @param o the o
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @param refMap the ref map
     * @return the object compare results
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names are used only in the debug message below. The lookups run before
        // the try, so an original object they cannot handle throws out of this method.
        String leftActualClassName = InterfaceIntrospector
                .getModelObjectInterface((ModelObject) thisOriginalObject)
                .getName();
        String rightActualClassName = InterfaceIntrospector
                .getModelObjectInterface((ModelObject) thatOriginalObject)
                .getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        ObjectCompareResults result;
        // A pair already recorded in refMap gets an empty result rather than being compared again,
        // which stops endless recursion on cyclic references. o is not cast on this path, so
        // a partner of any compare type gets this result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            result = new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
            return result;
        }
        // Both objects have all their attributes requested before the superclass compares them.
        // The returned values are not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        result = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // The cast has no effect on the outcome, because the same result is returned whether or
        // not it succeeds.
        try {
            RouterCompositeCompare obj = (RouterCompositeCompare) o;
            return result;
        } catch (Exception ex) {
            return result;
        }
    }

    /**
     * This method shows whether this object contains any NotNullAttribute
     * @return always false
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// This always returns false, whatever the flags or the object's attribute values.
    	boolean foundNotNullAttr = false;
    	// The cast throws if the original object is set to something other than a RouterComposite.
    	RouterComposite thisOriginalObject = (RouterComposite) this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		return foundNotNullAttr;
    }


}

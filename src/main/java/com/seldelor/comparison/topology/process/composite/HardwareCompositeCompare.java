/*
 * Wraps a HardwareComposite so the comparison engine can match and diff it against another compare
 * wrapper. Identity is the guid of the wrapped object: equals, hashCode and toString all read it
 * and fall back quietly when it cannot be read. similarObject decides whether two wrappers stand
 * for the same thing by checking attribute groups in turn. compareObject skips pairs already
 * recorded in the shared refMap, loads both objects' attributes, then hands the diff to
 * CompositeCompare. The wrapped object must be set, by constructor or setOriginalObject, before
 * any of these are useful.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.HardwareComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HardwareCompositeCompare extends CompositeCompare {

    /**
     * One logger shared by all instances; the similarObject trace goes to debug and caught
     * failures go to error.
     */
    static private Logger logger = LogFactory.getLogger(HardwareCompositeCompare.class);

    /**
     * The wrapped model object; stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private HardwareComposite originalObject = null;

    public HardwareCompositeCompare(HardwareComposite hardwarecomposite) {
        this.originalObject = hardwarecomposite;
    }

    /**
     * Leaves originalObject null, so equals returns false through its catch and hashCode and
     * toString use the superclass versions until an object is set.
     */
    public HardwareCompositeCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not a HardwareComposite;
        // a null argument passes the cast and clears the field.
        this.originalObject = (HardwareComposite) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Matches any ICompare, of any compare class, whose wrapped object has the same guid; a null
     * or non-ICompare argument, or a missing object or guid on either side, ends in the catch and
     * gives false.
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
     * Uses the guid hash so that wrappers equal by guid hash alike, as hash-based lookups need;
     * without a wrapped object or guid it falls back to the superclass hash.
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
     * Gives the runtime class name, then " of guid:" and the guid, e.g. "…HardwareCompositeCompare
     * of guid:" followed by the guid; it falls back to the superclass text if that fails.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }    
    
    /**
     * Checks attribute groups in turn, returning true as soon as one group matches. Group one is
     * type then root, group two is active then name, group three is openId. Each group starts with
     * notSimilar cleared. Inside a group, a later check runs only while notSimilar is still false.
     * An exception in a check is logged and sets notSimilar, so it counts as a mismatch.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) return false;
        try {
            // Logging sits in its own try so that a missing object or guid here does not stop the
            // checks; a later check hits the same failure and counts it as a mismatch.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        boolean notSimilar = false;
        // start similarObj validation

        // validating attribute type
        logger.debug("attribute name: type");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // Both sides are cast to HardwareComposite, so a partner wrapping another model
                // type throws ClassCastException in each check; each is caught as a mismatch, and
                // the method returns false.
                if (((HardwareComposite) this.getOriginalObject()).hasType()) {
                    left = ((HardwareComposite) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((HardwareComposite) obj.getOriginalObject()).hasType()) {
                    right = ((HardwareComposite) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }

                // A type missing on either side is a mismatch, so two objects that both lack a
                // type never match on this group.
                if (left != null && right != null) {
                    if (left.equals(right) == false) {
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
        // validating attribute root
        logger.debug("attribute name: root");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HardwareComposite) this.getOriginalObject()).hasRoot()) {
                    left = ((HardwareComposite) this.getOriginalObject()).getRoot();
                    logger.debug("left=" + left);
                }
                if (((HardwareComposite) obj.getOriginalObject()).hasRoot()) {
                    right = ((HardwareComposite) obj.getOriginalObject()).getRoot();
                    logger.debug("right=" + right);
                }

                // Root matches when both roots are present and their guids are equal, so two
                // distinct root objects with the same guid count as the same root.
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            if (((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()) == false) {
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
        // Type and root both matched, so the pair is similar; otherwise the flag is cleared so the
        // next group starts fresh.
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;

        // validating attribute active
        logger.debug("attribute name: active");
        if (notSimilar == false) {
            try {
                boolean bLeft = ((HardwareComposite) this.getOriginalObject()).hasActive();
                boolean bRight = ((HardwareComposite) obj.getOriginalObject()).hasActive();
                if (bLeft == true && bRight == true) {
                    // Both sides must report an active value and the two values must be equal; if
                    // either side lacks one, it is a mismatch.
                    if (((HardwareComposite) this.getOriginalObject()).getActive() != ((HardwareComposite) obj.getOriginalObject()).getActive()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((HardwareComposite) this.getOriginalObject()).getActive() + "; right=" + ((HardwareComposite) obj.getOriginalObject()).getActive());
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

        // validating attribute name
        logger.debug("attribute name: name");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HardwareComposite) this.getOriginalObject()).hasName()) {
                    left = ((HardwareComposite) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((HardwareComposite) obj.getOriginalObject()).hasName()) {
                    right = ((HardwareComposite) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (left.equals(right) == false) {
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
        // Active and name both matched; otherwise openId is the last group left to try.
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;

        // validating attribute openId
        logger.debug("attribute name: openId");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((HardwareComposite) this.getOriginalObject()).hasOpenId()) {
                    left = ((HardwareComposite) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((HardwareComposite) obj.getOriginalObject()).hasOpenId()) {
                    right = ((HardwareComposite) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (left.equals(right) == false) {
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
        // An equal openId present on both sides is enough by itself; failing that, no group
        // matched and the result is false.
        if(notSimilar == false) {
            return true;
        }

        // end similarObj validation
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map per top-level call means no pair counts as already compared at the start;
        // nested compares get the same map through the four-argument overload.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }    
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        
        // if this and o have been compared already, return an empty result
        if(refMap.get(this, o) != null) {
            // Stops repeat comparison of a pair already in refMap, such as one reached again
            // through cyclic references, by returning a result built only from the two objects.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            
            // o is not cast here, so when the pair is already in refMap a partner of any
            // compare type gets this empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        
        // populate all the attributes
        thisOriginalObject.getAllAttributes();
        // Both objects are loaded before the superclass reads their attributes; the returned
        // values are not kept.
        thatOriginalObject.getAllAttributes();
        
        // The attribute diff comes from CompositeCompare, given the same flags and refMap, so
        // repeat pairs stay tracked across the nested comparison.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            HardwareCompositeCompare obj = (HardwareCompositeCompare) o;

        } catch (Exception ex) {

        }
        
        // Returns the superclass result unchanged.
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // The flag is never set, so this returns false whatever includeDynamic and includeDeep
        // are; the method only writes a trace line.
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (HardwareComposite) this.getOriginalObject());
        return foundNotNullAttr;
    }
}

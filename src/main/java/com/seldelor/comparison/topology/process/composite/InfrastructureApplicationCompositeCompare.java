/*
 * Wraps an InfrastructureApplicationComposite so the comparison engine can match and diff it
 * against another compare wrapper. The guid of the wrapped object is the identity used by equals,
 * hashCode and toString, each of which falls back without throwing. similarObject checks attribute
 * groups in turn and answers true on the first full match. compareObject returns early for a pair
 * already in the shared refMap, otherwise loads both objects' attributes and hands the diff to
 * CompositeCompare. The wrapped object has to be set by a constructor or setOriginalObject before
 * these give useful answers.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

public class InfrastructureApplicationCompositeCompare extends CompositeCompare {

    static private Logger logger = LogFactory.getLogger(InfrastructureApplicationCompositeCompare.class);

    /**
     * The wrapped model object; null after the no-argument constructor until setOriginalObject
     * sets it.
     */
    private InfrastructureApplicationComposite originalObject = null;

    public InfrastructureApplicationCompositeCompare(InfrastructureApplicationComposite infrastructureapplicationcomposite) {
        this.originalObject = infrastructureapplicationcomposite;
    }

    /**
     * Leaves originalObject null; equals then returns false through its catch, and hashCode and
     * toString use the superclass versions.
     */
    public InfrastructureApplicationCompositeCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for a model object of any other type; null passes the cast and
        // clears the field.
        this.originalObject = (InfrastructureApplicationComposite) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid, whatever the compare class;
     * a null or non-ICompare argument, or a missing object or guid, is caught and gives false.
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
     * Hashes the guid so it agrees with equals; with no wrapped object or guid the superclass hash
     * is used instead.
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
     * Builds the class name plus " of guid:" plus the guid, and uses the superclass text if the
     * guid cannot be read.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true on the first matching group: root then type, then name then active, then
     * openId. The flag is cleared before each group, and within one, later checks run only while
     * no mismatch is found. A value missing on either side, or any exception, counts as a
     * mismatch; a partner wrapping another model type fails every cast and so gives false. A null
     * obj gives false at once.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // Logged inside its own try so a missing object or guid cannot stop the checks that
            // follow.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        // start similarObj validation

        // validating attribute root
        logger.debug("attribute name: root");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((InfrastructureApplicationComposite) this.getOriginalObject()).hasRoot()) {
                    left = ((InfrastructureApplicationComposite) this.getOriginalObject()).getRoot();
                    logger.debug("left=" + left);
                }
                if (((InfrastructureApplicationComposite) obj.getOriginalObject()).hasRoot()) {
                    right = ((InfrastructureApplicationComposite) obj.getOriginalObject()).getRoot();
                    logger.debug("right=" + right);
                }

                // Root matches only when both roots exist and their guids are equal; the roots'
                // own equals is not used.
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
        // validating attribute type
        logger.debug("attribute name: type");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((InfrastructureApplicationComposite) this.getOriginalObject()).hasType()) {
                    left = ((InfrastructureApplicationComposite) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((InfrastructureApplicationComposite) obj.getOriginalObject()).hasType()) {
                    right = ((InfrastructureApplicationComposite) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // A type missing on either side is a mismatch, so two objects without a type never
                // match on this group.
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
        // Root and type both matched, so the pair is similar; otherwise the flag is reset for the
        // name/active group.
        if(notSimilar == false) {
            return true;
        }
        notSimilar = false;

        // validating attribute name
        logger.debug("attribute name: name");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((InfrastructureApplicationComposite) this.getOriginalObject()).hasName()) {
                    left = ((InfrastructureApplicationComposite) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((InfrastructureApplicationComposite) obj.getOriginalObject()).hasName()) {
                    right = ((InfrastructureApplicationComposite) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Name must be present on both sides and equal; a mismatch here skips the active
                // check below.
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

        // validating attribute active
        logger.debug("attribute name: active");
        if (notSimilar == false) {
            try {
                boolean bLeft = ((InfrastructureApplicationComposite) this.getOriginalObject()).hasActive();
                boolean bRight = ((InfrastructureApplicationComposite) obj.getOriginalObject()).hasActive();
                // Both sides must report an active value and the values must be equal; if either
                // side lacks one, it is a mismatch.
                if (bLeft == true && bRight == true) {
                    if (((InfrastructureApplicationComposite) this.getOriginalObject()).getActive() != ((InfrastructureApplicationComposite) obj.getOriginalObject()).getActive()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((InfrastructureApplicationComposite) this.getOriginalObject()).getActive() + "; right=" + ((InfrastructureApplicationComposite) obj.getOriginalObject()).getActive());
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
        // Name and active both matched; otherwise openId is the last group tried.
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
                if (((InfrastructureApplicationComposite) this.getOriginalObject()).hasOpenId()) {
                    left = ((InfrastructureApplicationComposite) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((InfrastructureApplicationComposite) obj.getOriginalObject()).hasOpenId()) {
                    right = ((InfrastructureApplicationComposite) obj.getOriginalObject()).getOpenId();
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
        // An equal openId present on both sides is enough on its own; if it fails, no group
        // matched and false is returned.
        if(notSimilar == false) {
            return true;
        }

        // end similarObj validation
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty map; the four-argument overload passes it on so
        // nested compares share it.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }    
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These interface names are only used in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        
        // if this and o have been compared already, return an empty result
        if(refMap.get(this, o) != null) {
            // A pair already recorded in refMap, for example one reached again through a reference
            // cycle, is not compared again; the result holds just the two objects.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            
            // When the pair is already in refMap, o is not cast, so any other ICompare there
            // also gets this empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        
        // populate all the attributes
        thisOriginalObject.getAllAttributes();
        // Both sides are loaded before the superclass reads their attributes; the returned values
        // are discarded.
        thatOriginalObject.getAllAttributes();
        
        // CompositeCompare does the attribute diff with the same flags and refMap, so repeat-pair
        // tracking carries through nested compares.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            InfrastructureApplicationCompositeCompare obj = (InfrastructureApplicationCompositeCompare) o;

        } catch (Exception ex) {

        }
        
        // The superclass result is returned as it is.
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Never set to true, so the method returns false for any flags and only writes a trace
        // line.
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();

        // The field is already of this type, so the cast cannot fail; a null object prints as
        // "null".
        logger.trace("hasNotNullAttr() - this original object: " + (InfrastructureApplicationComposite) this.getOriginalObject());
        return foundNotNullAttr;
    }
}

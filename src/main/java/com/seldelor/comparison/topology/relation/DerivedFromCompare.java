/*
 * Wraps a DerivedFrom relationship so it can be compared against another wrapped model object.
 * equals, hashCode and toString are based on the guid of the wrapped original, and each has a
 * fallback for when that lookup throws. similarObject decides whether two relationships match by
 * checking target, source and type in that order, and it stops at the first mismatch.
 * compareObject skips pairs already held in the shared TwoDimensionalMap, loads all attributes of
 * both originals, then lets RelationshipCompare build the results, which it returns.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DerivedFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DerivedFromCompare extends RelationshipCompare {
    
    private static Logger logger = LogFactory.getLogger(DerivedFromCompare.class);
    /**
     * Set by the one-argument constructor or by setOriginalObject. After the no-argument
     * constructor it stays null until setOriginalObject is called, and every guid-based method
     * below reads it.
     */
    private  DerivedFrom originalObject = null;    

    public DerivedFromCompare(DerivedFrom originalObject) {

        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing. Until then
     * equals returns false, and hashCode and toString fall back to the superclass versions.
     */
    public DerivedFromCompare() {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not a DerivedFrom throws ClassCastException here, and the previous
        // value stays in place.
        originalObject = (DerivedFrom) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their originals share a guid, and o may be any ICompare, not
        // only this class. A null o, a non-ICompare argument, a missing original or a null guid on
        // this side throws inside the try and yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same guid that equals compares, so equal wrappers share a hash. Without an
        // original or a guid it uses the superclass hash.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {
        
        // A null partner is never similar.
        if (obj == null) {
            return false;
        }
        
        // This block only logs. A failure here, such as a missing original, is logged and the
        // checks below still run.
        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
        // Stays false until a check fails, and each later step runs only while it is still false,
        // so the first mismatch decides the result.
        boolean notSimilar = false;
        
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A partner whose original is not a DerivedFrom throws ClassCastException here,
                // and the catch below turns that into not similar.
                if (((DerivedFrom) this.getOriginalObject()).hasTarget()) {
                    left = ((DerivedFrom) this.getOriginalObject()).getTarget();
                    logger.debug("left="+left);
                }
                if (((DerivedFrom) obj.getOriginalObject()).hasTarget()) {
                    right = ((DerivedFrom) obj.getOriginalObject()).getTarget();
                    logger.debug("right="+right);
                }
                // When both sides have a target, their guids are compared and different guids
                // mark the pair not similar; when either side lacks one the pair is also
                // marked not similar.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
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
            logger.debug("notSimilar="+notSimilar); 	
        }
        
        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((DerivedFrom) this.getOriginalObject()).hasSource()) {
                    left = ((DerivedFrom) this.getOriginalObject()).getSource();
                    logger.debug("left="+left);
                }
                if (((DerivedFrom) obj.getOriginalObject()).hasSource()) {
                    right = ((DerivedFrom) obj.getOriginalObject()).getSource();
                    logger.debug("right="+right);
                }
                // Same rule as for target: both sources present, the guids decide, and either
                // missing marks the pair not similar.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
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
            logger.debug("notSimilar="+notSimilar); 	
        }
        
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((DerivedFrom) this.getOriginalObject()).hasType()) {
                    left = ((DerivedFrom) this.getOriginalObject()).getType();
                    logger.debug("left="+left);
                }
                if (((DerivedFrom) obj.getOriginalObject()).hasType()) {
                    right = ((DerivedFrom) obj.getOriginalObject()).getType();
                    logger.debug("right="+right);
                }
                // Unlike target and source, type values are compared with equals rather than by
                // guid, and both must be present. Example: matching targets and sources with a
                // type on this side only gives false.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar); 	
        }
        
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty pair map, so no pair counts as already
        // compared.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        DerivedFromCompare obj;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run outside any try, so a failure here propagates to the caller.
        String leftActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject).getName();

        
        try {
            logger.debug("****** compareObject called for this object "
                  + leftActualClassName + " of guid "
                  + thisOriginalObject.getGuid() + "  and that object "
                  + rightActualClassName + " of guid "
                  + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        ObjectCompareResults results;
        // For a pair seen before, this returns a results object holding only the two originals.
        // o is not cast on this path, so it need not be a DerivedFromCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), 
                    o.getOriginalObject());
        }

        // Load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // RelationshipCompare builds the results, and this class adds no nested entries of its
        // own, so the same object is returned whichever way the cast below goes.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            obj = (DerivedFromCompare) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        // A non-DerivedFrom original throws ClassCastException, which is not caught here.
        DerivedFrom thisOriginalObject = (DerivedFrom) this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

        // No attribute is examined, so the result is false whenever the cast succeeds.
        return foundNotNullAttr;
    }
}

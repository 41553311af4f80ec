/*
 * Wraps an Advertises relation so that it can be matched and compared with another compare
 * wrapper. equals, hashCode and toString all key on the wrapped object's guid, and fall back to
 * false or the superclass result when the wrapped object is missing. similarObject decides whether
 * two relations match by checking type, then source guid, then target guid, and stops at the first
 * mismatch. compareObject skips a pair that is already in the reference map, loads all attributes
 * on both wrapped objects, and returns the superclass comparison.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AdvertisesCompare extends RelationshipCompare
{
    private static Logger logger = LogFactory.getLogger(AdvertisesCompare.class);

    /**
     * Typed as Advertises so that the casts in similarObject hold for this side. It stays null
     * after the no-argument constructor until setOriginalObject is called.
     */
    private Advertises originalObject = null;

    public AdvertisesCompare(Advertises originalObject) {
        this.originalObject = originalObject;
    }
    public AdvertisesCompare() {}

    /**
     * The cast throws ClassCastException for any model object that is not an Advertises. A null
     * argument is accepted and leaves the wrapper empty.
     */
    public void setOriginalObject(ModelObject originalObject) {
        this.originalObject = (Advertises)originalObject;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Only two things are required: the argument must be an ICompare, and its wrapped object must
     * have the same guid. So a wrapper of another class holding an object with that guid also
     * compares equal. A non-ICompare or null argument, or a missing wrapped object or guid on this
     * side, raises an exception that is swallowed, giving false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch(Exception e) {
        }

        return false;
    }

    /**
     * Hashes the guid so that wrappers equal under equals share a hash. When the wrapped object or
     * its guid is null, the exception is swallowed and the superclass hash is used.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
        }

        return super.hashCode();
    }

    /**
     * Produces the class name, then " of guid:", then the guid. The superclass string is used when
     * the wrapped object is null.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e) {
        }

        return super.toString();
    }

    /** Returns true if it considers the objects similar.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. A non-null one is checked attribute by attribute
        // below.
        if(obj == null) return false;

        // The guard means a missing wrapped object or guid only writes an error entry. The
        // attribute checks still run and record their own failures.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // The checks run in the order type, source, target. Once one sets notSimilar, the later
        // checks are skipped. An exception inside a check is logged and sets notSimilar, so
        // that check counts as failed.
        boolean notSimilar = false;

        logger.debug ("attribute name: type"); 
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                
                // Both sides are cast to Advertises. If obj wraps another relation type, the
                // ClassCastException reaches the catch and marks the pair not similar.
                if (((Advertises)getOriginalObject()).hasType()) {
                    left = ((Advertises)getOriginalObject()).getType();
                    logger.debug ("left=" + left);
                }
                if (((Advertises)obj.getOriginalObject()).hasType()) {
                    right = ((Advertises)obj.getOriginalObject()).getType();
                    logger.debug ("right=" + right);
                }
                // Type must be set on both sides and equal under equals. Two equal types pass,
                // while a type on only one side, or on neither, fails the pair.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } 
            catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar=" + notSimilar);
        }
        logger.debug ("attribute name: source"); 
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                
                if (((Advertises)getOriginalObject()).hasSource()) {
                    left = ((Advertises)getOriginalObject()).getSource();
                    logger.debug ("left=" + left);
                }
                if (((Advertises)obj.getOriginalObject()).hasSource()) {
                    right = ((Advertises)obj.getOriginalObject()).getSource();
                    logger.debug ("right=" + right);
                }
                // If either source is missing, the pair is not similar. If both are present,
                // their guids are compared, and different guids make the pair not similar.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if (left!=null && right!=null) {
                        if (left!=null && right!=null) {
                            // Guids decide, not object identity, so two distinct source instances
                            // that carry the same guid still match.
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        }
                        else {
                            notSimilar = false;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
            } 
            catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar=" + notSimilar);
        }
        logger.debug ("attribute name: target"); 
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                
                if (((Advertises)getOriginalObject()).hasTarget()) {
                    left = ((Advertises)getOriginalObject()).getTarget();
                    logger.debug ("left=" + left);
                }
                if (((Advertises)obj.getOriginalObject()).hasTarget()) {
                    right = ((Advertises)obj.getOriginalObject()).getTarget();
                    logger.debug ("right=" + right);
                }
                // Same rule as for source: both targets must be present, and then their guids
                // must be equal.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if (left!=null && right!=null) {
                        if (left!=null && right!=null) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        }
                        else {
                            notSimilar = false;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
            } 
            catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar=" + notSimilar);
        }
        // True only when every check that ran left notSimilar false.
        if(!notSimilar)return true;

        return false;
    }

    
    /**
     * Starts with an empty reference map, so no pair counts as already compared on this call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    /**
     * refMap is only read here, and an entry for (this, o) short-circuits the comparison. A null o
     * throws at once, because its wrapped object is read before any guard.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names feed only the debug message. They are computed outside the try, so a
        // failure here is not caught.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug( "****** compareObject called for this object " + leftActualClassName
                   + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName 
                   + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // this pair has already been compared
        if (refMap.get(this, o) != null) {
            logger.debug ("this " + this + " and o " +  o + " have been compared already");
            // The returned results hold just the two wrapped objects, and this method adds nothing
            // nested to them.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        // get all attributes for the original objects
        thisOriginalObject.getAllAttributes();
        // The return values are ignored. The calls are made for their effect on each object before
        // the superclass compares them.
        thatOriginalObject.getAllAttributes();

        // These superclass results are what the method returns. No Advertises-specific attribute
        // is added to them afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        AdvertisesCompare obj = null;

        try {
            obj = (AdvertisesCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        return results;
    }

    /**
     * Reports false, because no attribute of the wrapped Advertises is inspected. Only a trace
     * entry is written.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (Advertises)getOriginalObject());

        return foundNotNullAttr;
    }


}

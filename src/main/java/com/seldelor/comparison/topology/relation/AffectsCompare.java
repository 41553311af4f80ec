/*
 * Wraps an Affects relation so that it can be matched and diffed against another compare wrapper.
 * The identity methods key on the wrapped object's guid, with false or the superclass result when
 * the wrapped object is missing. similarObject checks source guid, then target guid, then type,
 * and stops at the first mismatch. compareObject skips a pair already in the reference map, loads
 * attributes on both sides and takes the superclass results. When the other side is also an
 * AffectsCompare, it adds an affectedTime difference through compareAttribute_affectedTime.
 * hasNotNullAttr reports whether affectedTime is set.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Affects;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AffectsCompare extends RelationshipCompare
{
    private static Logger logger = LogFactory.getLogger(AffectsCompare.class);

    /**
     * Typed as Affects so that the casts in similarObject, compareAttribute_affectedTime and
     * hasNotNullAttr hold for this side. It stays null after the no-argument constructor until it
     * is set.
     */
    private Affects originalObject = null;

    public AffectsCompare(Affects originalObject) {
        this.originalObject = originalObject;
    }
    public AffectsCompare() {}

    /**
     * Any model object that is not an Affects makes this cast throw ClassCastException. Null is
     * accepted and leaves the wrapper empty.
     */
    public void setOriginalObject(ModelObject originalObject) {
        this.originalObject = (Affects)originalObject;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * The argument only has to be an ICompare whose wrapped object has the same guid, so wrappers
     * of other relation classes can compare equal. Every exception, whether from a non-ICompare
     * argument, a null argument, or a missing wrapped object or guid here, is swallowed and gives
     * false.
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
     * Uses the guid's hash to stay consistent with equals. When the wrapped object or guid is
     * null, it falls back to the superclass hash.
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
     * Class name plus " of guid:" and the guid. The superclass string is used when the wrapped
     * object is null.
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
        // A null argument is never similar.
        if(obj == null) return false;

        // A failure while building this message is only logged, and the attribute checks below
        // still run.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // The checks run in the order source, target, type, and the first mismatch short-circuits
        // the rest. A check that throws is logged and treated as failed, because notSimilar is
        // set.
        boolean notSimilar = false;

        logger.debug ("attribute name: source"); 
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                
                // If obj wraps a relation that is not an Affects, this cast throws and the catch
                // marks the pair not similar. So different relation types never match.
                if (((Affects)getOriginalObject()).hasSource()) {
                    left = ((Affects)getOriginalObject()).getSource();
                    logger.debug ("left=" + left);
                }
                if (((Affects)obj.getOriginalObject()).hasSource()) {
                    right = ((Affects)obj.getOriginalObject()).getSource();
                    logger.debug ("right=" + right);
                }
                // Both sources must be present. Once they are, their guids are compared, and
                // different guids make the pair not similar.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if (left!=null && right!=null) {
                        if (left!=null && right!=null) {
                            // Both sources are cast to ModelObject and matched by guid, so
                            // distinct instances with the same guid count as the same source.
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

                
                if (((Affects)getOriginalObject()).hasTarget()) {
                    left = ((Affects)getOriginalObject()).getTarget();
                    logger.debug ("left=" + left);
                }
                if (((Affects)obj.getOriginalObject()).hasTarget()) {
                    right = ((Affects)obj.getOriginalObject()).getTarget();
                    logger.debug ("right=" + right);
                }
                // Same rule as for source, applied to target: both present, with equal guids.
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
        logger.debug ("attribute name: type"); 
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                
                if (((Affects)getOriginalObject()).hasType()) {
                    left = ((Affects)getOriginalObject()).getType();
                    logger.debug ("left=" + left);
                }
                if (((Affects)obj.getOriginalObject()).hasType()) {
                    right = ((Affects)obj.getOriginalObject()).getType();
                    logger.debug ("right=" + right);
                }
                // Type is compared with equals and must be set on both sides. For example, equal
                // types on left and right keep the pair similar, while a type set only on the left
                // makes it not similar.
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
        // True only when no check that ran set notSimilar.
        if(!notSimilar)return true;

        return false;
    }

    /**
     * Adds an "affectedTime" entry to results only when the two sides differ. If neither side is
     * set, nothing is added. If only the right is set, the entry is (null, right); if only the
     * left is set, it is (left, null). If both are set, they are compared with !=: left 100 and
     * right 250 give (100, 250), and equal values add nothing.
     */
    void compareAttribute_affectedTime(AffectsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean hasleft = ((Affects)getOriginalObject()).hasAffectedTime();
            boolean hasright = ((Affects)obj.getOriginalObject()).hasAffectedTime();
            if (!hasleft && !hasright) {
                return;
            }
            else if (!hasleft && hasright) {
                results.addNestedResults("affectedTime", new PrimitiveCompareResults(null, Long.valueOf(((Affects)obj.getOriginalObject()).getAffectedTime())));
            }
            else if (hasleft && !hasright) {
                results.addNestedResults("affectedTime", new PrimitiveCompareResults(Long.valueOf(((Affects)getOriginalObject()).getAffectedTime()), null));
            }
            else if (((Affects)getOriginalObject()).getAffectedTime() != ((Affects)obj.getOriginalObject()).getAffectedTime()) {
                logger.debug("com.seldelor.comparison.topology.relation.AffectsCompare - Diff = " + "affectedTime");
                results.addNestedResults("affectedTime", new PrimitiveCompareResults(
                            Long.valueOf(((Affects)getOriginalObject()).getAffectedTime()), 
                            Long.valueOf(((Affects)obj.getOriginalObject()).getAffectedTime())));
            }
        }
        catch (Exception e) {
            // An exception from a getter is logged and does not reach the caller. The results then
            // lack the affectedTime entry.
            logger.error(e.toString(), e);
        }
    }

    
    /**
     * Starts with an empty reference map, so no pair counts as already compared on this call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    /**
     * refMap is only read here, and an entry for (this, o) short-circuits the comparison. A null o
     * throws at once, because its wrapped object is read first.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These names feed only the debug message. They are computed outside the try, so a failure
        // here is not caught.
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
            // The returned results hold only the two wrapped objects, and no affectedTime entry is
            // added on this path.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        // get all attributes for the original objects
        thisOriginalObject.getAllAttributes();
        // The return values are ignored. The calls are made for their effect on each object before
        // any comparison runs.
        thatOriginalObject.getAllAttributes();

        // The superclass produces the results object, and the affectedTime difference below is
        // added to it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        AffectsCompare obj = null;

        try {
            // If o is not an AffectsCompare, the ClassCastException is caught and the superclass
            // results are returned without an affectedTime entry.
            obj = (AffectsCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        // Runs only after the cast succeeded, so obj here is an AffectsCompare whose wrapped
        // object is cast to Affects.
        compareAttribute_affectedTime(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * True only when the wrapped Affects has affectedTime set. An exception, such as one from a
     * null wrapped object, is logged and gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (Affects)getOriginalObject());

        try {
            if (((Affects)getOriginalObject()).hasAffectedTime()) {
                logger.trace("affectedTime=" + ((Affects)getOriginalObject()).getAffectedTime());
                foundNotNullAttr = true;
                logger.trace("affectedTime is not null");
            }
            if (foundNotNullAttr) return foundNotNullAttr;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }


}

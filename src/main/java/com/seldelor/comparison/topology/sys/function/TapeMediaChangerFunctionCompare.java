/*
 * Wraps a TapeMediaChangerFunction model object for the comparison framework and identifies it by
 * the wrapped object's guid. equals, hashCode and toString read that guid and fall back when it
 * cannot be read. similarObject tries a name match first, then requires both a matching scopedId
 * and a matching provider guid. compareObject returns early for pairs already present in the
 * TwoDimensionalMap passed through the recursion. Otherwise it calls getAllAttributes on both
 * model objects and hands the work, with the same map, to StorageCompare.
 */
package com.seldelor.comparison.topology.sys.function;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.TapeMediaChangerFunction;

public class TapeMediaChangerFunctionCompare extends StorageCompare {
    /**
     * Static logger shared by every instance; it traces each attribute tested in similarObject.
     */
    private static Logger logger = LogFactory.getLogger(TapeMediaChangerFunctionCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; until then
     * equals gives false, and hashCode and toString use the Object versions.
     */
    private TapeMediaChangerFunction originalObject = null;

    public TapeMediaChangerFunctionCompare(TapeMediaChangerFunction originalObject) {
        this.originalObject = originalObject;
    }

    public TapeMediaChangerFunctionCompare() {
    }

    /**
     * Casting throws ClassCastException for any other model type, and the field keeps its previous
     * value.
     */
    public void setOriginalObject(ModelObject modelObject) {
        this.originalObject = (TapeMediaChangerFunction)modelObject;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }


    /**
     * Any ICompare with the same guid counts as equal, whatever its concrete class. A null
     * argument, a non-ICompare, or a missing original object or guid throws inside the try, and
     * the result is false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }

    }

    /**
     * Uses the guid's hash so equal wrappers hash alike; with no original object or guid it uses
     * the identity hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces "<class name> of guid:<guid>", or Object.toString if the original object is absent.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Similarity test. Equal names suffice on their own. Failing that, scopedIds must both be
     * present and equal, and a provider must be present on each side, with equal guids.
     */
    public boolean similarObject(ICompare obj) {
        // A null partner is rejected at once; other failures are caught per attribute below.
        if (obj == null) {
            return false;
        }

        // An unreadable guid here is only logged; the comparison still proceeds.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Reused for each attribute; true marks the attribute currently tested as failed.
        boolean notSimilar = false;
        if (!notSimilar) {
            logger.debug("attribute name: name");
            // Exceptions while reading, for example obj wrapping another model type, count as a
            // mismatch.
            try {
                Object left = null;
                Object right = null;
                if (((TapeMediaChangerFunction)this.getOriginalObject()).hasName()) {
                    left = ((TapeMediaChangerFunction)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((TapeMediaChangerFunction)obj.getOriginalObject()).hasName()) {
                    right = ((TapeMediaChangerFunction)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // A name absent on either side fails this test, but it only moves control on to
                // the scopedId test.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }   if (!notSimilar) {
        return true;
    }

        // Clears the failed name result before scopedId is tested.
        notSimilar = false;
        if (!notSimilar) {
            logger.debug("attribute name: scopedId");
            try {
                Object left = null;
                Object right = null;
                if (((TapeMediaChangerFunction)this.getOriginalObject()).hasScopedId()) {
                    left = ((TapeMediaChangerFunction)this.getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((TapeMediaChangerFunction)obj.getOriginalObject()).hasScopedId()) {
                    right = ((TapeMediaChangerFunction)obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }
                // An absent or unequal scopedId keeps the flag true, so the provider block is
                // skipped and the result is false.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Logged whether or not the provider block runs.
        logger.debug("attribute name: provider");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((TapeMediaChangerFunction)this.getOriginalObject()).hasProvider()) {
                    left = ((TapeMediaChangerFunction)this.getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((TapeMediaChangerFunction)obj.getOriginalObject()).hasProvider()) {
                    right = ((TapeMediaChangerFunction)obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }
                // a provider must be present on both sides, and the two guids must be equal
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if ((left != null) && (right == null)) {
                        ;notSimilar = false;
                    }
                    else if ((left != null) && (right != null)) {
                         ;
                        // Provider equality means equal guids. Example: names "A" and "B" differ,
                        // scopedIds are both "x", and both providers have guid g1, so the result
                        // is true; with no provider on the left, the result is false.
                        if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                            notSimilar = true;
                        }
                        else
                            notSimilar = false;
                    }else
                        notSimilar = false;
                    }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Reached only when the names failed; true needs both scopedId and provider to pass.
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Each top-level call gets its own empty pair map.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names feed only the debug message.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }

        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // An already-compared pair yields an empty result rather than a second descent, which
        // breaks reference cycles. o is not cast here, so it may be any compare type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Both calls run before delegation, and their return values are not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // StorageCompare performs the attribute comparison with the same refMap, so nested
        // comparisons see which pairs were already visited.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            TapeMediaChangerFunctionCompare obj = (TapeMediaChangerFunctionCompare)o;
        }
        catch (Exception ex) {
        }
        // The result from StorageCompare passes through unchanged.
        return results;
    }

    /**
     * Always returns false. The cast throws ClassCastException when the wrapped object is not a
     * TapeMediaChangerFunction, and apart from that only a trace line is written.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        TapeMediaChangerFunction obj = (TapeMediaChangerFunction)getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + obj);
        return foundNotNullAttr;
    }
}

/*
 * Wraps a TapeLibraryFunction model object so the comparison framework can test it against another
 * wrapper. Identity comes from the wrapped object's guid: equals, hashCode and toString all read
 * it, and fall back when it cannot be read. similarObject matches two wrappers on name first, then
 * on scopedId together with the provider's guid. compareObject skips pairs already recorded in the
 * shared TwoDimensionalMap, calls getAllAttributes on both model objects, and then hands the
 * attribute comparison to StorageCompare with the same map.
 */
package com.seldelor.comparison.topology.sys.function;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.TapeLibraryFunction;

public class TapeLibraryFunctionCompare extends StorageCompare {
    /**
     * Static and shared by every instance; similarObject logs each attribute it tests at debug
     * level.
     */
    private static Logger logger = LogFactory.getLogger(TapeLibraryFunctionCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject runs; in that state equals
     * returns false, and hashCode and toString use the Object fallbacks.
     */
    private TapeLibraryFunction originalObject = null;

    public TapeLibraryFunctionCompare(TapeLibraryFunction originalObject) {
        this.originalObject = originalObject;
    }

    public TapeLibraryFunctionCompare() {
    }

    /**
     * The cast throws ClassCastException for any other model type, and the field then keeps its
     * old value.
     */
    public void setOriginalObject(ModelObject modelObject) {
        this.originalObject = (TapeLibraryFunction)modelObject;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }


    /**
     * Accepts any ICompare, not only this class, so wrappers of different types with the same guid
     * are equal. A null argument, a non-ICompare, or a missing original object or guid raises
     * inside the try and yields false.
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
     * Hashes the guid to stay consistent with equals. Without an original object or guid it falls
     * back to the identity hash.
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
     * Gives "<class name> of guid:<guid>", or Object.toString when the original object is missing.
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
     * Decides whether two objects denote the same library function. A matching name returns true
     * at once. Otherwise both scopedIds must be present and equal, and both sides must have a
     * provider, with equal guids.
     */
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; every other bad input is absorbed by the try blocks
        // below.
        if (obj == null) {
            return false;
        }

        // Failing to read either guid here is only logged and does not stop the comparison.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // One flag is reused for each attribute in turn; true means the current attribute test
        // failed.
        boolean notSimilar = false;
        if (!notSimilar) {
            logger.debug("attribute name: name");
            // An exception while reading either side, such as obj wrapping a different model type,
            // counts as a mismatch.
            try {
                Object left = null;
                Object right = null;
                if (((TapeLibraryFunction)this.getOriginalObject()).hasName()) {
                    left = ((TapeLibraryFunction)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((TapeLibraryFunction)obj.getOriginalObject()).hasName()) {
                    right = ((TapeLibraryFunction)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // A name missing on either side is a mismatch, but it sends control on to the
                // scopedId test rather than returning false.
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

        // The name result is discarded so the scopedId test starts from a clean flag.
        notSimilar = false;
        if (!notSimilar) {
            logger.debug("attribute name: scopedId");
            try {
                Object left = null;
                Object right = null;
                if (((TapeLibraryFunction)this.getOriginalObject()).hasScopedId()) {
                    left = ((TapeLibraryFunction)this.getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((TapeLibraryFunction)obj.getOriginalObject()).hasScopedId()) {
                    right = ((TapeLibraryFunction)obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }
                // A missing or unequal scopedId leaves the flag true, which skips the provider
                // block and ends in false.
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
        // Logged even when the provider block below is skipped.
        logger.debug("attribute name: provider");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((TapeLibraryFunction)this.getOriginalObject()).hasProvider()) {
                    left = ((TapeLibraryFunction)this.getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((TapeLibraryFunction)obj.getOriginalObject()).hasProvider()) {
                    right = ((TapeLibraryFunction)obj.getOriginalObject()).getProvider();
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
                        // Providers are compared by guid rather than by equals. Example: names "A"
                        // and "B" differ, scopedIds are both "x", and both providers carry guid
                        // g1, so the result is true; if the right side has no provider, the result
                        // is false.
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
        // Reached only after the name test failed; true requires both the scopedId and provider
        // tests to pass.
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Starts a new, empty pair map for each top-level comparison.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both interface names are used only in the debug message that follows.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }

        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already in the map returns an empty result instead of recursing again, which
        // stops cycles between related objects. o is not cast here, so it may be of any wrapper
        // type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Called on both sides before delegation; the returned values are not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // StorageCompare does the attribute comparison and receives the same refMap, so nested
        // comparisons share the record of visited pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            TapeLibraryFunctionCompare obj = (TapeLibraryFunctionCompare)o;
        }
        catch (Exception ex) {
        }
        // The superclass result is returned unchanged.
        return results;
    }

    /**
     * Returns false on every call. The cast throws ClassCastException if the wrapped object is not
     * a TapeLibraryFunction, and a trace message is the only other effect.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        TapeLibraryFunction obj = (TapeLibraryFunction)getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + obj);
        return foundNotNullAttr;
    }
}

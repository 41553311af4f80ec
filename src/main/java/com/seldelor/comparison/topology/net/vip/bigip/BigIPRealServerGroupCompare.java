/*
 * Wraps a BigIPRealServerGroup model object so the comparison framework can match and diff it.
 * Identity in equals, hashCode and toString follows the wrapped object's guid. similarObject
 * treats two groups as the same when their names match or, failing that, their openIds match.
 * compareObject logs the pair and returns an empty result for a pair already in refMap; otherwise
 * it hands the attribute comparison to RealServerGroupCompare. The wrapped object must be supplied
 * by the constructor or setOriginalObject before these methods give useful answers.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.vip.RealServerGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPRealServerGroupCompare extends RealServerGroupCompare {

    private static Logger logger = LogFactory.getLogger(BigIPRealServerGroupCompare.class);

    /**
     * Every method here reads this wrapped object through getOriginalObject(). It stays null until
     * a constructor or setOriginalObject supplies it.
     */
    private BigIPRealServerGroup originalObject = null;

    public BigIPRealServerGroupCompare(BigIPRealServerGroup originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null. Until it is set, equals returns false, hashCode falls back
     * to the identity hash and toString to the default form.
     */
    public BigIPRealServerGroupCompare() {

    }

    /**
     * The cast rejects any other model type with a ClassCastException, while null is accepted.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (BigIPRealServerGroup) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid, whatever wrapper class o is.
     * A non-ICompare argument, or a null wrapped object or null guid on this side, throws inside
     * the try and yields false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }

    }

    /**
     * Hashing the guid keeps equal wrappers in the same bucket. Without a wrapped object or guid
     * it uses the identity hash, which stays consistent because equals then returns false.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * A name present and equal on both sides returns true at once; otherwise openId decides, again
     * needing a value on both sides. For example, names "web" and "app" with openIds both "x1"
     * give true through the second check. A group with neither a name nor an openId matches
     * nothing.
     */
    @SuppressWarnings("unchecked")
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // Logic for comparing two BigIPRealServerGroup objects
        try {
            // The guard means a null wrapped object or guid only logs an error instead of ending
            // the check.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: name");
        if (!notSimilar) {
            // check name
            try {
                Object left = null;
                Object right = null;

                // If obj wraps another model type this cast throws, and the catch below marks the
                // attribute not similar.
                if (((BigIPRealServerGroup)this.getOriginalObject()).hasName()) {
                    left = ((BigIPRealServerGroup)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((BigIPRealServerGroup)obj.getOriginalObject()).hasName()) {
                    right = ((BigIPRealServerGroup)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // A missing value on either side counts as a mismatch, so two groups that both
                // lack a name are not matched by it.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else { // neither left nor right are null
                    if (left != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A name match is enough on its own; the openId check runs only as a fallback.
        if (!notSimilar) {
            return true;
        }
        // reset notSimilar for next check
        notSimilar = false;
        logger.debug("attribute name: openId");

        if (!notSimilar) {
            // check openId
            try {
                Object left = null;
                Object right = null;

                if (((BigIPRealServerGroup)this.getOriginalObject()).hasOpenId()) {
                    left = ((BigIPRealServerGroup)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((BigIPRealServerGroup)obj.getOriginalObject()).hasOpenId()) {
                    right = ((BigIPRealServerGroup)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else { // neither left nor right are null
                    if (left != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // At this point the result rests on openId alone, because the name check has already
        // failed.
        if (!notSimilar) {
            return true;
        }

        return false;

    }


    /**
     * Each top-level call starts with a fresh TwoDimensionalMap, so pairs from an earlier
     * comparison never suppress this one.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object with the given one, delegating the attribute
     * compare to the superclass. A pair already recorded in refMap is not
     * compared again.
     * includeDeep set to true means include compare for the contained
     * sub-objects as well(if any).
     * includeDynamic set to true means include compare
     * for the dynamic objects.
     *
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups sit outside the logging guard, so an exception from them reaches the
        // caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap gets an empty result, which ends recursion when objects refer
        // to each other. This path does not cast o, so o need not be a
        // BigIPRealServerGroupCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The same refMap object goes to the superclass, so nested compareObject calls made from
        // there can consult this record.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            BigIPRealServerGroupCompare obj = (BigIPRealServerGroupCompare)o;
        }
        catch (Exception ex) {}
        return results;


    }


    /**
     * Neither flag is read; the wrapped object is only traced.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (BigIPRealServerGroup)this.getOriginalObject());

        // no attributes are checked here, so this always reports false
        return foundNotNullAttr;
    }

}

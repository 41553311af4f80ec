/*
 * Wraps one IPlanetJSP model object so the comparison framework can test it against another
 * ICompare. Equality and hashing both go through the wrapped object's GUID. similarObject treats
 * two JSPs as alike only when both have a name and the names are equal. compareObject skips a pair
 * already recorded in the TwoDimensionalMap, and otherwise hands the attribute comparison to
 * WebModuleCompare. The wrapped object must be set, through the constructor or setOriginalObject,
 * before any of these methods can give a real answer.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IPlanetJSPCompare extends WebModuleCompare {

    private static Logger logger = LogFactory.getLogger(IPlanetJSPCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; until then
     * the GUID-based methods fall into their catch blocks.
     */
    private IPlanetJSP originalObject = null;

    public IPlanetJSPCompare(IPlanetJSP originalObject) {
        this.originalObject = originalObject;
    }

    public IPlanetJSPCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not an IPlanetJSP, and the
     * field then keeps its old value.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (IPlanetJSP) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compares are equal when their wrapped objects have equal GUIDs, whatever ICompare class
     * holds them. A null or non-ICompare argument, a null wrapped object or a null GUID on this
     * side ends in the catch and gives false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same GUID as equals, so equal compares hash alike; when the wrapped object or its
     * GUID is null it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when both sides have a name and the two names are equal; a name missing on
     * either side counts as not similar. For example, "index.jsp" against "index.jsp" gives true,
     * while a name on the left only gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) return false;

        // The debug line has its own try, so a null wrapped object on either side is logged here
        // and does not stop the check below.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + (obj.getOriginalObject()).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            // Any exception in this block is caught and counts as not similar, for instance
            // ClassCastException when obj wraps a model object that is not an IPlanetJSP.
            try {
                Object left = null;
                Object right = null;
                if ((((IPlanetJSP) getOriginalObject())).hasName()) {
                    left = (((IPlanetJSP) getOriginalObject())).getName();
                    logger.debug("left=" + left);
                }
                if (((IPlanetJSP) obj.getOriginalObject()).hasName()) {
                    right = (((IPlanetJSP) obj.getOriginalObject())).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;

        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map, so on a top-level call no pair counts as compared already.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups run outside the try below, so an exception from them is not caught here
        // and leaves compareObject.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // For a pair already in refMap, the result is empty for these two objects. o is not cast
        // there, so it may be any compare type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        } else {
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();

            // The attribute comparison itself is done by WebModuleCompare, which receives both
            // flags and the same refMap unchanged.
            ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

            try {
                IPlanetJSPCompare obj = (IPlanetJSPCompare) o;
            } catch (Exception ex) {

            }

            return results;
        }
    }

    /**
     * The result is false whatever the wrapped object holds; apart from that the method only
     * writes a trace line.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (IPlanetJSP) getOriginalObject());
        return foundNotNullAttr;
    }

}

/*
 * Wraps an HP-UX kernel driver model object so the comparison framework can compare it with
 * another wrapper. Identity in equals, hashCode and toString rests on the GUID of the wrapped
 * object. When that lookup fails, they fall back to false or to the inherited behavior.
 * similarObject treats two drivers as matching only when both have a name and the names are equal.
 * compareObject skips pairs already recorded in a shared reference map, loads both objects'
 * attributes, and then hands the real work to the parent class. The wrapped object must be set
 * through the constructor or setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.sys.hpux;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.KernelDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HpUxKernelDriverCompare extends KernelDriverCompare {

    private static Logger logger = LogFactory.getLogger(HpUxKernelDriverCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs; while null,
     * equals returns false and hashCode and toString use the inherited versions.
     */
    private HpUxKernelDriver originalObject = null;

    public HpUxKernelDriverCompare(HpUxKernelDriver originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public HpUxKernelDriverCompare() {
        super();
    }

    /**
     * Any ModelObject that is not an HpUxKernelDriver makes this cast throw ClassCastException; a
     * null argument passes and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (HpUxKernelDriver) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Every failure, such as o being null or not an ICompare, or a null wrapped object or GUID, is
     * caught and reported as not equal; two wrappers around different objects with the same GUID
     * count as equal.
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
     * Hashes the same GUID that equals compares, so equal wrappers share a hash code.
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
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj) {
        // A null partner is never similar, so it is rejected before its original object is read.
        if (obj == null) {
            return false;
        }
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: " + "name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A driver without a name leaves its side null, which makes the pair not similar;
                // for example, "sdisk" on the left and no name on the right gives notSimilar true.
                if (((HpUxKernelDriver) getOriginalObject()).hasName()) {
                    left = ((HpUxKernelDriver) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // If the partner wraps something other than an HpUxKernelDriver, this cast throws,
                // and the catch below marks the pair not similar instead of failing the call.
                if (((HpUxKernelDriver) obj.getOriginalObject()).hasName()) {
                    right = ((HpUxKernelDriver) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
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
        // A matching name is enough, so the method returns true at once.
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        logger.debug("attribute name: " + "name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((HpUxKernelDriver) getOriginalObject()).hasName()) {
                    left = ((HpUxKernelDriver) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((HpUxKernelDriver) obj.getOriginalObject()).hasName()) {
                    right = ((HpUxKernelDriver) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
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

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The top-level call starts an empty reference map, which the four-argument overload
        // shares with any nested comparisons.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A non-null entry for this pair means it was compared earlier with the same map, so an
        // empty result is returned instead of comparing it again.
        Object currentEntry = refMap.get(this, o);
        if (currentEntry != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a different ICompare type passed for an already-compared pair
            // gets the same empty result.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Both calls are made only for their effect on the model objects before the parent
        // comparison reads them; their return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The parent class performs the attribute comparison and receives the same map, so pairs
        // it visits are checked against the same record.
        ObjectCompareResults myResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            HpUxKernelDriverCompare obj = (HpUxKernelDriverCompare) o;
            return myResults;
        } catch (Exception ex) {
        }
        return myResults;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((HpUxKernelDriver) getOriginalObject()));
        return foundNotNullAttr;
    }
}

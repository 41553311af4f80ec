/*
 * Compares two ConfigCapture objects held inside compare wrappers, with identity for equals and
 * hashCode taken only from the wrapped object's guid. similarObject treats two captures as the
 * same when both have a pathName and a pathPrefix and each pair is equal, stopping at the first
 * mismatch. compareObject returns the results of the FileCaptureCompare parent, computed with the
 * shared refMap, and adds no entries of its own; hasNotNullAttr always reports false.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ConfigCaptureCompare extends FileCaptureCompare {

    private static Logger logger = LogFactory.getLogger(ConfigCaptureCompare.class);
    /**
     * Set by the one-argument constructor or setOriginalObject; null after the no-argument
     * constructor until setOriginalObject is called.
     */
    private ConfigCapture originalObject = null;

    public ConfigCaptureCompare(ConfigCapture originalObject) {
        this.originalObject = originalObject;
    }

    public ConfigCaptureCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any object that is not a ConfigCapture; null is stored as
        // null.
        this.originalObject = (ConfigCapture) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Any exception gives false; since only guids are compared, a wrapper of another type
        // whose object has the same guid is equal too.
        boolean retValue = false;
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            retValue = ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
        } catch (Exception e) {
            retValue = false;
        }
        return retValue;
    }

    @Override
    public int hashCode() {
        try {
            int hashCode = 0;

            ModelObject thisOrig = getOriginalObject();

            // Hashes the guid, as equals compares it; a null object or guid falls back to the
            // parent's hashCode.
            hashCode = ((thisOrig.getGuid()).hashCode());
            return hashCode;
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set by the first failing check, after which the remaining block is skipped by its guard.
        boolean notSimilar = false;

        logger.debug("attribute name: pathName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ConfigCapture) getOriginalObject()).hasPathName()) {
                    left = ((ConfigCapture) getOriginalObject()).getPathName();
                    logger.debug("left=" + left);
                }
                // A wrapper around something other than a ConfigCapture makes this cast throw; the
                // catch marks the pair not similar, so the method returns false.
                if (((ConfigCapture) obj.getOriginalObject()).hasPathName()) {
                    right = ((ConfigCapture) obj.getOriginalObject()).getPathName();
                    logger.debug("right=" + right);
                }
                // Both values must be present and equal; one missing on either side is a mismatch.
                // Example: pathName "/etc/app.conf" on both, pathPrefix "/etc" against "/opt"
                // gives false.
                if (left != null && right != null) {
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
        logger.debug("attribute name: pathPrefix");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ConfigCapture) getOriginalObject()).hasPathPrefix()) {
                    left = ((ConfigCapture) getOriginalObject()).getPathPrefix();
                    logger.debug("left=" + left);
                }
                if (((ConfigCapture) obj.getOriginalObject()).hasPathPrefix()) {
                    right = ((ConfigCapture) obj.getOriginalObject()).getPathPrefix();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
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

        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map, so no pair counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject;
        ModelObject thatOriginalObject;

        thisOriginalObject = this.getOriginalObject();
        // o must be non-null: there is no null check and this call is outside any try.
        thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject) thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // refMap is only read here and passed on to the parent; a pair already in it gets an empty
        // result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast, so a pair seen before gets this result whatever the compare type of o.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent comparison gets the same refMap, and its results are all this method returns.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ConfigCaptureCompare obj;
        try {
            // Whether or not o is a ConfigCaptureCompare, the parent's results are returned
            // unchanged.
            obj = (ConfigCaptureCompare) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // Returns false whatever the object holds and whatever the flags are; a null object only
        // makes the trace log "null".
        ConfigCapture thisOriginalObject = (ConfigCapture) (this.getOriginalObject());
        logger.trace("hasNotNullAttr() - this original object: " + ((ConfigCapture) thisOriginalObject));
        return foundNotNullAttr;
    }

}

/*
 * Wraps a DataFile model object so that it can be matched against, and diffed with, another
 * wrapper. equals and hashCode go only by the wrapped object's guid. similarObject has a single
 * rule: both sides must have a fixedPath and the paths must be equal. compareObject checks a
 * shared refMap so that no pair is compared twice, and otherwise returns the superclass's results.
 * hasNotNullAttr always returns false.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DataFileCompare extends FileSystemContentCompare {

    private static Logger logger = LogFactory.getLogger(DataFileCompare.class);
    /**
     * Stays null until a constructor or setOriginalObject stores an object.
     */
    private DataFile originalObject = null;

    public DataFileCompare(DataFile originalObject) {
        this.originalObject = originalObject;
    }

    public DataFileCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not a DataFile.
        this.originalObject = (DataFile) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    public boolean equals(Object o) {
        try {
            // A non-ICompare o, a null o, or a missing object or guid on either side reaches the
            // catch and returns false.
            ICompare thatObj = (ICompare) o;
            ModelObject this_orig = getOriginalObject();
            ModelObject that_orig = thatObj.getOriginalObject();
            // Only the guid is compared, so a wrapper of another class whose object has the same
            // guid counts as equal.
            return this_orig.getGuid().equals(that_orig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    public int hashCode() {
        try {
            ModelObject this_orig = getOriginalObject();
            // The hash matches equals by using the guid. Without an object or a guid it falls back
            // to the identity hash.
            return this_orig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        /* Compare identifying attribute */
        logger.debug("attribute name: fixedPath");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // The has-check comes before the getter, so an unset fixedPath leaves its side
                // null and the rule fails.
                if (((DataFile) getOriginalObject()).hasFixedPath()) {
                    left = ((DataFile) getOriginalObject()).getFixedPath();
                    logger.debug("left=" + left);
                }
                if (((DataFile) obj.getOriginalObject()).hasFixedPath()) {
                    right = ((DataFile) obj.getOriginalObject()).getFixedPath();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Paths are compared with equals. For example, two paths that differ only in
                    // letter case are not similar.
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

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with a fresh refMap for a top-level comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These names are used only in the debug message. The lookup sits outside the try, so a
        // failure here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns an empty result, which stops recursion through cycles.
        // o is not cast here, so this holds whatever wrapper type o is.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills in every result this class returns and gets the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DataFileCompare obj;
        try {
            // A wrapper of another class makes the cast throw, and the superclass results are
            // returned from the catch.
            obj = (DataFileCompare) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((DataFile) getOriginalObject()));

        return foundNotNullAttr;
    }
}

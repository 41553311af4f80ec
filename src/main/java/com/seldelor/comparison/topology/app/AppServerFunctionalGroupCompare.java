/*
 * Compares two AppServerFunctionalGroup model objects held in compare wrappers. similarObject
 * calls them similar only when both have a group name and the names are equal. compareObject skips
 * pairs already in refMap and otherwise returns whatever FunctionalGroupCompare finds, adding no
 * attributes of its own. hasNotNullAttr always reports false, and equality and hashing follow the
 * wrapped object's guid.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServerFunctionalGroup;
import com.seldelor.platform.util.TwoDimensionalMap;


/**
 * generated base class
 */
public class AppServerFunctionalGroupCompare extends FunctionalGroupCompare {


    private static Logger logger = LogFactory.getLogger(AppServerFunctionalGroupCompare.class);

    /**
     * Holds the wrapped group that getOriginalObject returns; it is null until a constructor or
     * setOriginalObject sets it.
     */
    private AppServerFunctionalGroup originalObject = null;

    public AppServerFunctionalGroupCompare(AppServerFunctionalGroup originalObject) {
        this.originalObject = originalObject;
    }

    public AppServerFunctionalGroupCompare () {
    }

    /**
     * The cast throws ClassCastException when mo is not an AppServerFunctionalGroup.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (AppServerFunctionalGroup)mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }


    /**
     * Wrappers are equal when they share a guid; a null o, an o that is not an ICompare, or a
     * missing wrapped object on this side throws inside the try and gives false.
     */
    public boolean equals(final Object o) {
        try {
            ICompare obj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = obj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }      
        catch (Exception e) {
            return false;
        }
    }


    /**
     * Guid-based to stay consistent with equals; super.hashCode() is used when the guid cannot be
     * read.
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


    public String toString(){
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * similarObject checks whether an object of the same class type or any of its super and sub classes is similar to this one
     * @param ICompare obj
     * @return boolean
     */
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar, and the only test is exact equality of group names.
        if (obj==null) return false;
        boolean notSimilar = false;
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e){
                logger.error(e.toString(),e);
        }
        // only populated attributes should be compared
        logger.debug("attribute name: groupName");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((AppServerFunctionalGroup)this.getOriginalObject()).hasGroupName()) {
                    left = ((AppServerFunctionalGroup)this.getOriginalObject()).getGroupName();
                    logger.debug("left="+left);
                }
                // The partner is cast to AppServerFunctionalGroup, so a partner of another model
                // type throws and the catch below marks it not similar.
                if (((AppServerFunctionalGroup)obj.getOriginalObject()).hasGroupName()) {
                    right = ((AppServerFunctionalGroup)obj.getOriginalObject()).getGroupName();
                    logger.debug("right="+right);
                }
                // A group name missing on either side means not similar, even when both sides lack
                // one.
                if ((left!=null) && (right!=null)) {
                    notSimilar = !(left.equals(right));
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
        return false;
    }
    /**
     * @param ICompare o
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A top-level comparison starts with an empty refMap.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * @param ICompare o
     * @param boolean includeDynamic
     * @param boolean includeDeep
     * @param TwoDimensionalMap refMap
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();    
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e){
                logger.error(e.toString(),e);
        }
        // A pair that has already been compared returns a bare result; o is not cast here, so this
        // holds for a partner of any compare type.
        if ((refMap.get(this, o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }

        // call getAllAttributes() on each object
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // FunctionalGroupCompare does all the attribute comparison for this type, and its results
        // are returned as they are.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        AppServerFunctionalGroupCompare obj;
        try {
            obj = (AppServerFunctionalGroupCompare) o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }

    /**
     * Always returns false whatever the flags, so a type check that uses this compare class never
     * records a difference from it.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr=false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppServerFunctionalGroup)this.getOriginalObject());
        return foundNotNullAttr;
    }


}

/*
 * Compares WindowsFileSystem model objects. Each comparator wraps one object as its original
 * object and hands attribute-by-attribute comparison to the LocalFileSystemCompare superclass.
 * Identity (equals, hashCode, toString) is keyed on the wrapped object's guid, with fallbacks when
 * that guid cannot be read. similarObject tests mountPoint, then managedSystemName, then openId,
 * and stops at the first one that is set on both sides with equal values. The original object must
 * be supplied through the constructor or setOriginalObject before similarObject or compareObject
 * is called.
 */
package com.seldelor.comparison.topology.sys.windows;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.LocalFileSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WindowsFileSystemCompare
    extends LocalFileSystemCompare
{
    private static Logger logger = LogFactory.getLogger(WindowsFileSystemCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject runs. compareObject
     * calls getAllAttributes on it outside any try block.
     */
    private WindowsFileSystem originalObject = null;

    public WindowsFileSystemCompare(WindowsFileSystem originalObject) {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to follow before any comparison.
     */
    public   WindowsFileSystemCompare() {
        super();
    }

    /**
     * The cast throws ClassCastException for a ModelObject that is not a WindowsFileSystem, while
     * null passes through unchanged.
     */
    public void setOriginalObject(final com.seldelor.platform.model.ModelObject mo) {
        this.originalObject = (WindowsFileSystem) mo;
    }

    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Accepts any ICompare, not only this class, and matches when both wrapped objects report
     * equal guids. A null o, a non-ICompare argument, a null original object or a null guid all
     * raise an exception that is turned into false. This guid key is the same one hashCode uses.
     */
    public boolean equals(final Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject
                thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e) {
            return false;
        }
    }

    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // When the guid cannot be read, the superclass hash is used instead.
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            // Falls back to the superclass text when there is no original object or no guid.
            return super.toString();
        }
    }

    // Objects are similar as soon as one of the key attributes is set on both sides and matches.
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false; 
        // Reading guids only for the debug message can fail on a missing original object, so the
        // failure is logged and the checks go on.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
                obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // notSimilar is reset to false before each attribute block, so each guarding if below is
        // always entered.
        boolean notSimilar = false;
        String similarAttrName = "mountPoint";
        logger.debug("attribute name: " + similarAttrName);
        if (!notSimilar)
            try {
                Object left = null, right = null;
                // Both casts throw if either side wraps a different model type. The catch then
                // marks the attribute as not similar, and the same failure repeats in the later
                // blocks, so the method returns false.
                if (((WindowsFileSystem) this.getOriginalObject()).hasMountPoint()) {
                    left = ((WindowsFileSystem) this.getOriginalObject()).getMountPoint();
                    logger.debug("left=" + left);
                }
                if (((WindowsFileSystem) obj.getOriginalObject()).hasMountPoint()) {
                    right = ((WindowsFileSystem) obj.getOriginalObject()).getMountPoint();
                    logger.debug("right=" + right);
                }
                // Example: if both mount points are "D:", the method returns true at once. If one
                // side has no mount point, it moves on to managedSystemName even when that side's
                // other values differ.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true; 
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }  
        logger.debug("notSimilar=" + notSimilar);

        if (!notSimilar)
            return true; 
        // Clears the first attribute's verdict so that managedSystemName is judged on its own.
        notSimilar = false;
        similarAttrName = "managedSystemName";
        logger.debug("attribute name: " + similarAttrName);
        if (!notSimilar)
            try {
                Object left = null, right = null;
                if (((WindowsFileSystem) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((WindowsFileSystem) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((WindowsFileSystem) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((WindowsFileSystem) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true; 
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }  
        logger.debug("notSimilar=" + notSimilar);

        if (!notSimilar)
            return true; 
        // Clears the verdict again so that openId, the last key, gets its own chance to match.
        notSimilar = false;
        similarAttrName = "openId";
        logger.debug("attribute name: " + similarAttrName);
        if (!notSimilar)
            try {
                Object left = null, right = null;
                if (((WindowsFileSystem) this.getOriginalObject()).hasOpenId()) {
                    left = ((WindowsFileSystem) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((WindowsFileSystem) obj.getOriginalObject()).hasOpenId()) {
                    right = ((WindowsFileSystem) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true; 
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }  
        logger.debug("notSimilar=" + notSimilar);

        if (!notSimilar)
            return true; 
        // Reached only when none of the three attributes is present and equal on both sides.
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamicAttrs, boolean isCompareReferencedObjs) {
        // Each top-level call starts with an empty map of compared pairs, so pairs seen in an
        // earlier call are compared again.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, compareDynamicAttrs, isCompareReferencedObjs, refMap);
    }

    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamicAttrs, boolean isCompareReferencedObjs, TwoDimensionalMap refMap) {
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject
            thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                    thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                    thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already recorded in refMap gets fresh results with no differences instead of
        // being compared again. This keeps cycles between referenced objects from recursing
        // forever. This path does not cast o, so a comparator of another type gets them too.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Both calls run before the superclass compares attributes, and their return values are
        // discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The same refMap goes down to the superclass, so nested comparisons of referenced objects
        // share one record of pairs already visited.
        ObjectCompareResults results = super.compareObject(o, compareDynamicAttrs, isCompareReferencedObjs, refMap);
        try {
            WindowsFileSystemCompare obj = (WindowsFileSystemCompare) o;
        }
        catch (Exception ex) {
            return results;
        }
        return results;
    }
    /**
     * Always returns false whatever flags are passed. Its only other effect is a trace log of the
     * original object.
     */
    public boolean hasNotNullAttr(boolean compareDynamicAttrs, boolean isCompareReferencedObjs) {
        boolean foundNotNullAttr = false;
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WindowsFileSystem) getOriginalObject());
        return foundNotNullAttr;
    }
}

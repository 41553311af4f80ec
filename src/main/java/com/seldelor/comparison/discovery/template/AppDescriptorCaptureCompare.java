/*
 * Compares AppDescriptorCapture model objects by wrapping one object in originalObject and judging
 * it against another ICompare wrapper. Equality, hashing and text all come from the wrapped
 * object's guid. similarObject matches two wrappers only when both pathName and pathPrefix are
 * present and equal on each side. compareObject checks refMap for a pair already seen, then takes
 * its results from the FileCaptureCompare superclass. The wrapped object must be set, through the
 * constructor or setOriginalObject, before any comparison runs; otherwise the guid lookups throw,
 * and most of them are caught.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppDescriptorCaptureCompare extends FileCaptureCompare
{
    private static Logger logger = LogFactory.getLogger(AppDescriptorCaptureCompare.class);
    
    // should be private to ensure access methods
    private AppDescriptorCapture originalObject = null;

    /**
     * constructor
     */
    public AppDescriptorCaptureCompare(AppDescriptorCapture originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * constructor
     *
     * this constructor should only be used
     * by object references during compare
     *
     */
    public AppDescriptorCaptureCompare()
    {
    }
    
    /**
     * These methods are necessary to separate the originalObject from
     * the another object. Since the referenceObject and collectionObject
     * have the same reference, we can update the origianlObject in one
     * location instead of having to update every collectionObject of a
     * referenceObject
     *
     */

    public void setOriginalObject(ModelObject mo)
    {
        // A null mo is accepted and clears the wrapped object. Any other model type makes the cast
        // throw ClassCastException before the assignment, so the previous object stays in place.
        this.originalObject = (AppDescriptorCapture)mo;
    }

    public ModelObject getOriginalObject()
    {
        // Returns null after the no-argument constructor until setOriginalObject is called.
        return this.originalObject;
    }

    /**
     * Here are the common java object methods
     *
     */
    
    public boolean equals(Object o)
    {
        try
        {
            // Two wrappers are equal when their wrapped objects share a guid, whatever their
            // compare class. Each of these raises inside the try and so yields false: an argument
            // that is not an ICompare, a null argument (its getOriginalObject call throws), or a
            // missing wrapped object or guid on this side.
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
        
    }

    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            // Hashing the guid keeps wrappers that equals treats as equal in the same bucket. If
            // the wrapped object or its guid is null, the exception is swallowed and the
            // superclass hash is returned instead.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
        }
        return super.hashCode();
    }
    
    public String toString()
    {
        try
        {
            // If the guid lookup throws, the superclass text is returned instead.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }
        return super.toString();
    }
    
    /**
     * Returns true only when both wrapped objects report a pathName and a pathPrefix, and each
     * pair is equal by equals. A key missing on either side counts as a mismatch. For example,
     * pathName "a" on both sides with pathPrefix absent on one side yields false.
     */
    public boolean similarObject(ICompare obj)
    {
        if ( obj == null )
        {
            return false;
        }

        try
        {
            // This block only logs. A failure here, such as a null wrapped object, is logged and
            // the key checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // First Determine whether one of the key Attributes is different
        boolean notSimilar = false;
        Object left = null;
        Object right = null;

        logger.debug("attribute name: pathName");
        // Each key check runs only while notSimilar is still false, so the first mismatch skips
        // every later check.
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                // The has check can be true while the getter returns null. The value then stays
                // null and the else branch treats it as missing.
                if ( ((AppDescriptorCapture)this.getOriginalObject()).hasPathName() )
                {
                    left = ((AppDescriptorCapture)this.getOriginalObject()).getPathName();
                    logger.debug("left=" + left);
                }
                if ( ((AppDescriptorCapture)obj.getOriginalObject()).hasPathName() )
                {
                    right = ((AppDescriptorCapture)obj.getOriginalObject()).getPathName();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null )
                {
                    // Both are not null, do the comparison
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // This catch is reached when obj wraps a model type other than
                // AppDescriptorCapture and the cast throws. The pair is then reported as not
                // similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: pathPrefix");
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                if ( ((AppDescriptorCapture)this.getOriginalObject()).hasPathPrefix() )
                {
                    left = ((AppDescriptorCapture)this.getOriginalObject()).getPathPrefix();
                    logger.debug("left=" + left);
                }
                if ( ((AppDescriptorCapture)obj.getOriginalObject()).hasPathPrefix() )
                {
                    right = ((AppDescriptorCapture)obj.getOriginalObject()).getPathPrefix();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null )
                {
                    // Both are not null, do the comparison
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        if ( !notSimilar )
        {
            return true;
        }

        return false;
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A top-level comparison starts with an empty refMap, so no pair counts as seen yet.
        return this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        // Both sides need a wrapped object here. The two class names are used only in the debug
        // line below.
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();        
        
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // A repeat pair gets an empty result with no differences. o is not cast, so this holds
        // whatever the concrete type of o.
        if ( refMap.get(this,o) != null )
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // Initialise results object 
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        AppDescriptorCaptureCompare obj;
        
        try
        {
            obj = (AppDescriptorCaptureCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
        return results;
    }
    
    /**
     * hasNotNullAttr() method
     *
     * returns true if there is at least 1 not null Attr
     *
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // No attribute of this type is checked, so the method returns false for every object. The
        // trace line only records which object was asked.
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppDescriptorCapture)this.getOriginalObject());
        
        return foundNotNullAttr;
    }
    
}

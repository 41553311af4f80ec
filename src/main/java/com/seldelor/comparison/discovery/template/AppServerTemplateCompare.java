/*
 * Compares AppServerTemplate model objects by wrapping one in originalObject and measuring it
 * against another ICompare wrapper. Equality, hashing and text follow the wrapped object's guid.
 * similarObject tries two key sets in turn. compareObject first takes the TemplateCompare
 * superclass results, then adds an applicationName difference when the partner is also an
 * AppServerTemplateCompare. refMap is passed through nested calls, so a pair already present in it
 * gets back an empty result. The wrapped object must be set before comparing, because most steps
 * read it and catch the failure when it is missing.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppServerTemplateCompare extends TemplateCompare
{
    private static Logger logger = LogFactory.getLogger(AppServerTemplateCompare.class);
    
    // should be private to ensure access methods
    private AppServerTemplate originalObject = null;

    /**
     * constructor
     */
    public AppServerTemplateCompare(AppServerTemplate originalObject)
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
    public AppServerTemplateCompare()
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
        // A null mo clears the wrapped object. A model object of another type throws
        // ClassCastException and leaves the current one unchanged.
        this.originalObject = (AppServerTemplate)mo;
    }

    public ModelObject getOriginalObject()
    {
        // Returns null until a wrapped object has been supplied, for example after the no-argument
        // constructor.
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
            // Equality depends only on the guids of the two wrapped objects. Any exception is
            // caught and yields false: a non-ICompare argument, a null argument, or a null wrapped
            // object or guid on this side.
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
            // Uses the same guid as equals so that equal wrappers hash alike. It falls back to the
            // superclass hash when the guid cannot be read.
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
            // The superclass text is returned instead when the wrapped object or its guid cannot
            // be read.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }
        return super.toString();
    }
    
    /**
     * Returns true when either of two key sets matches. The first needs OSGiPluginId absent on
     * both sides, and type and name present and equal. The second needs name and OSGiPluginId
     * present and equal on both sides. For example, two templates with name "x", no OSGiPluginId
     * and types "a" and "b" fail the first set on type and the second on the missing plugin id, so
     * the result is false.
     */
    public boolean similarObject(ICompare obj)
    {
        if ( obj == null )
        {
            return false;
        }

        try
        {
            // This block only logs. If either guid lookup throws, the error is logged and the key
            // checks go on.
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

        logger.debug("attribute name: OSGiPluginId");
        // The first set stops at the first key that fails, because each later block runs only
        // while notSimilar is false.
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                // A plugin id reported present but null is treated the same as absent, because
                // only the value is tested below.
                if ( ((AppServerTemplate)this.getOriginalObject()).hasOSGiPluginId() )
                {
                    left = ((AppServerTemplate)this.getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }
                if ( ((AppServerTemplate)obj.getOriginalObject()).hasOSGiPluginId() )
                {
                    right = ((AppServerTemplate)obj.getOriginalObject()).getOSGiPluginId();
                    logger.debug("right=" + right);
                }
                // this key only matches when neither object has a value
                if ( left != null || right != null )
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
        logger.debug("attribute name: type");
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                // type must be present and equal on both sides. One side null, for instance, marks
                // the pair not similar.
                if ( ((AppServerTemplate)this.getOriginalObject()).hasType() )
                {
                    left = ((AppServerTemplate)this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if ( ((AppServerTemplate)obj.getOriginalObject()).hasType() )
                {
                    right = ((AppServerTemplate)obj.getOriginalObject()).getType();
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
        logger.debug("attribute name: name");
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                // name is the last key of the first set. Reaching the return below needs all three
                // checks to have passed.
                if ( ((AppServerTemplate)this.getOriginalObject()).hasName() )
                {
                    left = ((AppServerTemplate)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if ( ((AppServerTemplate)obj.getOriginalObject()).hasName() )
                {
                    right = ((AppServerTemplate)obj.getOriginalObject()).getName();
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

        // A mismatch in the first set falls through to the second set instead of returning false.
        if ( !notSimilar )
        {
            return true;
        }
        
        // The flag and values are reset so the second set is judged from scratch. name is read
        // again because the first pass may have stopped before reaching it.
        notSimilar = false;
        left = null;
        right = null;

        logger.debug("attribute name: name");
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                if ( ((AppServerTemplate)this.getOriginalObject()).hasName() )
                {
                    left = ((AppServerTemplate)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if ( ((AppServerTemplate)obj.getOriginalObject()).hasName() )
                {
                    right = ((AppServerTemplate)obj.getOriginalObject()).getName();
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
        logger.debug("attribute name: OSGiPluginId");
        // In this set the plugin id must be present and equal on both sides, the opposite of the
        // first set's rule. So two templates named "x" with plugin id "p" match here.
        if ( !notSimilar )
        {
            try
            {
                left = null;
                right = null;
                if ( ((AppServerTemplate)this.getOriginalObject()).hasOSGiPluginId() )
                {
                    left = ((AppServerTemplate)this.getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }
                if ( ((AppServerTemplate)obj.getOriginalObject()).hasOSGiPluginId() )
                {
                    right = ((AppServerTemplate)obj.getOriginalObject()).getOSGiPluginId();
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
                // A wrapped object of another model type throws on the cast and is treated as not
                // similar.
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
    
    /**
     * compareAttribute_applicationName() method
     */
    void compareAttribute_applicationName(AppServerTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Adds an applicationName entry to results only when the values differ. One side missing
        // gives (null, right) or (left, null). Both present but unequal gives (left, right). Both
        // missing, or equal, adds nothing.
        try
        {
            Object left = null;
            Object right = null;
            // Present but null counts as missing, so (present with null, absent) adds no entry.
            if ( ((AppServerTemplate)this.getOriginalObject()).hasApplicationName() )
            {
                left = ((AppServerTemplate)this.getOriginalObject()).getApplicationName();
                logger.debug("left=" + left);
            }
            if ( ((AppServerTemplate)obj.getOriginalObject()).hasApplicationName() )
            {
                right = ((AppServerTemplate)obj.getOriginalObject()).getApplicationName();
                logger.debug("right=" + right);
            }
            if ( left != null || right != null )
            {
                // handle when one of the objects has no value for this primitive
                if ( left == null )
                {
                    // add primitive to differences
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
                }
                else
                if ( right == null )
                {
                    // add primitive to differences
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(left,null));
                }
                else
                {
                    // both objects have values for this primitive and we can now safely compare them
                    if ( !left.equals(right) )
                    {
                        logger.debug("com.seldelor.comparison.discovery.template.AppServerTemplateCompare - Diff = applicationName");
                        results.addNestedResults("applicationName", new PrimitiveCompareResults(left,right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure, such as obj wrapping another model type, is logged and leaves results
            // without an applicationName entry.
            logger.error(e.toString(), e);
        }
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A top-level call starts with an empty refMap.
        return this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        // o and both wrapped objects must be non-null from here on. The class names only feed the
        // debug line.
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
        
        // Pairs that were already compared return an empty result, which prevents recursion loops.
        // o is not cast here, so a partner of any compare type gets the empty result.
        if ( refMap.get(this,o) != null )
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The empty result still names both wrapped objects but holds no nested differences.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // Initialise results object 
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        AppServerTemplateCompare obj;
        
        try
        {
            // A partner of another compare class cannot be cast here. The catch then returns just
            // the superclass results, without the applicationName check.
            obj = (AppServerTemplateCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
        // This runs after super.compareObject, so any applicationName entry joins the results the
        // superclass already built.
        compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);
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
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppServerTemplate)this.getOriginalObject());
        
        try
        {
            // applicationName is the only attribute checked. The method returns true as soon as it
            // is present and non-null, and false otherwise.
            if ( ((AppServerTemplate)this.getOriginalObject()).hasApplicationName() )
            {
                logger.trace("applicationName=" + ((AppServerTemplate)this.getOriginalObject()).getApplicationName());
                if ( ((AppServerTemplate)this.getOriginalObject()).getApplicationName() != null ) 
                {
                    foundNotNullAttr = true;
                    logger.trace("applicationName is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // If reading the attribute throws, the error is logged and false is returned.
            logger.error(e.toString(), e);
        }
        
        return foundNotNullAttr;
    }
    
}

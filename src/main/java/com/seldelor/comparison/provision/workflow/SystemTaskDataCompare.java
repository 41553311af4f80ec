package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.SystemTaskData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Subclass of ModelObjectCompare for SystemTaskData objects.
 */
public class SystemTaskDataCompare
    extends com.seldelor.comparison.workflow.TaskDataCompare
    {
    /**
     * Shared by every instance; each compare class keeps its own logger, so output is tagged with
     * the class that logs it.
     */
    private static Logger logger = 
        LogFactory.getLogger (SystemTaskDataCompare.class);
        
    /**
     * Holds the object being compared. Subclasses declare their own field of the same name, so
     * this one stays null when a subclass instance is used; every read goes through
     * getOriginalObject so the overriding accessor decides which field is seen.
     */
    private SystemTaskData originalObject = (SystemTaskData)null;
    
    /**
     * Constructor that requires a valid SystemTaskData object.
     * 
     */
    public SystemTaskDataCompare (SystemTaskData mo)
        {
        // No null check here; a null object makes equals return false, hashCode fall back to
        // identity and toString fall back to the default form.
        this.originalObject = mo;
        }
    
    /**
     * Altnernate constructor that instantiates the subclass w/o an SystemTaskData
     * object.
     * 
     */
    public SystemTaskDataCompare ()
        {
        }
    
    /** Sets the original object. */
    public void setOriginalObject (com.seldelor.platform.model.ModelObject mo)
        {
        // Throws ClassCastException if mo is not a SystemTaskData; a null mo is accepted and
        // clears the object.
        originalObject = (SystemTaskData)mo;
        }
    
    /**
     * Gets the original object.
     * 
     * @return     The original SystemTaskData object; do not modify.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject ()
        {
        return originalObject;
        }    
    
    /**
     * Returns true if the system believes otherObject equals
     * this object.  This is not a check to see if this
     * object <I>identifically</I> equals otherObject; this is
     * a comparison of the <I>principle identity</I> of the
     * objects.  For example, if another representation of the
     * same object dealt with in this instance exists or is
     * read, the equals method of the subclass would return
     * true.
     *
     * @param otherObject    The other object against which 
     *                       to compare
     * @return               true if the objects are 
     *                       <A HREF="#equals">logically equivalent</A>
     */
    public boolean equals (Object otherObject)
        {
        // Identity is the guid alone, so two compare objects wrapping different model objects with
        // the same guid are equal.
        try
            {
            // Any failure, such as otherObject not being an ICompare, either side having no
            // original object, or a null guid on this side, is caught below and reported as not
            // equal.
            ICompare that = (ICompare)otherObject;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = that.getOriginalObject();
            // Must agree with hashCode, which also uses only the guid, or hashed lookups such as
            // refMap would miss matches.
            return thisOrig.getGuid ().equals (thatOrig.getGuid ());
            }
        catch (Exception e)
            {
            return false;
            }
        
        }
    
    /**
     * Generates a hash code for this object.
     *
     * @return                An integral hash code for this
     *                        object.
     */
    public int hashCode ()
        {
        // Same guid basis as equals, so equal objects hash alike.
        try
            {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid ().hashCode () ;
            }
        catch (Exception e)
            {
            // Used when there is no original object or no guid; that object then hashes by
            // identity.
            return super.hashCode ();
            }
        
        }
    
    /**
     * Returns a string representation of this object.
     *
     * @return                String representation.
     */
    public String toString ()
        {
        try
            {
            // getClass reports the runtime subclass, so subclasses produce the right name without
            // overriding.
            return getClass ().getName () + " of guid:" + this.getOriginalObject ().getGuid ();
            }
        catch (Exception e)
            {
            // Used when the original object or its guid cannot be read.
            return super.toString ();
            }
        
        }
    
    /**
     * Performs checks to verify equality based on the attributes of
     * this object and another object.
     *
     * @param obj           the other object
     * @return              true if the objects are similar
     */
    public boolean similarObject (ICompare obj)
        {
        // Null is the only input that is ever judged dissimilar here.
        if (obj == null) return false;
        try
            {
            // Logging only; a failure to read either guid is logged and does not change the
            // outcome.
            logger.debug ("similarObject called for : " + this.getOriginalObject ().getGuid () + " and " + obj.getOriginalObject ().getGuid ());
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        // No attribute test sets this flag, so every non-null obj is reported similar.
        boolean notSimilar = false;
        if (notSimilar)
            {
            return false;
            }
        return true;
        }
    
    /**
     * Compares the actionName attributes of an objects.
     *
     * @param obj             the other object
     * @param results         the results to enter
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     */
    void compareAttribute_actionName (
        SystemTaskDataCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        // Any failure, including obj not wrapping a SystemTaskData, is logged and leaves results
        // without an actionName entry, so the comparison continues with the next attribute.
        try
            {
            // A value stays null when its has-check fails, so an unset attribute and a null value
            // are treated the same.
            Object left = null;
            Object right = null;
            
            // test getting left
            if (((SystemTaskData)this.getOriginalObject ()).hasActionName ())
                {
                left = ((SystemTaskData)this.getOriginalObject ()).getActionName ();
                // The four compareAttribute methods share this pattern; only a difference adds an
                // entry to results, so equal or doubly absent values leave no trace.
                logger.debug ("left=" + left);
                }
            
            // test getting right
            if (((SystemTaskData)obj.getOriginalObject ()).hasActionName ())
                {
                right = ((SystemTaskData)obj.getOriginalObject ()).getActionName ();
                logger.debug ("right=" + right);
                }
            
            // if there is a value in either left or right
            if ((left != null) || (right != null))
                {
                // if left is null
                if (left == null)
                    {
                    // add PrimitiveCompareResults with the right value
                    results.addNestedResults ("actionName", new PrimitiveCompareResults (null, right));
                    }
                // if right is null
                else if (right == null)
                    {
                    // add PrimitiveCompareResults with the left value
                    results.addNestedResults ("actionName", new PrimitiveCompareResults (left, null));
                    }
                // compare left and right
                // if they are not equal
                else if (!left.equals (right))
                    {
                    // Values are compared with equals, so results depend on the attribute type's
                    // equals.
                    logger.debug ("com.seldelor.comparison.provision.workflow.SystemTaskDataCompare - Diff = actionName");
                    // add PrimitiveCompareResults with the left and right values
                    results.addNestedResults ("actionName", new PrimitiveCompareResults (left, right));
                    }
                }
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        }
    
    /**
     * Compares the applicationName attributes of an objects.
     *
     * @param obj             the other object
     * @param results         the results to enter
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     */
    void compareAttribute_applicationName (
        SystemTaskDataCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        // Same pattern as actionName: an exception is logged and no applicationName entry is
        // added.
        try
            {
            Object left = null;
            Object right = null;
            
            // test getting left
            if (((SystemTaskData)this.getOriginalObject ()).hasApplicationName ())
                {
                left = ((SystemTaskData)this.getOriginalObject ()).getApplicationName ();
                logger.debug ("left=" + left);
                }
            
            // test getting right
            if (((SystemTaskData)obj.getOriginalObject ()).hasApplicationName ())
                {
                right = ((SystemTaskData)obj.getOriginalObject ()).getApplicationName ();
                logger.debug ("right=" + right);
                }
            
            // if there is a value in either left or right
            if ((left != null) || (right != null))
                {
                // if left is null
                if (left == null)
                    {
                    // add PrimitiveCompareResults with the right value
                    results.addNestedResults ("applicationName", new PrimitiveCompareResults (null, right));
                    }
                // if right is null
                else if (right == null)
                    {
                    // add PrimitiveCompareResults with the left value
                    results.addNestedResults ("applicationName", new PrimitiveCompareResults (left, null));
                    }
                // compare left and right
                // if they are not equal
                else if (!left.equals (right))
                    {
                    // The entry is recorded only when both values exist and differ; a one-sided
                    // value is recorded above with null on the missing side.
                    logger.debug ("com.seldelor.comparison.provision.workflow.SystemTaskDataCompare - Diff = applicationName");
                    // add PrimitiveCompareResults with the left and right values
                    results.addNestedResults ("applicationName", new PrimitiveCompareResults (left, right));
                    }
                }
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        }
    
    /**
     * Compares the moduleName attributes of an objects.
     *
     * @param obj             the other object
     * @param results         the results to enter
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     */
    void compareAttribute_moduleName (
        SystemTaskDataCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        // Same pattern as actionName: an exception is logged and no moduleName entry is added.
        try
            {
            Object left = null;
            Object right = null;
            
            // test getting left
            if (((SystemTaskData)this.getOriginalObject ()).hasModuleName ())
                {
                left = ((SystemTaskData)this.getOriginalObject ()).getModuleName ();
                logger.debug ("left=" + left);
                }
            
            // test getting right
            if (((SystemTaskData)obj.getOriginalObject ()).hasModuleName ())
                {
                right = ((SystemTaskData)obj.getOriginalObject ()).getModuleName ();
                logger.debug ("right=" + right);
                }
            
            // if there is a value in either left or right
            if ((left != null) || (right != null))
                {
                // if left is null
                if (left == null)
                    {
                    // add PrimitiveCompareResults with the right value
                    results.addNestedResults ("moduleName", new PrimitiveCompareResults (null, right));
                    }
                // if right is null
                else if (right == null)
                    {
                    // add PrimitiveCompareResults with the left value
                    results.addNestedResults ("moduleName", new PrimitiveCompareResults (left, null));
                    }
                // compare left and right
                // if they are not equal
                else if (!left.equals (right))
                    {
                    logger.debug ("com.seldelor.comparison.provision.workflow.SystemTaskDataCompare - Diff = moduleName");
                    // add PrimitiveCompareResults with the left and right values
                    results.addNestedResults ("moduleName", new PrimitiveCompareResults (left, right));
                    }
                }
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        }
    
    /**
     * Compares the packageName attributes of an objects.
     *
     * @param obj             the other object
     * @param results         the results to enter
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     */
    void compareAttribute_packageName (
        SystemTaskDataCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        // Same pattern as actionName: an exception is logged and no packageName entry is added.
        try
            {
            Object left = null;
            Object right = null;
            
            // test getting left
            if (((SystemTaskData)this.getOriginalObject ()).hasPackageName ())
                {
                left = ((SystemTaskData)this.getOriginalObject ()).getPackageName ();
                logger.debug ("left=" + left);
                }
            
            // test getting right
            if (((SystemTaskData)obj.getOriginalObject ()).hasPackageName ())
                {
                right = ((SystemTaskData)obj.getOriginalObject ()).getPackageName ();
                logger.debug ("right=" + right);
                }
            
            // if there is a value in either left or right
            if ((left != null) || (right != null))
                {
                // if left is null
                if (left == null)
                    {
                    // add PrimitiveCompareResults with the right value
                    results.addNestedResults ("packageName", new PrimitiveCompareResults (null, right));
                    }
                // if right is null
                else if (right == null)
                    {
                    // add PrimitiveCompareResults with the left value
                    results.addNestedResults ("packageName", new PrimitiveCompareResults (left, null));
                    }
                // compare left and right
                // if they are not equal
                else if (!left.equals (right))
                    {
                    logger.debug ("com.seldelor.comparison.provision.workflow.SystemTaskDataCompare - Diff = packageName");
                    // add PrimitiveCompareResults with the left and right values
                    results.addNestedResults ("packageName", new PrimitiveCompareResults (left, right));
                    }
                }
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        }
    
    /**
     * Compares all desired attributes of an objects.
     *
     * @param o               the other object
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     */
    public ObjectCompareResults compareObject (
        com.seldelor.comparison.ICompare o, 
        boolean includeDynamic, 
        boolean includeDeep)
        {
        // Starts a fresh map of compared pairs for a top-level call; nested comparisons pass their
        // own map through the other overload.
        return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
        }
    
    /**
     * Compares both objects' attributes, including those checked by the superclass, and returns
     * the differences; refMap stops pairs already compared from being compared again during the
     * same traversal.
     */
    public ObjectCompareResults compareObject (
        com.seldelor.comparison.ICompare o, 
        boolean includeDynamic, 
        boolean includeDeep, 
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        // These lines run outside any try block, so a null o, a null original object or a failed
        // interface lookup throws to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName ();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName ();
        try
            {
            // Only a failure to read a guid for this message is caught; the comparison goes on.
            logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid ());
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        
        // A pair already in refMap gets an empty result, which prevents endless recursion through
        // cyclic references. o is not cast, so a compare object of any other class gets it too.
        if (refMap.get (this, o) != null)
            {
            logger.debug ("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults ((ModelObject)this.getOriginalObject (), o.getOriginalObject());
            }
        // make sure all attributes are loaded
        thisOriginalObject.getAllAttributes();
        // Loads every attribute on both sides before any has-check runs, so unloaded attributes
        // are not reported as missing.
        thatOriginalObject.getAllAttributes();
        // The superclass compares its own attributes and is expected to record the pair in refMap;
        // the attributes below are then added to the same results.
        ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);
        
        // cast the object as an SystemTaskDataCompare object
        SystemTaskDataCompare obj;
        try
            {
            obj = (SystemTaskDataCompare)o;
            }
        catch (Exception ex)
            {
            // When o is another compare type, only the superclass differences are returned.
            return results;
            }
        // compare the actionName attribute of the objects
        compareAttribute_actionName (obj, results, includeDynamic, includeDeep, refMap);
        
        // compare the applicationName attribute of the objects
        compareAttribute_applicationName (obj, results, includeDynamic, includeDeep, refMap);
        
        // compare the moduleName attribute of the objects
        compareAttribute_moduleName (obj, results, includeDynamic, includeDeep, refMap);
        
        // compare the packageName attribute of the objects
        compareAttribute_packageName (obj, results, includeDynamic, includeDeep, refMap);
        
        return results;
        }
    
    /**
     * Determine if the object has Non-Null Attributes.
     *
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     * @return                true if non-null attributes exist
     */
    public boolean hasNotNullAttr (
        boolean includeDynamic,
        boolean includeDeep)
        {
        boolean foundNotNullAttr = false;
        // The return value is ignored.
        this.getOriginalObject();
        logger.trace ("hasNotNullAttr() - this original object: " + (SystemTaskData)this.getOriginalObject ());
        // Stops at the first attribute that is set and non-null; later checks are skipped once the
        // flag is true.
        try
            {
            // test getting actionName
            if ((foundNotNullAttr == false) && 
                (((SystemTaskData)this.getOriginalObject ()).hasActionName ()))
                {
                logger.trace ("actionName=" + ((SystemTaskData)this.getOriginalObject ()).getActionName ());
                // if there is a value
                if (((SystemTaskData)this.getOriginalObject ()).getActionName () != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace ("actionName is not null");
                    }
                }
                
            // test getting applicationName
            if ((foundNotNullAttr == false) && 
                (((SystemTaskData)this.getOriginalObject ()).hasApplicationName ()))
                {
                logger.trace ("applicationName=" + ((SystemTaskData)this.getOriginalObject ()).getApplicationName ());
                // if there is a value
                if (((SystemTaskData)this.getOriginalObject ()).getApplicationName () != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace ("applicationName is not null");
                    }
                }
                
            // test getting moduleName
            if ((foundNotNullAttr == false) && 
                (((SystemTaskData)this.getOriginalObject ()).hasModuleName ()))
                {
                logger.trace ("moduleName=" + ((SystemTaskData)this.getOriginalObject ()).getModuleName ());
                // if there is a value
                if (((SystemTaskData)this.getOriginalObject ()).getModuleName () != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace ("moduleName is not null");
                    }
                }
                
            // test getting packageName
            if ((foundNotNullAttr == false) && 
                (((SystemTaskData)this.getOriginalObject ()).hasPackageName ()))
                {
                logger.trace ("packageName=" + ((SystemTaskData)this.getOriginalObject ()).getPackageName ());
                // if there is a value
                if (((SystemTaskData)this.getOriginalObject ()).getPackageName () != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace ("packageName is not null");
                    }
                }
            }
        catch (Exception e)
            {
            // An exception ends the search; the result is whatever was found before it.
            logger.error (e.toString (), e);
            }
        return foundNotNullAttr;
        }
    }

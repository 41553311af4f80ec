package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Subclass of ModelObjectCompare for SystemTaskDataInstance objects.
 */
public class SystemTaskDataInstanceCompare
    extends com.seldelor.comparison.provision.workflow.SystemTaskDataCompare
    {
    /**
     * Separate from the superclass logger, so messages logged here carry this class name.
     */
    private static Logger logger = 
        LogFactory.getLogger (SystemTaskDataInstanceCompare.class);
        
    /**
     * Hides the superclass field of the same name. The inherited code reads the object through
     * getOriginalObject, which is overridden below, so it sees this field as well.
     */
    private SystemTaskDataInstance originalObject = (SystemTaskDataInstance)null;
    
    /**
     * Constructor that requires a valid SystemTaskDataInstance object.
     * 
     */
    public SystemTaskDataInstanceCompare (SystemTaskDataInstance mo)
        {
        // Only this field is set; the superclass field stays null.
        this.originalObject = mo;
        }
    
    /**
     * Altnernate constructor that instantiates the subclass w/o an SystemTaskDataInstance
     * object.
     * 
     */
    public SystemTaskDataInstanceCompare ()
        {
        // Leaves the object unset until setOriginalObject is called.
        super();
        }
    
    /** Sets the original object. */
    public void setOriginalObject (com.seldelor.platform.model.ModelObject mo)
        {
        // Throws ClassCastException unless mo is a SystemTaskDataInstance, so this wrapper never
        // holds a plain SystemTaskData.
        originalObject = (SystemTaskDataInstance)mo;
        }
    
    /**
     * Gets the original object.
     * 
     * @return     The original SystemTaskDataInstance object; do not modify.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject ()
        {
        // Overrides the superclass accessor, so the inherited attribute comparisons cast this
        // object to SystemTaskData and read it.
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
        try
            {
            // Repeats the superclass rule: equality is by guid only, and any failure means not
            // equal.
            ICompare that = (ICompare)otherObject;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = that.getOriginalObject();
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
        try
            {
            // Must stay consistent with equals above.
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid ().hashCode () ;
            }
        catch (Exception e)
            {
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
            return getClass ().getName () + " of guid:" + this.getOriginalObject ().getGuid ();
            }
        catch (Exception e)
            {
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
        if (obj == null) return false;
        try
            {
            // Logging only; a failure to read either guid does not change the result.
            logger.debug ("similarObject called for : " + this.getOriginalObject ().getGuid () + " and " + obj.getOriginalObject ().getGuid ());
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        // Never set, so any non-null obj is similar.
        boolean notSimilar = false;
        if (notSimilar)
            {
            return false;
            }
        return true;
        }
    
    /**
     * Compares the objectId attributes of an objects.
     *
     * @param obj             the other object
     * @param results         the results to enter
     * @param includeDynamic  true if dynamic attributes should be included
     * @param includeDeep     true if subelements should be examined
     */
    void compareAttribute_objectId (
        SystemTaskDataInstanceCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        // If obj wraps no SystemTaskDataInstance, the exception is logged and no objectId entry is
        // added.
        try
            {
            Object left = null;
            Object right = null;
            
            // test getting left
            if (((SystemTaskDataInstance)this.getOriginalObject ()).hasObjectId ())
                {
                left = ((SystemTaskDataInstance)this.getOriginalObject ()).getObjectId ();
                logger.debug ("left=" + left);
                }
            
            // test getting right
            if (((SystemTaskDataInstance)obj.getOriginalObject ()).hasObjectId ())
                {
                right = ((SystemTaskDataInstance)obj.getOriginalObject ()).getObjectId ();
                logger.debug ("right=" + right);
                }
            
            // if there is a value in either left or right
            if ((left != null) || (right != null))
                {
                // if left is null
                if (left == null)
                    {
                    // add PrimitiveCompareResults with the right value
                    results.addNestedResults ("objectId", new PrimitiveCompareResults (null, right));
                    }
                // if right is null
                else if (right == null)
                    {
                    // add PrimitiveCompareResults with the left value
                    results.addNestedResults ("objectId", new PrimitiveCompareResults (left, null));
                    }
                // compare left and right
                // if they are not equal
                else if (!left.equals (right))
                    {
                    // An entry appears only when both values exist and differ; a one-sided value
                    // is recorded above with null on the missing side.
                    logger.debug ("com.seldelor.comparison.provision.workflow.SystemTaskDataInstanceCompare - Diff = objectId");
                    // add PrimitiveCompareResults with the left and right values
                    results.addNestedResults ("objectId", new PrimitiveCompareResults (left, right));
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
        // A fresh map for a top-level comparison.
        return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
        }
    
    /**
     * This override runs first and calls the SystemTaskDataCompare version, which does its own
     * refMap check, loads attributes and compares actionName, applicationName, moduleName and
     * packageName before objectId is added here.
     */
    public ObjectCompareResults compareObject (
        com.seldelor.comparison.ICompare o, 
        boolean includeDynamic, 
        boolean includeDeep, 
        com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName ();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName ();
        try
            {
            logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid ());
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        
        // When the pair has already been compared, o is not cast, so a compare object of any
        // class gets the same empty result.
        if (refMap.get (this, o) != null)
            {
            logger.debug ("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults ((ModelObject)this.getOriginalObject (), o.getOriginalObject());
            }
        // make sure all attributes are loaded
        thisOriginalObject.getAllAttributes();
        // Loading here as well as in the superclass is repeated work but does not change the
        // outcome.
        thatOriginalObject.getAllAttributes();
        // The superclass results come first, so objectId is appended after the inherited attribute
        // entries.
        ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);
        
        // cast the object as an SystemTaskDataInstanceCompare object
        SystemTaskDataInstanceCompare obj;
        try
            {
            obj = (SystemTaskDataInstanceCompare)o;
            }
        catch (Exception ex)
            {
            // The inherited differences are still returned when o is some other compare type.
            return results;
            }
        // compare the objectId attribute of the objects
        compareAttribute_objectId (obj, results, includeDynamic, includeDeep, refMap);
        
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
        logger.trace ("hasNotNullAttr() - this original object: " + (SystemTaskDataInstance)this.getOriginalObject ());
        // Only objectId is checked; attributes set on the inherited SystemTaskData part do not
        // make this return true.
        try
            {
            // test getting objectId
            if ((foundNotNullAttr == false) && 
                (((SystemTaskDataInstance)this.getOriginalObject ()).hasObjectId ()))
                {
                logger.trace ("objectId=" + ((SystemTaskDataInstance)this.getOriginalObject ()).getObjectId ());
                // if there is a value
                if (((SystemTaskDataInstance)this.getOriginalObject ()).getObjectId () != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace ("objectId is not null");
                    }
                }
            }
        catch (Exception e)
            {
            logger.error (e.toString (), e);
            }
        return foundNotNullAttr;
        }
    }

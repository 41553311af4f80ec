/*
 * Compares UserTaskData objects, with the superclass comparing the inherited attributes and this
 * class adding the applicationName attribute. compareObject returns early when refMap already
 * holds an entry for this pair; otherwise it takes the superclass results and, if o is also a
 * UserTaskDataCompare, adds a nested result when applicationName differs. equals, hashCode and
 * toString rest on the guid of the wrapped object. hasNotNullAttr reports whether applicationName
 * is set and non-null.
 */
package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.workflow.TaskDataCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.UserTaskData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares UserTaskData objects. The attributes inherited from
 * TaskData are compared by the superclass, TaskDataCompare.
 */
public class UserTaskDataCompare extends TaskDataCompare
{
    /**
     * Shared by all instances; values go to debug and trace, and swallowed exceptions are logged
     * at error level.
     */
    private static Logger logger = LogFactory.getLogger(UserTaskDataCompare.class);

    /**
     * Typed as UserTaskData, so only that type can be stored; null until set when the no-argument
     * constructor is used.
     */
    private UserTaskData originalObject = null;

    public UserTaskDataCompare(UserTaskData originalObject)
    {
        this.originalObject = originalObject;
    }

    public UserTaskDataCompare()
    {
    }

    /**
     * Method to set the original object
     * 
     * @param mo
     * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
     */
    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject of any other type throws ClassCastException before the assignment, keeping
        // the previous object.
        this.originalObject = (UserTaskData)mo;
    }

    /**
     * Method to get the original object
     * 
     * @return ModelObject
     * @see com.seldelor.comparison.ICompare#getOriginalObject()
     */
    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Method that determines if two objects are the same based on guid
     * 
     * @param o
     * @return boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        // Any failure falls into the catch and returns false, so equals never throws: a
        // non-ICompare or null o, a null wrapped object on either side, or a null guid on this
        // side. Comparators of different classes with the same guid are equal.
        try
        {
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            //compare guid's to decide
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashcode is based on object's guid
     *
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            // Agrees with equals, since equal guids give equal hashes.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Used when there is no wrapped object or no guid; the superclass hash is returned.
            return super.hashCode();
        }
    }

    /**
     * Method toString.
     * @return String
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        try
        {
            // Runtime class name plus " of guid:" and the guid.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Method to determine if obj is similar to this object.
     * Any non-null obj is considered similar.
     * 
     * @param obj
     * @return boolean
     * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }

        try
        {
            // A logging failure is recorded and does not affect the result.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        if(!notSimilar)
        {
            return true;
        }
        return false;
    }
    /**
     * Compare attribute: applicationName
     */
    void compareAttribute_applicationName(UserTaskDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left  = null;
            Object right = null;

            // The value is read only when the has-check reports it as set, so unset and null both
            // count as null.
            if (((UserTaskData)getOriginalObject()).hasApplicationName())
            {
                left = ((UserTaskData)getOriginalObject()).getApplicationName();
                logger.debug("left=" + left);
            }

            if (((UserTaskData)obj.getOriginalObject()).hasApplicationName())
            {
                right = ((UserTaskData)obj.getOriginalObject()).getApplicationName();
                logger.debug("right=" + right);
            }

            // Both null records nothing. One side null records that side as null, for example
            // ("app", null). Both present and unequal by left's equals records (left, right).
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.workflow.UserTaskDataCompare - Diff = applicationName");
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    // Override method in TaskDataCompare
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level call starts with an empty pair map.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Override method in TaskDataCompare
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        // A null o throws NullPointerException here, outside any try.
        ModelObject thatOriginalObject = o.getOriginalObject();

        //for debug logging
        String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in the map gets an empty result naming both objects, with no
        // attribute compared. This method only reads the map and passes it on.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass results are the container to which applicationName is added.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        UserTaskDataCompare obj;
        try
        {
            // Any other comparator type returns just the superclass results.
            obj = (UserTaskDataCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Method that determines if this object has at least one attribute that is not null
     * 
     * @return boolean
     * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
     * 
     * @param includeDynamic
     * @param includeDeep
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Only applicationName is checked; the method is true exactly when it is set and non-null.
        // includeDynamic and includeDeep are not read.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (UserTaskData)getOriginalObject());

        try
        {
            //check for attribute: attr_applicationName
            if (((UserTaskData)getOriginalObject()).hasApplicationName())
            {
                logger.trace("applicationName=" + ((UserTaskData)getOriginalObject()).getApplicationName());
                if (((UserTaskData)getOriginalObject()).getApplicationName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("applicationName is not null");
                    return foundNotNullAttr;
                }
            }

        }

        catch (Exception e)
        {
            // A null wrapped object throws at the has-check; this is logged and false is returned.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}

/*
 * Compares UserTaskData objects attribute by attribute, with the superclass comparing the
 * inherited attributes and this class adding the five SystemTaskRuntimeData attributes:
 * actionName, applicationName, moduleName, objectId and packageName. compareObject is the entry
 * point: it returns early when refMap already holds an entry for this pair, otherwise it takes the
 * superclass results and adds one nested PrimitiveCompareResults for each attribute that differs.
 * equals, hashCode and toString all rest on the guid of the wrapped object. hasNotNullAttr checks
 * the same five attributes for any set, non-null value. A comparator made with the no-argument
 * constructor wraps null until setOriginalObject is called, so the guid-based methods fall into
 * their catch paths.
 */
package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.workflow.TaskRuntimeDataCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.SystemTaskRuntimeData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares SystemTaskRuntimeData objects. The attributes inherited from
 * TaskRuntimeData are compared by the superclass, TaskRuntimeDataCompare.
 */
public class SystemTaskRuntimeDataCompare extends TaskRuntimeDataCompare
{
    /**
     * Shared by all instances; per-attribute values go to debug and trace, and every swallowed
     * exception is logged at error level with its stack trace.
     */
    private static Logger logger = LogFactory.getLogger(SystemTaskRuntimeDataCompare.class);

    /**
     * Typed as SystemTaskRuntimeData, so only that type can ever be stored here. The compare
     * methods still cast getOriginalObject() back to this type before reading attributes.
     */
    private SystemTaskRuntimeData originalObject = null;

    public SystemTaskRuntimeDataCompare(SystemTaskRuntimeData originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null; setOriginalObject must supply it before compareObject, which
     * does not guard against a null wrapped object.
     */
    public SystemTaskRuntimeDataCompare()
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
        // For a ModelObject of any other type the cast throws ClassCastException before the
        // assignment, so the previously wrapped object stays in place.
        this.originalObject = (SystemTaskRuntimeData)mo;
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
        // Every failure lands in the catch and yields false, so equals never throws: o not being
        // an ICompare, o being null, either side wrapping null, or this side having a null guid.
        // Two comparators of different classes wrapping objects with the same guid count as equal.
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
            // Matches equals: comparators whose objects share a guid get the same hash.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Used when there is no wrapped object or its guid is null; the superclass hash is
            // returned instead.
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
            // Uses the runtime class name, so a subclass instance reports its own name, followed
            // by " of guid:" and the guid.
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
            // Only for logging; a failure here is logged and does not change the result.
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
     * Compare attribute: actionName
     */
    void compareAttribute_actionName(SystemTaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Each side is read only when its has-check reports the attribute as set, so an unset
        // attribute and a set-but-null one both count as null. The outcome is recorded under the
        // key actionName. If one side is null, (null, right) or (left, null) is recorded. If both
        // are present and unequal, (left, right) is recorded. If both are null or both are equal,
        // nothing is recorded. For example, left "start" with right unset gives ("start", null).
        // includeDynamic, includeDeep and refMap are not read.
        try
        {
            Object left  = null;
            Object right = null;

            if (((SystemTaskRuntimeData)getOriginalObject()).hasActionName())
            {
                left = ((SystemTaskRuntimeData)getOriginalObject()).getActionName();
                logger.debug("left=" + left);
            }

            if (((SystemTaskRuntimeData)obj.getOriginalObject()).hasActionName())
            {
                right = ((SystemTaskRuntimeData)obj.getOriginalObject()).getActionName();
                logger.debug("right=" + right);
            }

            // Both null means nothing to report, so no nested result is added.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("actionName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("actionName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.workflow.SystemTaskRuntimeDataCompare - Diff = actionName");
                    results.addNestedResults("actionName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute: applicationName
     */
    void compareAttribute_applicationName(SystemTaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same handling as actionName, recorded under the key applicationName.
        try
        {
            Object left  = null;
            Object right = null;

            if (((SystemTaskRuntimeData)getOriginalObject()).hasApplicationName())
            {
                left = ((SystemTaskRuntimeData)getOriginalObject()).getApplicationName();
                logger.debug("left=" + left);
            }

            if (((SystemTaskRuntimeData)obj.getOriginalObject()).hasApplicationName())
            {
                right = ((SystemTaskRuntimeData)obj.getOriginalObject()).getApplicationName();
                logger.debug("right=" + right);
            }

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
                    logger.debug("com.seldelor.comparison.provision.workflow.SystemTaskRuntimeDataCompare - Diff = applicationName");
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute: moduleName
     */
    void compareAttribute_moduleName(SystemTaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same handling as actionName, recorded under the key moduleName.
        try
        {
            Object left  = null;
            Object right = null;

            if (((SystemTaskRuntimeData)getOriginalObject()).hasModuleName())
            {
                left = ((SystemTaskRuntimeData)getOriginalObject()).getModuleName();
                logger.debug("left=" + left);
            }

            if (((SystemTaskRuntimeData)obj.getOriginalObject()).hasModuleName())
            {
                right = ((SystemTaskRuntimeData)obj.getOriginalObject()).getModuleName();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("moduleName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("moduleName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.workflow.SystemTaskRuntimeDataCompare - Diff = moduleName");
                    results.addNestedResults("moduleName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute: objectId
     */
    void compareAttribute_objectId(SystemTaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same handling as actionName, recorded under the key objectId.
        try
        {
            Object left  = null;
            Object right = null;

            if (((SystemTaskRuntimeData)getOriginalObject()).hasObjectId())
            {
                left = ((SystemTaskRuntimeData)getOriginalObject()).getObjectId();
                logger.debug("left=" + left);
            }

            if (((SystemTaskRuntimeData)obj.getOriginalObject()).hasObjectId())
            {
                right = ((SystemTaskRuntimeData)obj.getOriginalObject()).getObjectId();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("objectId", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("objectId", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.workflow.SystemTaskRuntimeDataCompare - Diff = objectId");
                    results.addNestedResults("objectId", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute: packageName
     */
    void compareAttribute_packageName(SystemTaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same handling as actionName, recorded under the key packageName.
        try
        {
            Object left  = null;
            Object right = null;

            if (((SystemTaskRuntimeData)getOriginalObject()).hasPackageName())
            {
                left = ((SystemTaskRuntimeData)getOriginalObject()).getPackageName();
                logger.debug("left=" + left);
            }

            if (((SystemTaskRuntimeData)obj.getOriginalObject()).hasPackageName())
            {
                right = ((SystemTaskRuntimeData)obj.getOriginalObject()).getPackageName();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("packageName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("packageName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.workflow.SystemTaskRuntimeDataCompare - Diff = packageName");
                    results.addNestedResults("packageName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    // Override method in TaskRuntimeDataCompare
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts each top-level comparison with an empty map, so no pair counts as already
        // compared.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Override method in TaskRuntimeDataCompare
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        // o must be non-null; this call is outside any try, so a null o throws
        // NullPointerException to the caller.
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

        // If the map already holds a value for (this, o), an empty result naming the two objects
        // is returned and no attribute is compared. This method never adds entries itself; it only
        // passes the same map down to the superclass and to the attribute methods.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills results with the inherited attributes; the attributes of this class
        // are then added to the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SystemTaskRuntimeDataCompare obj;
        try
        {
            // When o is some other comparator type, the cast fails and only the superclass results
            // are returned.
            obj = (SystemTaskRuntimeDataCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each attribute method catches its own exceptions, so a failure on one attribute does not
        // stop the later ones.
        compareAttribute_actionName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_moduleName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_objectId(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_packageName(obj, results, includeDynamic, includeDeep, refMap);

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
        // Returns true at the first attribute, in the order actionName, applicationName,
        // moduleName, objectId, packageName, that is both set and non-null. For example, with
        // actionName unset and applicationName "app", it returns true after the second check
        // without looking at the rest. includeDynamic and includeDeep are not consulted.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (SystemTaskRuntimeData)getOriginalObject());

        try
        {
            //check for attribute: attr_actionName
            if (((SystemTaskRuntimeData)getOriginalObject()).hasActionName())
            {
                logger.trace("actionName=" + ((SystemTaskRuntimeData)getOriginalObject()).getActionName());
                if (((SystemTaskRuntimeData)getOriginalObject()).getActionName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("actionName is not null");
                    return foundNotNullAttr;
                }
            }

            //check for attribute: attr_applicationName
            if (((SystemTaskRuntimeData)getOriginalObject()).hasApplicationName())
            {
                logger.trace("applicationName=" + ((SystemTaskRuntimeData)getOriginalObject()).getApplicationName());
                if (((SystemTaskRuntimeData)getOriginalObject()).getApplicationName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("applicationName is not null");
                    return foundNotNullAttr;
                }
            }

            //check for attribute: attr_moduleName
            if (((SystemTaskRuntimeData)getOriginalObject()).hasModuleName())
            {
                logger.trace("moduleName=" + ((SystemTaskRuntimeData)getOriginalObject()).getModuleName());
                if (((SystemTaskRuntimeData)getOriginalObject()).getModuleName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("moduleName is not null");
                    return foundNotNullAttr;
                }
            }

            //check for attribute: attr_objectId
            if (((SystemTaskRuntimeData)getOriginalObject()).hasObjectId())
            {
                logger.trace("objectId=" + ((SystemTaskRuntimeData)getOriginalObject()).getObjectId());
                if (((SystemTaskRuntimeData)getOriginalObject()).getObjectId() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("objectId is not null");
                    return foundNotNullAttr;
                }
            }

            //check for attribute: attr_packageName
            if (((SystemTaskRuntimeData)getOriginalObject()).hasPackageName())
            {
                logger.trace("packageName=" + ((SystemTaskRuntimeData)getOriginalObject()).getPackageName());
                if (((SystemTaskRuntimeData)getOriginalObject()).getPackageName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("packageName is not null");
                    return foundNotNullAttr;
                }
            }

        }

        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}

/*
 * Wraps an IpStorageSwitchFunction model object so it can be matched and diffed against another
 * wrapper. equals, hashCode and toString go by the wrapped object's guid. similarObject matches by
 * equal name, or else by the same provider guid plus an equal scopedId. compareObject adds no
 * attributes of its own: it returns early for pairs already in refMap, loads both objects'
 * attributes, and returns what the NetworkingCompare superclass produced. hasNotNullAttr always
 * reports false.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * similarObject checks provider before scopedId; either way both must match for the fallback to
 * succeed.
 */
public class IpStorageSwitchFunctionCompare extends com.seldelor.comparison.topology.net.NetworkingCompare
{
    private static Logger logger = LogFactory.getLogger(IpStorageSwitchFunctionCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject runs.
     */
    private com.seldelor.platform.model.topology.net.IpStorageSwitchFunction originalObject = null;

    public IpStorageSwitchFunctionCompare(com.seldelor.platform.model.topology.net.IpStorageSwitchFunction o)
    {
        originalObject = o;
    }

    public IpStorageSwitchFunctionCompare()
    {
    }

    /**
     * The cast throws ClassCastException for a model object that is not an
     * IpStorageSwitchFunction, and the field then keeps its old value.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Only guids are compared. Any exception from the cast or the lookups, for example a null o or
     * a missing wrapped object, makes the result false.
     */
    public boolean equals(Object o)
    {
        // Equal when both wrap objects with the same guid
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }


    /**
     * Consistent with equals: the same guid gives the same hash. Without a wrapped object or guid,
     * it falls back to the superclass hash.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }


    /**
     * Falls back to the superclass text when no guid can be read.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Similar when both names are present and equal. After a name mismatch, similar only when both
     * providers share a guid and both scopedIds are present and equal. Example: names differ,
     * providers share a guid, and scopedId is unset on one side, so the result is false. A null
     * obj gives false before any logging.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }


        // Set to true by the first failing check or by an exception inside a check; a true flag
        // skips the checks after it.
        boolean notSimilar = false;

        // Compare name

        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            // Compare non-object types
            try
            {
                Object left = null;
                Object right = null;

                if (((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject()).hasName())
                {
                    left = ((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) obj.getOriginalObject()).hasName())
                {
                    right = ((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {

                    if (!left.equals(right))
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
            logger.debug("notSimilar=" + notSimilar);
        }

        // An equal name decides the result on its own.
        if (!notSimilar) return true;

        // Reset so the provider check runs after a failed name check.
        notSimilar = false;

        // Compare provider

        logger.debug("attribute name: provider");
        if (!notSimilar)
        {
            // Compare object types
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject()).hasProvider())
                {
                    left = ((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) obj.getOriginalObject()).hasProvider())
                {
                    right = ((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }

                // With both providers present, the nested branches compare their guids, and
                // different guids make the pair not similar and skip scopedId. A missing
                // provider also makes the pair not similar and skips scopedId.
                if (left != null && right != null)
                {
                    if ((left != null) && (right != null))
                    {
                        if ((left != null) && (right != null))
                        {
                            // Each provider is cast to ModelObject to read its guid. A provider of
                            // another type throws, and the catch below treats that as not similar.
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))
                            {
                                notSimilar = true;
                            }
                        }
                        else
                        {
                            notSimilar = false;
                        }
                    }
                    else
                    {
                        notSimilar = false;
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
            logger.debug("notSimilar=" + notSimilar);

        }

        // Compare scopedId

        logger.debug("attribute name: scopedId");
        // Runs only when the provider check passed.
        if (!notSimilar)
        {
            // Compare non-object types
            try
            {
                Object left = null;
                Object right = null;

                if (((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject()).hasScopedId())
                {
                    left = ((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) obj.getOriginalObject()).hasScopedId())
                {
                    right = ((com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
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
            logger.debug("notSimilar=" + notSimilar);
        }


        // Reached only after a name mismatch; true means both provider and scopedId matched.
        if (!notSimilar) return true;
        return false;
    }


    /**
     * Starts a new TwoDimensionalMap for each top-level comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Returns an empty result for a pair already in refMap, then loads all attributes on both
     * sides and returns the superclass results. Both paths after the cast return those same
     * results, whether or not o is an IpStorageSwitchFunctionCompare.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        ModelObject thisOriginalObject = getOriginalObject();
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

        // If the pair of objects require no more checking, then return
        if (refMap.get(this, o) != null)
        {
            // An already-compared pair gets an empty result instead of a second pass through the
            // superclass.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Check if all the attributes are loaded in the models


        thisOriginalObject.getAllAttributes();


        thatOriginalObject.getAllAttributes();


        // All differences reported for this type come from this superclass call, which receives
        // the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        com.seldelor.comparison.topology.net.IpStorageSwitchFunctionCompare obj = null;

        try
        {
            obj = (IpStorageSwitchFunctionCompare) o;

        }
        catch (Exception ex)
        {
            return results;
        }


        return results;
    }


    /**
     * Always returns false because it checks no attributes, inherited or otherwise; only the
     * wrapped object is trace-logged.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.net.IpStorageSwitchFunction) getOriginalObject());

        return foundNotNullAttr;
    }
}

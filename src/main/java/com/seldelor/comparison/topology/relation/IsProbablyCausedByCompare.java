/*
 * Compares two IsProbablyCausedBy relations held by compare wrappers, building on the general
 * comparison in IsCausedByCompare. equals, hashCode and toString all rest on the GUID of the
 * wrapped relation. similarObject checks target, type and source in turn and stops at the first
 * mismatch. compareObject skips pairs already recorded in a shared TwoDimensionalMap, then hands
 * the member comparison to the superclass. The wrapped object must be set, by constructor or
 * setOriginalObject, before these methods can give a useful answer.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.IsProbablyCausedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IsProbablyCausedByCompare extends IsCausedByCompare
{
    /**
     * One logger shared by all instances: debug lines trace each attribute check, and error lines
     * record exceptions that the checks swallow.
     */
    private static Logger logger =
        LogFactory.getLogger(IsProbablyCausedByCompare.class);

    /**
     * Typed holder of the wrapped relation, null until set. Because getOriginalObject is
     * overridden to return it, any inherited code that calls getOriginalObject sees this field
     * through dynamic dispatch.
     */
    private IsProbablyCausedBy originalObject = null;

    public IsProbablyCausedByCompare(IsProbablyCausedBy originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject has to be called before comparing;
     * until then the GUID-based methods fall into their catch branches.
     */
    public IsProbablyCausedByCompare()
    {
        // empty constructor
    }

    /**
     * The parameter is typed ModelObject, but the cast throws ClassCastException unless the object
     * is an IsProbablyCausedBy. Null passes the cast and clears the wrapped object.
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (IsProbablyCausedBy) mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a GUID, even if the other side is a
     * different ICompare class. A non-ICompare argument, null, an unset wrapped object or a null
     * GUID throws inside the try and yields false instead.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;

            // default implementation:
            // 		we just compare the GUID of two object to compare

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares, so wrappers that are equal share a hash. Without
     * a wrapped object or GUID it falls back to Object's identity hash.
     */
    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the runtime class name plus the GUID, for example "…IsProbablyCausedByCompare of
     * guid:A". This string is also what the "compared already" debug line prints.
     */
    @Override
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:"
                + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Checks three attributes in the order target, type, source, and runs each check only while
     * notSimilar is still false. Target and source match when the referenced model objects have
     * equal GUIDs; type matches by equals. Example: both targets have GUID A, the types are equal,
     * and the sources have GUIDs A and B, so the source check sets notSimilar and the method
     * returns false.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }

        // Logging sits in its own try, so a null original object here only logs an error. The
        // attribute checks below still run and fail on their own.
        try
        {
            logger.debug("similarObject called for : "
                + this.getOriginalObject().getGuid() + " and "
                + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // False means still similar. Any check that sets it true makes the method return false,
        // and it is never reset to false once set.
        boolean notSimilar = false;

        // an attribute missing on either side makes the objects not similar

        logger.debug("attribute name: target");
        if (!notSimilar)
        {
            // An exception inside one attribute check is logged and sets notSimilar, so it
            // makes the objects dissimilar.
            try
            {
                Object left = null;
                Object right = null;

                // Both original objects are cast to IsProbablyCausedBy. Comparing against a
                // wrapper of another relation type therefore throws ClassCastException, and the
                // result is not similar.
                if (((IsProbablyCausedBy) this.getOriginalObject())
                    .hasTarget())
                {
                    left =
                        ((IsProbablyCausedBy) this.getOriginalObject())
                            .getTarget();

                    logger.debug("left=" + left);
                }

                if (((IsProbablyCausedBy) obj.getOriginalObject()).hasTarget())
                {
                    right =
                        ((IsProbablyCausedBy) obj.getOriginalObject())
                            .getTarget();

                    logger.debug("right=" + right);
                }

                // GUIDs are compared only when both sides have a target. If either side lacks one
                // the pair is not similar, so two relations that both have no target still count
                // as different.
                if (left != null && right != null)
                {
                    if (left != null && right != null)
                    {
                        if (left != null && right != null)
                        {
                            // The target is held as Object and cast to ModelObject to reach its
                            // GUID. Any exception from the cast or from a null GUID lands in the
                            // catch below and marks the pair not similar.
                            ModelObject v1 = (ModelObject) left;
                            ModelObject v2 = (ModelObject) right;

                            if (!(v1.getGuid().equals(v2.getGuid())))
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

        logger.debug("attribute name: type");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((IsProbablyCausedBy) this.getOriginalObject()).hasType())
                {
                    left =
                        ((IsProbablyCausedBy) this.getOriginalObject())
                            .getType();

                    logger.debug("left=" + left);
                }

                if (((IsProbablyCausedBy) obj.getOriginalObject()).hasType())
                {
                    right =
                        ((IsProbablyCausedBy) obj.getOriginalObject()).getType();

                    logger.debug("right=" + right);
                }

                // Unlike target and source, the type values are compared with their own equals
                // rather than by GUID. A type missing on either side again means not similar.
                if (!(left != null && right != null))
                {
                    notSimilar = true;
                }
                else
                {
                    if (!(left.equals(right)))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: source");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((IsProbablyCausedBy) this.getOriginalObject()).hasSource())
                {
                    left =
                        ((IsProbablyCausedBy) this.getOriginalObject())
                            .getSource();

                    logger.debug("left=" + left);
                }

                if (((IsProbablyCausedBy) obj.getOriginalObject()).hasSource())
                {
                    right =
                        ((IsProbablyCausedBy) obj.getOriginalObject())
                            .getSource();

                    logger.debug("right=" + right);
                }

                // Source follows the target rule: both must be present and their GUIDs equal for
                // the pair to stay similar.
                if (left != null && right != null)
                {
                    if (left != null && right != null)
                    {
                        if (left != null && right != null)
                        {
                            ModelObject v1 = (ModelObject) left;
                            ModelObject v2 = (ModelObject) right;

                            if (!(v1.getGuid().equals(v2.getGuid())))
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

        // Reaching true here means target, type and source all passed, in that order.
        if (!notSimilar)
        {
            return true;
        }

        return false;
    }

    /**
     * A fresh map is created here, so pairs are remembered only within this one top-level
     * comparison. The four-argument form lets nested comparisons share the same map.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
        boolean includeDynamic, boolean includeDeep)
    {
        // 2 dimensional map to remember the relationship of objects being
        // compared.
        //
        TwoDimensionalMap refMap = new TwoDimensionalMap();

        return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are resolved only for the debug line below.
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
                .getName();

        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
                .getName();

        try
        {
            logger.debug("****** compareObject" + " called for this object "
                + leftActualClassName + " of guid "
                + thisOriginalObject.getGuid() + "  and that object "
                + rightActualClassName + " of guid "
                + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // skip pairs that have been compared already
        //
        if (refMap.get(this, o) != null)
        {
            // A pair already present in the map gets a new result built only from the two original
            // objects. The superclass comparison is not run for it.
            logger.debug("this " + this + " and o " + o
                + " have been compared already");

            return new ObjectCompareResults(this.getOriginalObject(),
                o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // nop: call base class to get base members comparison result
        //
        ObjectCompareResults results =
            super.compareObject(o, includeDynamic, includeDeep, refMap);

        // The superclass result is returned whether or not o is an IsProbablyCausedByCompare,
        // because a failed cast is caught and ignored.
        try
        {
            IsProbablyCausedByCompare obj = (IsProbablyCausedByCompare) o;
        }
        catch (Exception ex)
        {
          // drop through
        }

        return results;
    }

    /**
     * Returns false in every case, since foundNotNullAttr is never changed. The method only logs
     * the wrapped object at trace level.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: "
            + (IsProbablyCausedBy) this.getOriginalObject());

        return foundNotNullAttr;
    }
}

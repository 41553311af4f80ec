/*
 * Wraps one JMSEndpoint model object so the comparison framework can match it against, and diff it
 * with, another ICompare. Equality, hashing and the string form all derive from the wrapped
 * object's guid. similarObject pairs two wrappers only when both carry equal names. compareObject
 * logs the pair, skips a pair already present in the shared reference map, and otherwise passes
 * the comparison to J2EEResourceCompare. The endpoint must be supplied via the constructor or
 * setOriginalObject before the other methods return meaningful results.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint;
import com.seldelor.platform.util.TwoDimensionalMap;

// extends J2EEResourceCompare
public class JMSEndpointCompare extends J2EEResourceCompare
{

    private static Logger logger = LogFactory.getLogger(JMSEndpointCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject provides an endpoint.
     */
    private JMSEndpoint originalObject = null;


    public JMSEndpointCompare(JMSEndpoint originalObj)
    {
        this.originalObject = originalObj;
    }


    public JMSEndpointCompare()
    {

    }


    public void setOriginalObject(ModelObject mo)
    {
        // Another model type causes a ClassCastException and leaves the field as it was; a null
        // argument is accepted.
        this.originalObject = (JMSEndpoint) mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }


    public boolean equals(Object o)
    {
        try
        {
            // Equality is decided purely by guid and spans any ICompare type. A non-ICompare
            // argument, or a null object or guid on either side, throws and yields false.
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e)
        {
            return false;
        }
    }


    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            // Matches equals by hashing the guid; when the guid is unavailable, the superclass
            // hash is used.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e)
        {
            return super.hashCode();
        }
    }


    public String toString()
    {
        try
        {
            // Falls back to the superclass string when there is no wrapped object or guid.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e)
        {
            return super.toString();
        }
    }


    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        try
        {
            // Debug logging only; a failure reading either guid is logged and the name check
            // continues.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // check for 'name' attribute
        String attrName = "name";
        logger.debug("attribute name: " + attrName);
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                // Both endpoints need a name, and the two names must be equal. "ep" and "ep" give
                // true, "ep" and "ep2" give false, and a missing name on either side gives false.
                if (((JMSEndpoint) getOriginalObject()).hasName())
                {
                    left = ((JMSEndpoint) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // If obj does not wrap a JMSEndpoint, the cast throws and the catch marks the pair
                // not similar.
                if (((JMSEndpoint) obj.getOriginalObject()).hasName())
                {
                    right = ((JMSEndpoint) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar = true;
            } catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false)
            return true;
        else
            return false;
    }


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Every top-level comparison gets its own empty reference map, which is shared by the rest
        // of the walk.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Outside the try, so an exception from these calls reaches the caller.
        String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid()
                         + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // If this pair is already recorded, it returns results made only from the two original
        // objects and does not call the superclass.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // J2EEResourceCompare performs the actual attribute comparison with the same flags and
        // map.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try
        {
            JMSEndpointCompare obj = (JMSEndpointCompare) o;
        } catch (Exception cce) { /* ignore */ }

        return results;

    }


    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        JMSEndpoint myOrigObj = (JMSEndpoint) this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + myOrigObj);

        return foundNotNullAttr;
    }

}

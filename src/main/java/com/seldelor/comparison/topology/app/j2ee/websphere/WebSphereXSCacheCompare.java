/*
 * Wraps one WebSphereXSCache model object so it can be matched and compared with another compare
 * object. The wrapped object comes from the constructor or setOriginalObject, and every other
 * method reads it back through getOriginalObject. equals, hashCode and toString all key on the
 * wrapped object's guid, and fall back to false or the superclass versions when the object or its
 * guid is missing. similarObject decides from a chain of attribute tests whether two caches stand
 * for the same thing. compareObject leaves the attribute comparison to WebSphereClusterCompare,
 * after a refMap check for a pair already seen.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereXSCache;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereXSCacheCompare extends WebSphereClusterCompare
{
    /**
     * One logger is shared by all instances; it takes the debug lines of every similarity test and
     * the errors those tests catch.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereXSCacheCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs. While it is null,
     * similarObject returns false, because every test throws on the null and the catch marks that
     * test as failed.
     */
    private WebSphereXSCache originalObject = null;

    public WebSphereXSCacheCompare(WebSphereXSCache originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject has to be called before the compare
     * methods give useful answers.
     */
    public WebSphereXSCacheCompare()
    {
    }

    public void setOriginalObject(ModelObject mo)
    {
        // An argument that is not a WebSphereXSCache throws ClassCastException and the old value
        // is kept. A null argument passes the cast and is stored.
        originalObject = (WebSphereXSCache)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their original objects have the same guid.
     */
    public boolean equals(Object o)
    {
        // Every failure case ends in the catch and gives false: a null o, an o that is not an
        // ICompare, a null original on either side, or a null guid on this side. For example, two
        // wrappers around different objects that carry the same guid are equal.
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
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
            ModelObject thisOrig = getOriginalObject();
            // Equal guids give equal hash codes, which keeps hashCode consistent with equals
            // whenever a guid is present.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Reached when the original object or its guid is null; equals returns false in that
            // case anyway.
            return super.hashCode();
        }
    }

    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            // Used when the original object is null, so printing a half-built wrapper still works.
            return super.toString();
        }
    }

    /**
     * Returns true as soon as one test matches, in this order: name, name again, port with ip,
     * managedSystemName, openId. A test fails when either side lacks the attribute, so two objects
     * that both lack a value are never similar on that value. A null argument gives false. An
     * exception inside a test is logged, and that test counts as failed.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }

        try
        {
            // Guarded on its own because either original object may be null. A failure here only
            // logs, and the tests below still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // The objects are similar as soon as one of these matches: name, port together
        // with ip, managed system name, or openId.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebSphereXSCache)getOriginalObject()).hasName())
                {
                    left = ((WebSphereXSCache)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereXSCache)obj.getOriginalObject()).hasName())
                {
                    right = ((WebSphereXSCache)obj.getOriginalObject()).getName();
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
        if (!notSimilar)
        {
            return true;
        }

        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebSphereXSCache)getOriginalObject()).hasName())
                {
                    left = ((WebSphereXSCache)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereXSCache)obj.getOriginalObject()).hasName())
                {
                    right = ((WebSphereXSCache)obj.getOriginalObject()).getName();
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
        if (!notSimilar)
        {
            return true;
        }

        // Port and ip together form one test, because the flag is not reset between them. If port
        // is 80 on one side and 81 on the other, the flag is set, the ip block is skipped and
        // control goes on to managedSystemName. If both sides have port 80 and similar ips, the
        // method returns true.
        notSimilar = false;
        logger.debug("attribute name: port");
        if (!notSimilar)
        {
            try
            {
                boolean left = ((WebSphereXSCache)getOriginalObject()).hasPort();
                boolean right = ((WebSphereXSCache)obj.getOriginalObject()).hasPort();
                if (left && right)
                {
                    // Reached only when both sides report a port, so a single missing port already
                    // fails the pair.
                    if (((WebSphereXSCache)getOriginalObject()).getPort() != ((WebSphereXSCache)obj
                            .getOriginalObject()).getPort())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left=" + ((WebSphereXSCache)getOriginalObject()).getPort()
                                + "; right="
                                + ((WebSphereXSCache)obj.getOriginalObject()).getPort());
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
        
        logger.debug("attribute name: ip");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebSphereXSCache)getOriginalObject()).hasIp())
                {
                    left = ((WebSphereXSCache)getOriginalObject()).getIp();
                    logger.debug("left=" + left);
                }
                if (((WebSphereXSCache)obj.getOriginalObject()).hasIp())
                {
                    right = ((WebSphereXSCache)obj.getOriginalObject()).getIp();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    // The plain values gathered above only decide that both ips are present. The
                    // match itself is IpAddressCompare.similarObject on two new wrappers, so it
                    // follows that class's rule rather than equals.
                    if (!(new IpAddressCompare(((WebSphereXSCache)getOriginalObject()).getIp()))
                            .similarObject(new IpAddressCompare(
                                    ((WebSphereXSCache)obj.getOriginalObject()).getIp())))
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

        // True here only when both sides have equal ports and similar ips.
        if (!notSimilar)
        {
            return true;
        }

        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebSphereXSCache)getOriginalObject()).hasManagedSystemName())
                {
                    left = ((WebSphereXSCache)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereXSCache)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((WebSphereXSCache)obj.getOriginalObject()).getManagedSystemName();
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
        if (!notSimilar)
        {
            return true;
        }

        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebSphereXSCache)getOriginalObject()).hasOpenId())
                {
                    left = ((WebSphereXSCache)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((WebSphereXSCache)obj.getOriginalObject()).hasOpenId())
                {
                    right = ((WebSphereXSCache)obj.getOriginalObject()).getOpenId();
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

        if (!notSimilar)
        {
            return true;
        }
        // Reached only after name, port with ip, managedSystemName and openId have all failed.
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh empty map means no pair counts as already compared at the start of this
        // comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both interface names only feed the debug line below. They are computed outside the try,
        // so the log guard does not cover this lookup.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
                .getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
                .getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The result names both original objects and carries no attribute differences. o is not
        // cast here, so this holds for an o of any compare type.
        if (refMap.get(this, o) != null) // two objects have already been compared, return results
        {
            // The pair lookup keys on this and o themselves. Two wrappers reached again during a
            // deep comparison therefore get the short result below instead of a second full
            // comparison.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Every attribute difference in the result comes from WebSphereClusterCompare, called with
        // the same flags and the same refMap. This class adds no differences of its own.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try
        {
            WebSphereXSCacheCompare obj = (WebSphereXSCacheCompare)o;
        }
        catch (Exception ex)
        {
        }
        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        // The cast throws ClassCastException if the wrapped object is some other model type. A
        // null original is logged as null.
        WebSphereXSCache thisOriginalObject = (WebSphereXSCache)getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
        // Nothing sets the flag after its initial value, so every call returns false whatever the
        // attributes hold.
        return foundNotNullAttr;
    }
}

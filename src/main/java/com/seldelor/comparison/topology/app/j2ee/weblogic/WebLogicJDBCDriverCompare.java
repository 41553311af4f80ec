/*
 * Wraps a WebLogicJDBCDriver model object so it can be compared with other compare wrappers.
 * Equality, hashing and toString go by the wrapped object's guid. similarObject matches two
 * drivers by name, and compareObject checks a shared map of pairs before handing off to the parent
 * JDBC driver comparison. The wrapped object must be set, through a constructor or
 * setOriginalObject, before any of these calls give a meaningful answer.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJDBCDriverCompare extends JDBCDriverCompare{

    private static Logger logger = LogFactory.getLogger(WebLogicJDBCDriverCompare.class);

    private WebLogicJDBCDriver originalObject;

    public WebLogicJDBCDriverCompare(WebLogicJDBCDriver obj) {
        originalObject = null;
        originalObject = obj;
    }

    public WebLogicJDBCDriverCompare() {
        originalObject = null;
    }

    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException when mo is some other model type; null passes and
        // leaves the wrapper empty.
        originalObject = (WebLogicJDBCDriver)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    public boolean equals(Object o)
    {
        try
        {
            // Any exception is turned into false rather than thrown: a null or non-ICompare
            // argument, or either side lacking a wrapped object or guid.
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false;
        }
    }

    public int hashCode()
    {
        try
        {
            // Hashes the guid so that wrappers which are equal by guid share a hash; with no
            // wrapped object it falls back to the parent's hash.
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj)
    {
        // Two drivers are similar only when both have a name and the names are equal, so "db1"
        // against "db1" gives true, while "db1" against an unnamed driver gives false.
        if(obj == null)
        {
            return false;
        }
        try
        {
            // Logging sits in its own try so that a missing guid only logs an error instead of
            // stopping the name check.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e1)
        {
            logger.error(e1.toString(), e1);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if(((WebLogicJDBCDriver)getOriginalObject()).hasName())
                {
                    left = ((WebLogicJDBCDriver)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicJDBCDriver)obj.getOriginalObject()).hasName())
                {
                    right = ((WebLogicJDBCDriver)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if(left != null && right != null)
                {
                    if(!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                // An exception also means not similar, for example when obj wraps a model object
                // that is not a WebLogicJDBCDriver.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if(!notSimilar)
        {
            return true;
        }
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh, empty map means no pair counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, ((TwoDimensionalMap) (new TwoDimensionalMap())));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ObjectCompareResults results;
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names serve only the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object ".concat(String.valueOf(String.valueOf(leftActualClassName))).concat(" of guid ").concat(String.valueOf(String.valueOf(thisOriginalObject.getGuid()))).concat("  and that object ").concat(String.valueOf(String.valueOf(rightActualClassName))).concat(" of guid ").concat(String.valueOf(String.valueOf(thatOriginalObject.getGuid()))));
        }
        catch(Exception e1)
        {
            logger.error(e1.toString(), e1);
        }
        // A pair already present in refMap is not compared again; the result is built from just
        // the two wrapped objects.
        if(refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast on this line, so any other ICompare type gets this
            // result too.
            results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
            return results;
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The attribute comparison itself is done by the parent class with the same flags and map.
        results = super.compareObject(((ICompare) (o)), includeDynamic, includeDeep, refMap);
        WebLogicJDBCDriverCompare obj;
        try
        {
            // The parent's results are returned unchanged whether or not o is a
            // WebLogicJDBCDriverCompare.
            obj = (WebLogicJDBCDriverCompare)o;
        }
        catch(Exception ex) { return results; }

        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // The flag is never set to true, so this returns false for every wrapped object; the
        // object is read only for the trace log.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJDBCDriver)getOriginalObject());
        return foundNotNullAttr;
    }
}

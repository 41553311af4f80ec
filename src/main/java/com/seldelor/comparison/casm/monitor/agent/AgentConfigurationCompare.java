/*
 * Compare wrapper for an AgentConfiguration that follows the same pattern as its
 * MonitorConfiguration parent. Identity uses the GUID of the wrapped object, and similarity
 * requires equal, present name and family name. Because getOriginalObject is overridden, the
 * inherited compareObject it calls with the same refMap also sees the AgentConfiguration, so the
 * refMap check and attribute loading run again there before ConfigurationCompare does the
 * comparison. hasNotNullAttr adds no attribute check at this level.
 */
package com.seldelor.comparison.casm.monitor.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.casm.monitor.MonitorConfigurationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AgentConfigurationCompare
    extends MonitorConfigurationCompare
{
    private static Logger logger;

    /**
     * The parent's own field stays unset when this constructor is used; the parent reaches this
     * object only through the overridden getter.
     */
    private AgentConfiguration originalObject = null;

    static
    {
        logger = LogFactory.getLogger(AgentConfigurationCompare.class);
    }

    public AgentConfigurationCompare(AgentConfiguration originalObject)
    {
        this.originalObject = originalObject;
    }

    public AgentConfigurationCompare()
    {
    }

    public void setOriginalObject(ModelObject mo)
    {
        // Throws ClassCastException if mo is not an AgentConfiguration.
        this.originalObject = (AgentConfiguration) mo;
    }

    public ModelObject getOriginalObject()
    {
        return (ModelObject) this.originalObject;
    }

    public boolean equals(Object o)
    {
        // Casting or GUID access failures all collapse to false, including a null argument or
        // unset GUID.
        try
        {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();

            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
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
            // Same GUID gives the same hash, keeping hashCode consistent with equals.
            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Identity hash is used when the GUID cannot be read.
            return super.hashCode();
        }
    }

    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:"
                           + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }

        // Logging failure here is reported and the check continues.
        try
        {
            logger.debug(
              "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Stays false only while every checked attribute matches; the second block is skipped once
        // it is true.
        boolean notSimilar = false;
        String attr = "name";

        logger.debug("attribute name: " + attr);

        // Runs at most once because of the break below; the loop condition acts as an if.
        while (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((AgentConfiguration) getOriginalObject()).hasName())
                {
                    left = ((AgentConfiguration) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((AgentConfiguration) obj.getOriginalObject()).hasName())
                {
                    right = ((AgentConfiguration) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Both values must exist and be equal; an unset value on either side makes the
                // objects not similar.
                if ((left != null) && (right != null))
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
                // Exceptions, for example obj wrapping a different model type, mark the pair as
                // not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
            break;
        }

        attr = "familyName";

        logger.debug("attribute name: " + attr);

        // Reached with a false flag only when the names matched.
        while (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((AgentConfiguration) getOriginalObject()).hasFamilyName())
                {
                    left = ((AgentConfiguration) getOriginalObject()).getFamilyName();
                    logger.debug("left=" + left);
                }

                if (((AgentConfiguration) obj.getOriginalObject()).hasFamilyName())
                {
                    right = ((AgentConfiguration) obj.getOriginalObject()).getFamilyName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null))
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
            break;
        }

        // True only when both name and family name are present on both sides and equal.
        if (notSimilar == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep)
    {
        // Top-level call with an empty map of already compared pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep, TwoDimensionalMap refMap)
    {
        AgentConfigurationCompare obj = null;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Class lookups run outside the try block; only the debug message is guarded.
        Class modelInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = modelInterface.getName();

        modelInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

        String rightActualClassName = modelInterface.getName();

        try
        {
            logger.debug(
              "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Already compared pairs short-circuit to an empty result, avoiding a repeated comparison.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(getOriginalObject(),
                                            o.getOriginalObject());
        }

        // Return values are ignored; both objects have the call made before the comparison starts.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent repeats the refMap check and attribute loading on the same objects, since it
        // reads them through this class's getter.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try
        {
            obj = (AgentConfigurationCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        AgentConfiguration thisOriginalObject = (AgentConfiguration) this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

        // Returns false with no attribute inspected at this level.
        return foundNotNullAttr;
    }
}

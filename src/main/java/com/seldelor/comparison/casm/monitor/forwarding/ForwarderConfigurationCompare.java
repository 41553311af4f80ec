/*
 * Compares two forwarder configuration model objects wrapped in compare objects, and adds
 * category, componentType and severityThreshold to whatever MonitorConfigurationCompare compares.
 * compareObject checks the shared refMap for the pair and takes the parent's ObjectCompareResults.
 * Then, if the partner is also a ForwarderConfigurationCompare, each compareAttribute_ method adds
 * a nested entry named after its attribute when the two sides differ. equals, hashCode and
 * toString are keyed on the wrapped object's guid, and similarObject needs familyName and name
 * present and equal on both sides. Every method reads the wrapped object through
 * getOriginalObject, so a subclass that overrides the getter supplies its own object to all of
 * this code.
 */
package com.seldelor.comparison.casm.monitor.forwarding;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.casm.monitor.MonitorConfigurationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ForwarderConfigurationCompare
    extends MonitorConfigurationCompare
{
    private static Logger logger = LogFactory.getLogger(ForwarderConfigurationCompare.class);
    /**
     * Stays null for a subclass instance built through the subclass constructor, since that class
     * stores its own object and overrides both accessors.
     */
    private ForwarderConfiguration originalObject = null;

    /**
     * A null argument is accepted; the guid-based methods then fall back to their catch branches,
     * and compareObject does not complete.
     */
    public ForwarderConfigurationCompare(ForwarderConfiguration originalObject)
    {
        this.originalObject=originalObject;
    }

    public ForwarderConfigurationCompare(){}

    /**
     * Throws ClassCastException for any model object that is not a ForwarderConfiguration; null is
     * accepted.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject=(ForwarderConfiguration)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Equality is guid equality of the wrapped objects and ignores the compare class. A
     * non-ICompare or null argument, a null wrapped object or a null guid on this side gives false
     * through the catch.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig=getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Agrees with equals by hashing the guid; a null wrapped object or a null guid falls back to
     * the parent's hashCode.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Concatenation prints a null guid as "null", so only a null wrapped object reaches the catch.
     */
    public String toString()
    {
        try
        {
            return ((getClass().getName()+" of guid:")+getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    /**
     * familyName is checked before name, and a failed check skips the rest. An attribute absent on
     * either side makes the pair not similar, even when it is absent on both sides. Example:
     * familyName absent on the right returns false without reading name at all.
     */
    public boolean similarObject(ICompare obj)
    {
        if(obj==null )
            return false;
        try
        {
            logger.debug((("similarObject called for : " + getOriginalObject().getGuid())+ " and ")+ obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        boolean notSimilar=false;
        logger.debug((("attribute name: "+ "familyName")));
        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if(((ForwarderConfiguration)getOriginalObject()).hasFamilyName())
                {
                    left = ((ForwarderConfiguration)getOriginalObject()).getFamilyName();
                    logger.debug(("left=" + left));
                }
                // A partner wrapping a model object that is not a ForwarderConfiguration throws
                // here and is reported as not similar.
                if(((ForwarderConfiguration)obj.getOriginalObject()).hasFamilyName())
                {
                    right = ((ForwarderConfiguration)obj.getOriginalObject()).getFamilyName();
                    logger.debug(("right=" + right));
                }
                if(left==null || right==null)
                {
                    notSimilar=true;
                }
                else if(!left.equals(right))
                {
                    notSimilar=true;
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar=true;
            }
            logger.debug(("notSimilar=" + notSimilar));
        }
        logger.debug((("attribute name: "+ "name")));
        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if(((ForwarderConfiguration)getOriginalObject()).hasName())
                {
                    left = ((ForwarderConfiguration)getOriginalObject()).getName();
                    logger.debug(("left=" + left));
                }
                if(((ForwarderConfiguration)obj.getOriginalObject()).hasName())
                {
                    right = ((ForwarderConfiguration)obj.getOriginalObject()).getName();
                    logger.debug(("right=" + right));
                }
                if(left==null || right==null)
                {
                    notSimilar=true;
                }
                else if(!left.equals(right))
                {
                    notSimilar=true;
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug(("notSimilar=" + notSimilar));
        }
        if(!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     * Presence comes from hasCategory alone; the value itself gets no null check. If only one side
     * is set, the other side is recorded as null; if both are set, they are compared with !=; if
     * neither is set, nothing is added. Example: left has a category and right has none, giving a
     * "category" entry of (left category, null). Exceptions are logged and leave no entry.
     */
    void compareAttribute_category(ForwarderConfigurationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=false;
            boolean right =false;
            left = ((ForwarderConfiguration)getOriginalObject()).hasCategory();
            right = ((ForwarderConfiguration)obj.getOriginalObject()).hasCategory();
            if(left||right)
            {
                    if(!left && right)
                    {
                        // Reads the partner's category again, because the right flag holds only
                        // presence, not the value.
                        results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(null,((ForwarderConfiguration)obj.getOriginalObject()).getCategory()));
                    }
                    else if(left && !right)
                    {
                        results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getCategory(),null));
                    }
                    else if(((ForwarderConfiguration)getOriginalObject()).getCategory() != ((ForwarderConfiguration)obj.getOriginalObject()).getCategory())
                    {
                        logger.debug("com.seldelor.comparison.casm.monitor.forwarding.ForwarderConfigurationCompare - Diff = category");
                        results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getCategory(),((ForwarderConfiguration)obj.getOriginalObject()).getCategory()));
                    }
             }
          }
          catch(Exception e)
          {
              logger.error(e.toString(), e);
          }
      }

    /**
     * Unlike category, the value is compared with equals after it is read, so a value that is
     * present but null behaves like an absent one. Example: two equal non-null values add no
     * entry.
     */
    void compareAttribute_componentType(ForwarderConfigurationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((ForwarderConfiguration)getOriginalObject()).hasComponentType())
            {
                left = ((ForwarderConfiguration)getOriginalObject()).getComponentType();
                logger.debug(("left=" + left));
            }
            if(((ForwarderConfiguration)obj.getOriginalObject()).hasComponentType())
            {
                right = ((ForwarderConfiguration)obj.getOriginalObject()).getComponentType();
                logger.debug(("right=" + right));
            }
            if(left!=null || right!=null )
            {
                if(left==null)
                {
                    results.addNestedResults("componentType", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
                }
                else if(right==null)
                {
                    results.addNestedResults("componentType", new com.seldelor.comparison.PrimitiveCompareResults(left,null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.casm.monitor.forwarding.ForwarderConfigurationCompare - Diff = componentType");
                    results.addNestedResults("componentType", new com.seldelor.comparison.PrimitiveCompareResults(left,right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the category pattern. Presence comes from hasSeverityThreshold, two present values
     * are compared with !=, a missing side is recorded as null, and any exception is logged
     * without an entry.
     */
    void compareAttribute_severityThreshold(ForwarderConfigurationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left=false;
            boolean right =false;
            left = ((ForwarderConfiguration)getOriginalObject()).hasSeverityThreshold();
            right = ((ForwarderConfiguration)obj.getOriginalObject()).hasSeverityThreshold();
            if(left||right)
            {
                    if(!left && right)
                    {
                        results.addNestedResults("severityThreshold", new com.seldelor.comparison.PrimitiveCompareResults(null,((ForwarderConfiguration)obj.getOriginalObject()).getSeverityThreshold()));
                    }
                    else if(left && !right)
                    {
                        results.addNestedResults("severityThreshold", new com.seldelor.comparison.PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold(),null));
                    }
                    else if(((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold() != ((ForwarderConfiguration)obj.getOriginalObject()).getSeverityThreshold())
                    {
                        logger.debug("com.seldelor.comparison.casm.monitor.forwarding.ForwarderConfigurationCompare - Diff = severityThreshold");
                        results.addNestedResults("severityThreshold", new com.seldelor.comparison.PrimitiveCompareResults(((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold(),((ForwarderConfiguration)obj.getOriginalObject()).getSeverityThreshold()));
                    }
             }
          }
          catch(Exception e)
          {
              logger.error(e.toString(), e);
          }
      }

    /**
     * Builds a new TwoDimensionalMap for this call and delegates to the four-argument overload.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // These reads and the interface lookups sit outside the try, so a null o throws to the
        // caller rather than being logged.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();

        String leftActualClassName=(InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName=(InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

        try
        {
            logger.debug((((((((("****** compareObject called for this object "+ leftActualClassName) + " of guid ") + thisOriginalObject.getGuid())+"  ")+ "and that object ")+ rightActualClassName) + " of guid ")+ thatOriginalObject.getGuid()));
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair seen before gives an empty result to break reference cycles; o is not cast, so
        // any compare type gets it.
        if(refMap.get(this,o)!=null)
        {
            logger.debug((((this+ " and ")+ o) + " have been compared already"));
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // The parent fills in its own attributes first; the entries below are added to the same
        // results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ForwarderConfigurationCompare obj = null;


        try
        {
            // A partner of another compare type makes the cast fail, so the caller gets only the
            // parent's results.
            obj = (ForwarderConfigurationCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }
        // Each call adds at most one nested entry, keyed by its attribute name, and catches its
        // own exceptions, so a failure in one attribute does not stop the next.
        compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_componentType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_severityThreshold(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Returns true at the first attribute that is set, in the order category, componentType,
     * severityThreshold. category and severityThreshold count when their has method is true, while
     * componentType must also be non-null. Example: no category, componentType present but null,
     * and severityThreshold present gives true at the third check. Any exception gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr =false;
        logger.trace(("hasNotNullAttr() - this original object: " + (ForwarderConfiguration)((ForwarderConfiguration)getOriginalObject())));
        try
        {
            if(((ForwarderConfiguration)getOriginalObject()).hasCategory())
            {
                logger.trace((("category=" + ((ForwarderConfiguration)getOriginalObject()).getCategory())));
                foundNotNullAttr = true;
                logger.trace(("category is not null"));
                return foundNotNullAttr;
            }
            if(((ForwarderConfiguration)getOriginalObject()).hasComponentType())
            {
                logger.trace((("componentType=" + ((ForwarderConfiguration)getOriginalObject()).getComponentType())));
                if(((ForwarderConfiguration)getOriginalObject()).getComponentType()!=null)
                {
                    foundNotNullAttr = true;
                    logger.trace(("componentType is not null"));
                    return foundNotNullAttr;
                }
            }
            if(((ForwarderConfiguration)getOriginalObject()).hasSeverityThreshold())
            {
                logger.trace((("severityThreshold=" + ((ForwarderConfiguration)getOriginalObject()).getSeverityThreshold())));
                foundNotNullAttr = true;
                logger.trace(("severityThreshold is not null"));
                return foundNotNullAttr;
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
        return foundNotNullAttr;
    }
}

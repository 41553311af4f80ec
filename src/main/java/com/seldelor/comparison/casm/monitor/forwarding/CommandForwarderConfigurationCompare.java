/*
 * Compares two command forwarder configuration model objects wrapped in compare objects, and adds
 * the command attribute to what ForwarderConfigurationCompare already compares. compareObject
 * first checks the shared refMap for the pair. It then lets the parent fill an
 * ObjectCompareResults with the inherited attributes, and adds a nested "command" entry when the
 * two command values differ. equals, hashCode and toString are keyed on the wrapped object's guid,
 * while similarObject treats two objects as alike only when familyName and name are both present
 * and equal. The wrapped object is set by a constructor or setOriginalObject and is read back only
 * through getOriginalObject, which the parent's methods also reach by dynamic dispatch.
 */
package com.seldelor.comparison.casm.monitor.forwarding;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CommandForwarderConfigurationCompare
    extends ForwarderConfigurationCompare
{
    private static Logger logger = LogFactory.getLogger(CommandForwarderConfigurationCompare.class);
    /**
     * Holds the wrapped configuration, apart from the parent's private field of the same name; the
     * parent sees this value only through the overridden getOriginalObject.
     */
    private CommandForwarderConfiguration originalObject = null;

    /**
     * The implicit no-argument parent constructor leaves the parent's own field null. A null
     * argument is accepted, after which the guid-based methods fall back to their catch branches.
     */
    public CommandForwarderConfigurationCompare(CommandForwarderConfiguration originalObject)
    {
        this.originalObject=originalObject;
    }

    public CommandForwarderConfigurationCompare(){}

    /**
     * Throws ClassCastException when mo is not a CommandForwarderConfiguration, leaving the
     * previous value in place; null is accepted.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject=(CommandForwarderConfiguration)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, whatever compare
     * class each one is, so a ForwarderConfigurationCompare wrapping the same guid counts as
     * equal. A non-ICompare or null argument, a null wrapped object or a null guid on this side
     * ends in the catch and gives false.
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
     * Hashes the guid so it agrees with equals. When that throws, the parent's hashCode reads the
     * same guid through the overridden getter, fails again and defers to its own parent.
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
     * String concatenation prints a null guid as "null", so only a null wrapped object reaches the
     * catch.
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
     * Checks familyName and then name, and each must be present on both sides and equal, so a pair
     * where both lack a name is still not similar. Once one check fails, the notSimilar guard
     * skips the rest. Example: familyName "A" vs "A" and name "x" vs absent leaves right null at
     * the name step, so the method returns false.
     */
    public boolean similarObject(ICompare obj)
    {
        if(obj==null )
            return false;
        // A failure here only loses the log line; the checks below still run.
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
                if(((CommandForwarderConfiguration)getOriginalObject()).hasFamilyName())
                {
                    left = ((CommandForwarderConfiguration)getOriginalObject()).getFamilyName();
                    logger.debug(("left=" + left));
                }
                // If obj wraps some other model type this cast throws, and the catch below turns
                // that into not similar.
                if(((CommandForwarderConfiguration)obj.getOriginalObject()).hasFamilyName())
                {
                    right = ((CommandForwarderConfiguration)obj.getOriginalObject()).getFamilyName();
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
                if(((CommandForwarderConfiguration)getOriginalObject()).hasName())
                {
                    left = ((CommandForwarderConfiguration)getOriginalObject()).getName();
                    logger.debug(("left=" + left));
                }
                if(((CommandForwarderConfiguration)obj.getOriginalObject()).hasName())
                {
                    right = ((CommandForwarderConfiguration)obj.getOriginalObject()).getName();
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
        if(!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     * Reads command only when hasCommand reports it, treating an absent value as null. Both null
     * adds nothing, one null side is recorded as null, and two non-null values are compared with
     * equals. Example: left "stop", right absent gives a "command" entry of ("stop", null). Any
     * exception is logged and leaves results without a command entry.
     */
    void compareAttribute_command(CommandForwarderConfigurationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((CommandForwarderConfiguration)getOriginalObject()).hasCommand())
            {
                left = ((CommandForwarderConfiguration)getOriginalObject()).getCommand();
                logger.debug(("left=" + left));
            }
            if(((CommandForwarderConfiguration)obj.getOriginalObject()).hasCommand())
            {
                right = ((CommandForwarderConfiguration)obj.getOriginalObject()).getCommand();
                logger.debug(("right=" + right));
            }
            if(left!=null || right!=null )
            {
                if(left==null)
                {
                    results.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
                }
                else if(right==null)
                {
                    results.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(left,null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.casm.monitor.forwarding.CommandForwarderConfigurationCompare - Diff = command");
                    results.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(left,right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts from an empty refMap, so no pair counts as already compared when the call begins.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // These lines are outside any try, so a null argument throws to the
        // caller.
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

        // A pair already in refMap returns an empty result, which stops cycles in object graphs
        // from recursing forever. o is not cast on the next line, so this holds for a partner of
        // any compare type.
        if(refMap.get(this,o)!=null)
        {
            logger.debug((((this+ " and ")+ o) + " have been compared already"));
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // The parent compares the inherited attributes first and repeats the refMap check and
        // logging; its methods read this object's wrapped value through the overridden getter.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        CommandForwarderConfigurationCompare obj = null;


        try
        {
            // When o is another compare type the cast fails, and the caller gets only the parent's
            // results, without a command entry.
            obj = (CommandForwarderConfigurationCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }
        compareAttribute_command(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Looks only at command: the result is true when command is present and non-null, and false
     * otherwise or on any exception. The inherited attributes are not consulted.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr =false;
        logger.trace(("hasNotNullAttr() - this original object: " + (CommandForwarderConfiguration)((CommandForwarderConfiguration)getOriginalObject())));
        try
        {
            if(!((CommandForwarderConfiguration)getOriginalObject()).hasCommand())
            {
                return foundNotNullAttr;
            }
        logger.trace((("command=" + ((CommandForwarderConfiguration)getOriginalObject()).getCommand())));
        if(((CommandForwarderConfiguration)getOriginalObject()).getCommand()==null)
        {
            return foundNotNullAttr;
        }
        foundNotNullAttr=true;
        logger.trace(("command is not null"));
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
        return foundNotNullAttr;
    }
}

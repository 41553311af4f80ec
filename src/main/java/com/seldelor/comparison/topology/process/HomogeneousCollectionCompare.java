/*
 * Compares two HomogeneousCollection objects and adds a memberType difference to what
 * CollectionCompare reports. The wrapper holds one collection, and its guid drives equals,
 * hashCode and toString. similarObject matches collections on active plus name and falls back to
 * openId alone. compareObject skips pairs already present in refMap and gets the superclass
 * results. Only when the other side is also a HomogeneousCollectionCompare does it call
 * compareAttribute_memberType, which adds its entry to those same results. hasNotNullAttr reports
 * whether memberType holds a value.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HomogeneousCollectionCompare extends CollectionCompare
{
    private static Logger logger = LogFactory.getLogger(HomogeneousCollectionCompare.class);
    /**
     * Null after the no-argument constructor until setOriginalObject is called; every guid-based
     * method reads it through getOriginalObject.
     */
    private HomogeneousCollection originalObject = null;

    public HomogeneousCollectionCompare(HomogeneousCollection objectData)
    {
         super();
         originalObject = objectData;
    }
    public HomogeneousCollectionCompare()
    {
         super();
    }

    /**
     * Casts to HomogeneousCollection, so another ModelObject type throws ClassCastException here.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (HomogeneousCollection)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Equal when both originals share a guid, regardless of the other wrapper's class. Any
     * failure, such as a non-ICompare or null argument, a null original or a null guid, is caught
     * and gives false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the guid to agree with equals, and falls back to the superclass hash when the guid
     * can't be read.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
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
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Either of two tests makes the collections similar: active and name, or else openId by
     * itself. Example: both active flags set to true and names A and B fail the first test, but
     * openIds x and x still give true. Any exception in a block, such as a ClassCastException from
     * an original of another type, is logged and counts as a mismatch.
     */
    public boolean similarObject(ICompare obj)
    {
        if(obj==null)
            return false;
        // Logging is guarded separately, so a null guid or original only loses this line.
        try
        {
           logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         }
         catch(Exception e){logger.error(e.toString(),e);}
         // Once set, this flag skips the later blocks of the first test, so the first mismatch
         // ends it.
         boolean notSimilar = false;

         logger.debug("attribute name: " + "active");
        if(!notSimilar)
        {
            try
            {
                boolean left = ((HomogeneousCollection) getOriginalObject()).hasActive();
                boolean right = ((HomogeneousCollection) obj.getOriginalObject()).hasActive();
                // The branch taken depends on the hasActive flags of both sides; values are
                // compared only when both flags are set.
                if((left) && (right))
                {
                    if(((HomogeneousCollection) getOriginalObject()).getActive() != ((HomogeneousCollection) obj.getOriginalObject()).getActive())
                    {
                        notSimilar = true;
                    }
                    else
                        logger.debug("left=" + ((HomogeneousCollection) getOriginalObject()).getActive() + "; right=" + ((HomogeneousCollection) obj.getOriginalObject()).getActive());
                }
                else
                {
                    notSimilar = true; 
                }
            }
            catch(Exception e){logger.error(e.toString(),e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: " + "name");
        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // A name missing on either side is a mismatch, even when both sides lack it.
                if(((HomogeneousCollection)getOriginalObject()).hasName())
                {
                      left = ((HomogeneousCollection)getOriginalObject()).getName();
                      logger.debug("left=" + left);
                }
                if(((HomogeneousCollection)obj.getOriginalObject()).hasName())
                {
                     right = ((HomogeneousCollection)obj.getOriginalObject()).getName();
                     logger.debug("right=" + right);
                }
                if((left==null)||(right==null))
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception e){logger.error(e.toString(),e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
        }        //all checked attributes matched: the objects are similar
        // A clear flag here means active and name passed, and openId is never read.
        if (!notSimilar) {
        return true;
        }
        // Resetting the flag discards the first test's failure, so the openId block alone decides
        // the result.
        notSimilar = false;

        logger.debug("attribute name: " + "openId");
        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if(((HomogeneousCollection)getOriginalObject()).hasOpenId())
                {
                      left = ((HomogeneousCollection)getOriginalObject()).getOpenId();
                      logger.debug("left=" + left);
                }
                if(((HomogeneousCollection)obj.getOriginalObject()).hasOpenId())
                {
                     right = ((HomogeneousCollection)obj.getOriginalObject()).getOpenId();
                     logger.debug("right=" + right);
                }
                // Both openIds must be present and equal by equals for the fallback to succeed.
                if((left==null)||(right==null))
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception e){logger.error(e.toString(),e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
        }        //all checked attributes matched: the objects are similar
        if (!notSimilar) {
        return true;
        }
        return false;
    }


    /**
     * Adds a PrimitiveCompareResults entry under memberType to the shared results only when the
     * two sides differ. A value on one side only is recorded with null for the missing side,
     * unequal values are recorded as a pair, and absent or equal values add nothing. Example: left
     * Order and right absent gives the entry (Order, null). An exception is logged and leaves
     * results unchanged.
     */
    void compareAttribute_memberType(HomogeneousCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
         {
            Object left = null;
            Object right = null;
            // The value is read only when hasMemberType is set; otherwise that side stays null and
            // is treated as absent.
            if(((HomogeneousCollection)getOriginalObject()).hasMemberType())
            {
                  left = ((HomogeneousCollection)getOriginalObject()).getMemberType();
                  logger.debug("left=" + left);
            }
           if(((HomogeneousCollection) obj.getOriginalObject()).hasMemberType())
           {
               right = ((HomogeneousCollection)obj.getOriginalObject()).getMemberType();
               logger.debug("right=" + right);
           }
           // Both sides absent skips every branch, so nothing is recorded.
           if((left!=null)||(right!=null))
           {
            if(left==null)
            {
                results.addNestedResults("memberType", new PrimitiveCompareResults(null, right));
            }
            else if(right==null)
            {
                 results.addNestedResults("memberType", new PrimitiveCompareResults(left, null));
            }
           else if(!left.equals(right))
           {
                logger.debug("com.seldelor.comparison.topology.process.HomogeneousCollectionCompare" + " - " + "Diff = " + "memberType");
                results.addNestedResults("memberType", new PrimitiveCompareResults(left, right));
           }
           }
        }
        catch(Exception e){logger.error(e.toString(),e);}
    }

    /**
     * Top-level entry: a new empty refMap means no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        // A null o throws here, before any guard.
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names are used only in the debug line below, and their lookups are not
        // inside the try.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                          "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {logger.error(e.toString(),e);}

        //this and that have been compared already: return
        if(refMap.get(this, o) !=null )
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            // A pair already recorded in refMap returns a results object with only the two
            // originals, so its memberType isn't compared again.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both originals before delegation; the returned value is
        // not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills results with its own diffs using the same refMap; memberType is
        // added to this same object afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        HomogeneousCollectionCompare obj;
        try
        {
            // If o is another compare type, this cast throws and the superclass results are
            // returned with no memberType comparison.
            obj  = (HomogeneousCollectionCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }
        // Adds any memberType difference into results in place, so it must run after the
        // superclass call that creates results.
        compareAttribute_memberType(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true only when memberType is flagged as present and its value is non-null;
     * memberType is the only attribute examined here. An exception is logged and yields false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
       boolean foundNotNullAttr = false;
       this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (HomogeneousCollection) getOriginalObject());
       try
       {
           // An unset memberType flag returns false without reading the value.
           if(!((HomogeneousCollection) getOriginalObject()).hasMemberType())
           {
                return foundNotNullAttr;
           }
               logger.trace("memberType=" + ((HomogeneousCollection) getOriginalObject()).getMemberType());
             if(((HomogeneousCollection) getOriginalObject()).getMemberType()==null)
           {
                return foundNotNullAttr;
           }
           foundNotNullAttr = true;
           logger.trace("memberType is not null");
           return foundNotNullAttr;
       }
       catch(Exception e){logger.error(e.toString(),e);}
       return foundNotNullAttr;
    }
}

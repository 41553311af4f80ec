/*
 * Wraps one DataStoreResourcePool and compares it with another wrapped model object. equals,
 * hashCode and toString use the pool's guid. similarObject first matches pools on the active flag
 * together with the name, and when that test fails it falls back to the openId alone.
 * compareObject skips pairs already present in refMap and otherwise returns the
 * ResourcePoolCompare superclass's diffs. The three-argument compareObject starts from an empty
 * refMap, while the four-argument form passes the caller's map through to the superclass.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.DataStoreResourcePool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DataStoreResourcePoolCompare extends ResourcePoolCompare
{
    private static Logger logger = LogFactory.getLogger(DataStoreResourcePoolCompare.class);
    /**
     * Null after the no-argument constructor until setOriginalObject is called; the guid-based
     * methods read it through getOriginalObject.
     */
    private DataStoreResourcePool originalObject = null;

    public DataStoreResourcePoolCompare(DataStoreResourcePool objectData)
    {
         super();
         originalObject = objectData;
    }
    public DataStoreResourcePoolCompare()
    {
         super();
    }

    /**
     * Casts to DataStoreResourcePool, so another ModelObject type throws ClassCastException at
     * this point.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (DataStoreResourcePool)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Equal when both originals share a guid; a non-ICompare or null argument, a missing original
     * or a null guid is caught and gives false.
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
     * Keeps hashCode consistent with equals by hashing the guid, and uses the superclass hash when
     * no guid can be read.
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
     * Either of two tests makes the pools similar: active plus name, or else openId alone.
     * Example: names pool-a and pool-b fail the first test, but equal openIds on both sides still
     * give true; an openId missing on either side gives false.
     */
    public boolean similarObject(ICompare obj)
    {
        if(obj==null)
            return false;
        // Guarded on its own, so a missing guid costs only the log line.
        try
        {
           logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         }
         catch(Exception e){logger.error(e.toString(),e);}
         // While set, this flag skips later blocks, so within the first test the first mismatch
         // stops the remaining checks.
         boolean notSimilar = false;

         logger.debug("attribute name: " + "active");
        if(!notSimilar)
        {
            try
            {
                // Casting the other side's original throws ClassCastException when it isn't a
                // DataStoreResourcePool; the catch turns that into a mismatch.
                boolean left = ((DataStoreResourcePool) getOriginalObject()).hasActive();
                boolean right = ((DataStoreResourcePool) obj.getOriginalObject()).hasActive();
                if((!left) && (!right))
                {
                    if(((DataStoreResourcePool) getOriginalObject()).getActive() != ((DataStoreResourcePool) obj.getOriginalObject()).getActive())
                    {
                        notSimilar = true;
                    }
                    else
                        logger.debug("left=" + ((DataStoreResourcePool) getOriginalObject()).getActive() + "; right=" + ((DataStoreResourcePool) obj.getOriginalObject()).getActive());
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
                // A name missing on either side counts as a mismatch, not as two matching absent
                // values.
                if(((DataStoreResourcePool)getOriginalObject()).hasName())
                {
                      left = ((DataStoreResourcePool)getOriginalObject()).getName();
                      logger.debug("left=" + left);
                }
                if(((DataStoreResourcePool)obj.getOriginalObject()).hasName())
                {
                     right = ((DataStoreResourcePool)obj.getOriginalObject()).getName();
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
        // A clear flag at this point returns true without consulting openId.
        if (!notSimilar) {
        return true;
        }
        // Clearing the flag discards the first test's mismatch, so the openId block decides on its
        // own.
        notSimilar = false;

        logger.debug("attribute name: " + "openId");
        if(!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if(((DataStoreResourcePool)getOriginalObject()).hasOpenId())
                {
                      left = ((DataStoreResourcePool)getOriginalObject()).getOpenId();
                      logger.debug("left=" + left);
                }
                if(((DataStoreResourcePool)obj.getOriginalObject()).hasOpenId())
                {
                     right = ((DataStoreResourcePool)obj.getOriginalObject()).getOpenId();
                     logger.debug("right=" + right);
                }
                // The openId must be present on both sides and equal by equals; anything else,
                // including an exception, gives false.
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
     * Top-level entry with a fresh, empty refMap.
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

        // These names feed only the debug message, and their lookups are outside the try.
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
            // A pair already recorded in refMap gets a results object with only the two originals
            // and no diffs.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes runs on both originals before delegation; the returned value is
        // discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Every diff for this pair comes from ResourcePoolCompare, which receives the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        DataStoreResourcePoolCompare obj;
        try
        {
            obj  = (DataStoreResourcePoolCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        return results;
    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
       boolean foundNotNullAttr = false;
       this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (DataStoreResourcePool) getOriginalObject());

       return foundNotNullAttr;
    }

}

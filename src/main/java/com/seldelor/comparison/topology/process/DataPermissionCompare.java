/*
 * Wraps one DataPermission, given to the constructor or to setOriginalObject, and compares it with
 * another wrapped model object. equals, hashCode and toString all use that object's guid, so two
 * wrappers around the same guid are equal. similarObject decides whether two permissions are the
 * same by their permissionName and applicationName. compareObject checks refMap for a pair that
 * was already compared and otherwise returns the PermissionCompare superclass's results. The
 * three-argument compareObject starts with an empty refMap, while the four-argument form passes
 * the caller's map on to the superclass.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.DataPermission;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DataPermissionCompare extends PermissionCompare
{
    private static Logger logger = LogFactory.getLogger(DataPermissionCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; every
     * guid-based method below reads it through getOriginalObject.
     */
    private DataPermission originalObject = null;

    public DataPermissionCompare(DataPermission objectData)
    {
         super();
         originalObject = objectData;
    }
    public DataPermissionCompare()
    {
         super();
    }

    /**
     * Casts to DataPermission, so any other ModelObject type throws ClassCastException here rather
     * than later during comparison.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (DataPermission)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Equal when both originals share a guid, whatever the other wrapper's class. A non-ICompare
     * argument, a null argument, a missing original or a null guid all end in the catch and give
     * false.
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
     * Hashes the guid so the result agrees with equals; when the original or its guid is null, the
     * superclass hash is used instead.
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
     * Similar means both sides carry permissionName and applicationName and each pair is equal by
     * equals; an attribute missing on either side, or on both, counts as a mismatch. Example:
     * permissionName read on both sides, with applicationName app on the left but none on the
     * right, gives false.
     */
    public boolean similarObject(ICompare obj)
    {
        if(obj==null)
            return false;
        // The logging has its own guard, so a null guid or original loses only this log line and
        // the checks still run.
        try
        {
           logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         }
         catch(Exception e){logger.error(e.toString(),e);}
         // Once set, this flag skips every later attribute block, so the first mismatch decides
         // the result.
         boolean notSimilar = false;

         logger.debug("attribute name: " + "permissionName");
         if (!notSimilar) {
             try {
                 Object left = null;
                 Object right = null;
                 if (((DataPermission) getOriginalObject()).hasPermissionName()) {
                     left = ((DataPermission) getOriginalObject()).getPermissionName();
                     logger.debug("left=" + left);
                 }
                 if ((((DataPermission) obj.getOriginalObject())).hasPermissionName()) {
                     right = ((DataPermission) obj.getOriginalObject()).getPermissionName();
                     logger.debug("right=" + right);
                 }
                 if ((left == null) || (right == null)) {
                     notSimilar = true;
                 }
                 else
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }
             } catch (Exception e) {
                 // A ClassCastException because the other original isn't a DataPermission, or a
                 // null original, is logged and counts as not similar.
                 logger.error(e.toString(), e);
                 notSimilar = true;
             }
             logger.debug("notSimilar=" + notSimilar);
         }

         logger.debug("attribute name: " + "applicationName");
         if (!notSimilar) {
             try {
                 Object left = null;
                 Object right = null;
                 if (((DataPermission) getOriginalObject()).hasApplicationName()) {
                     left = ((DataPermission) getOriginalObject()).getApplicationName();
                     logger.debug("left=" + left);
                 }
                 if ((((DataPermission) obj.getOriginalObject())).hasApplicationName()) {
                     right = ((DataPermission) obj.getOriginalObject()).getApplicationName();
                     logger.debug("right=" + right);
                 }
                 if ((left == null) || (right == null)) {
                     notSimilar = true;
                 }
                 else
                 if (!left.equals(right)) {
                     notSimilar = true;
                 }
             } catch (Exception e) {
                 logger.error(e.toString(), e);
                 notSimilar = true;
             }
             logger.debug("notSimilar=" + notSimilar);
         }        //all checked attributes matched: the objects are similar
        if (!notSimilar) {
        return true;
        }
        return false;
    }

    /**
     * Top-level entry: it starts from an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        // o is dereferenced before any guard, so a null o throws here.
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names are used only in the debug message below, and their lookups are
        // not inside the try.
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
            // A pair already present in refMap returns a results object holding just the two
            // originals and no attribute diffs, so revisiting the pair does no further comparing.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both originals before delegating; its return value is not
        // kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass produces every diff reported for this pair and receives the same refMap;
        // this class adds no attribute comparisons of its own.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        DataPermissionCompare obj;
        try
        {
            obj  = (DataPermissionCompare)o;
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
       logger.trace("hasNotNullAttr() - this original object: " + (DataPermission) getOriginalObject());

       return foundNotNullAttr;
    }

}

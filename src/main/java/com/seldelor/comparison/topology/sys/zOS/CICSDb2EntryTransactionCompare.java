/*
 * Compares CICS DB2 entry transaction model objects by wrapping one of them and checking it
 * against another compare wrapper. Identity for equals, hashCode and toString comes from the
 * wrapped object's guid. similarObject decides a match on the name attribute alone. compareObject
 * adds no attributes of its own and returns the inherited transaction comparison. It first
 * consults a TwoDimensionalMap to skip wrapper pairs already compared, so nested comparisons
 * should pass one map through the four-argument form.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSDb2EntryTransaction;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CICSDb2EntryTransactionCompare extends com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare {   
    private static Logger logger = LogFactory.getLogger(CICSDb2EntryTransactionCompare.class); 
    /**
     * The wrapped model object, typed to CICSDb2EntryTransaction, which is why the code below
     * casts the result of getOriginalObject back to that type.
     */
    private CICSDb2EntryTransaction originalObject = null;
    
    public CICSDb2EntryTransactionCompare(CICSDb2EntryTransaction originalObject) {
       this.originalObject = originalObject;
    }

    public CICSDb2EntryTransactionCompare() {
    }

    /**
     * Casts on assignment, so passing a model object of another type throws ClassCastException
     * here rather than during a later comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (CICSDb2EntryTransaction)mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    
    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper
        // class. A non-ICompare argument, a null argument, or a null original object or guid on
        // either side throws inside the try and yields false.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch(Exception e) {
            return false;
        }
    }
    
    public int hashCode() {
        // Hashes the guid so the result agrees with equals; if the wrapped object or its guid is
        // null, the inherited hashCode is used instead.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch(Exception e) {
            return super.hashCode();
        }
    }
    
    @Override
    public String toString() {
        // Falls back to the inherited toString when the guid cannot be read.
        try {
            return this.getClass().getName() + " of guid:" +getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Two transactions are similar only when both report a name and the names are equal. For
     * example, name CICSA1 on both sides gives true, while a missing name on either side gives
     * false.
     */
    @Override
    public boolean similarObject(ICompare obj) {        
        // A null argument is never similar.
        if(obj == null) return false;
        boolean similar = true;
        
        // Only this debug line is guarded; a failure to read a guid is logged and the name check
        // still runs.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                    + " and " + obj.getOriginalObject().getGuid());
        }catch (Exception e) {
            logger.error(e.toString(),e);            
        }
        
        boolean notSimilar = false;
            
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((CICSDb2EntryTransaction)this.getOriginalObject()).hasName()) {
                    left = ((CICSDb2EntryTransaction)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((CICSDb2EntryTransaction)obj.getOriginalObject()).hasName()) {
                    right = ((CICSDb2EntryTransaction)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // An absent name on either side counts as not similar, so two transactions that
                // both lack a name do not match.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }catch(Exception e) {
                // Any failure, such as obj wrapping a model object that is not a
                // CICSDb2EntryTransaction, is logged and treated as not similar.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar) similar = false;
        return similar;
    }
   
    @Override
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {        
        // Starts a fresh visited-pair map, so the skip check covers only this one top-level
        // comparison.
        return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();   
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception e) {
            logger.error(e.toString(),e);
        }
        
        // A pair already present in refMap gets a new results object for the two originals without
        // being compared again, which stops recursion through cyclic references.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }                
        // Called on both originals before the inherited comparison reads any attribute; the
        // returned value is discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // first compare attributes defined in the superclass
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
         try {
            CICSDb2EntryTransactionCompare obj = (CICSDb2EntryTransactionCompare)o;
        }catch (Exception ex) {
           // not the same compare type; keep the inherited results
        }
        return results;
    }
    /**
     * Logs the wrapped object at trace level and returns false without inspecting any attribute of
     * this class.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((CICSDb2EntryTransaction)this.getOriginalObject()));
        
        return foundNotNullAttr;
    }
    
}

/*
 * Wraps one ConnectorModule so the comparison framework can pair it with another compare wrapper
 * and collect their differences. The guid of the wrapped module drives equals, hashCode and
 * toString, so wrappers of the same guid behave as one key in hashed collections. similarObject
 * treats two modules as a likely match by name. compareObject returns early for a pair already
 * present in refMap and otherwise delegates the attribute walk to J2EEModuleCompare. The
 * constructor or setOriginalObject must supply the module first; without it the identity methods
 * fall back and similarObject answers false.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ConnectorModuleCompare extends J2EEModuleCompare {

    private static Logger logger = LogFactory.getLogger(ConnectorModuleCompare.class);

    /**
     * Stays null until the constructor or setOriginalObject fills it; every other method goes
     * through getOriginalObject.
     */
    private ConnectorModule originalObject = null;
    
    public ConnectorModuleCompare(ConnectorModule originalObject) {
        this.originalObject = originalObject;
    }
    /**
     * Creates a wrapper with no module, so setOriginalObject must run before any comparison.
     */
    public ConnectorModuleCompare() {
    }
    
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException unless the object is a ConnectorModule; null is
        // accepted and empties the field.
        originalObject = (ConnectorModule)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * True for any ICompare, of any class, whose original shares this guid. A non-ICompare
     * argument, a missing original or a null guid on either side is caught and yields false.
     */
    public boolean equals(Object o){
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch(Exception e) {
            return false;
        }
    }
    /**
     * Equal guids give equal hashes, matching equals; when the guid cannot be read, the identity
     * hash from Object is returned.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch(Exception e) {
            return super.hashCode();
        }
    }
    
    public String toString() {
        try {
             // Falls back to Object's default string when the guid cannot be read.
             return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch(Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Answers true only when both modules carry the same name, and false at once for a null
     * argument. A block marks notSimilar on a difference, an absent value or any exception; if a
     * block leaves it false, the method returns true there.
     */
    public boolean similarObject(ICompare obj) {
        if(obj==null) return false;
        
        // First  get a simple positive comparison
        // if those attributes are different, check if that is reasonable
            
        try {
            // Logging is guarded so a null original just produces an error entry and the check
            // continues.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()
                         + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Main Criterion 

        boolean notSimilar = false;

        {
            // Get a simple positive comparison
            // If the named attributes are different, check if that is acceptable
        
            // Simple properties that user has specified as major difference 
            
            //==========================================================================
            logger.debug("attribute name: name");
            if(!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    // left remains null if this module has no name, which the test below counts as
                    // a mismatch.
                    if(((ConnectorModule) getOriginalObject()).hasName()) {
                        left = ((ConnectorModule) getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }

                    // The other wrapper's original is cast to ConnectorModule; a wrapper of
                    // another type throws ClassCastException and ends up not similar.
                    if(((ConnectorModule) obj.getOriginalObject()).hasName()) {
                        right = ((ConnectorModule) obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    
                    }
                    // Names must exist on both sides and be equal. "jdbc" against "jdbc" passes;
                    // "jdbc" against "jms", or a name missing from either or both sides, marks
                    // notSimilar.
                    if(left != null && right != null) {
                        if(!left.equals(right)) notSimilar = true;
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    // Errors while reading either name count as not similar instead of reaching
                    // the caller.
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
             } // if !notSimilar name
            //==========================================================================
        }
        // A match on name returns at once; otherwise the flag is cleared before the next block.
        if(!notSimilar) return true;
        notSimilar = false;

        {
            // Get a simple positive comparison
            // If the named attributes are different, check if that is acceptable
        
            // Simple properties that user has specified as major difference 
            
            //==========================================================================
            logger.debug("attribute name: name");
            // Repeats the name test above with the same inputs, so its outcome for a pair is the
            // same.
            if(!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    if(((ConnectorModule) getOriginalObject()).hasName()) {
                        left = ((ConnectorModule) getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }

                    if(((ConnectorModule) obj.getOriginalObject()).hasName()) {
                        right = ((ConnectorModule) obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    
                    }
                    if(left != null && right != null) {
                        if(!left.equals(right)) notSimilar = true;
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
             } // if !notSimilar name
            //==========================================================================
        }
        // Whatever this block decides is the method's answer.
        if(!notSimilar) return true;
        else return false;
        
    }
    
    // compareObject() : Obtain similarity indicator and differences 
    //

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts a new refMap, so no pair memory carries over between separate
        // comparisons.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Outside the try below, so exceptions here reach the caller; the names serve only the
        // debug message.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName
                        + " of guid " + thisOriginalObject.getGuid()
                        + "  and that object " + rightActualClassName
                        + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Check - if these two object are already compared
        // if so - return from here
        Object alreadyCompared = refMap.get(this,o);
        // A pair already recorded in refMap returns a result holding just the two modules, with no
        // attribute walk. o is not cast here, so this holds for any compare type.
        if(alreadyCompared != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both calls' results are thrown away; the actual differences are produced by the
        // superclass call that follows.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // Passing the same refMap lets J2EEModuleCompare see and extend this comparison's record
        // of pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
           ConnectorModuleCompare obj = (ConnectorModuleCompare) o;
            
        } catch (Exception ex) {}

        // ConnectorModuleCompare  pseudo : end object comparison
         
        return results;
    }

    /**
     * Returns false every time; the flags go unread and the original object is only traced.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        Object modelObj = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + modelObj);

        return foundNotNullAttr;  
    }

}

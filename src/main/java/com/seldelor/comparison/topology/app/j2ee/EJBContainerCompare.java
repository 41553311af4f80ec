/*
 * Wraps one EJBContainer so the comparison framework can pair it with another compare wrapper and
 * list how the two differ. The wrapped container's guid drives equals, hashCode and toString, so
 * wrappers of the same guid stand for the same key. similarObject counts a pair as alike when the
 * names match or, if not, the managed system names match. compareObject returns at once for a pair
 * already held in refMap and otherwise leaves the attribute walk to SoftwareContainerCompare. The
 * constructor or setOriginalObject must provide the container before these methods are used.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class EJBContainerCompare extends SoftwareContainerCompare {

    private static Logger logger = LogFactory.getLogger(EJBContainerCompare.class);

    /**
     * Left null until the constructor or setOriginalObject assigns it; other methods use
     * getOriginalObject to read it.
     */
    private EJBContainer originalObject = null;
    
    public EJBContainerCompare(EJBContainer originalObject) {
        this.originalObject = originalObject;
    }
    /**
     * No container is set here, so setOriginalObject must be called before comparing.
     */
    public EJBContainerCompare() {
    }
    
    public void setOriginalObject(ModelObject mo) {
        // Anything but an EJBContainer makes the cast throw ClassCastException; null is accepted
        // and resets the field.
        originalObject = (EJBContainer)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equal to any ICompare, of any class, whose original has the same guid; a cast failure,
     * missing original or null guid is caught and returns false.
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
     * Hashes the guid to stay in step with equals, and uses Object's identity hash if the guid
     * cannot be read.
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
             // Object's default form stands in when no guid can be read.
             return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch(Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Checks name first, then managedSystemName, returning true as soon as one agrees on both
     * sides. A null argument gives false, and a criterion fails if the values differ, either is
     * absent, or an exception is thrown.
     */
    public boolean similarObject(ICompare obj) {
        if(obj==null) return false;
        
        // First  get a simple positive comparison
        // if those attributes are different, check if that is reasonable
            
        try {
            // Wrapped in a try so that a missing original only logs an error and the similarity
            // test still goes on.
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

                    // left stays null if this container has no name, which the null test below
                    // counts as a mismatch.
                    if(((EJBContainer) getOriginalObject()).hasName()) {
                        left = ((EJBContainer) getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }

                    // The other original must be an EJBContainer too; otherwise the
                    // ClassCastException is caught and marks not similar.
                    if(((EJBContainer) obj.getOriginalObject()).hasName()) {
                        right = ((EJBContainer) obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    
                    }
                    // Names are similar only when both exist and are equal: "ejb" with "ejb"
                    // passes, but "ejb" with "ejb2", or any missing name, sets notSimilar.
                    if(left != null && right != null) {
                        if(!left.equals(right)) notSimilar = true;
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    // Read errors on either side count as not similar instead of reaching the
                    // caller.
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
             } // if !notSimilar name
            //==========================================================================
        }
        // Equal names end the method with true; otherwise the flag is reset for the
        // managedSystemName test.
        if(!notSimilar) return true;
        notSimilar = false;

        {
            //==========================================================================
            logger.debug("attribute name: managedSystemName");
            if(!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    // Applies the name rules to managedSystemName: names "c1" and "c2" with
                    // managed system names "nodeA" and "nodeA" still return true.
                    if(((EJBContainer) getOriginalObject()).hasManagedSystemName()) {
                        left = ((EJBContainer) getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }

                    // Casts the other original to EJBContainer again; a wrong type is caught and
                    // fails this test.
                    if(((EJBContainer) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((EJBContainer) obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    
                    }
                    // Different or absent values on either side fail this criterion as well.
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
             } // if !notSimilar managedSystemName
            //==========================================================================
        }
        // Only reached after the name test failed, so this block settles the answer.
        if(!notSimilar) return true;
        else return false;
        
    }
    
    // compareObject() : Obtain similarity indicator and differences 
    //

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starting a fresh refMap per top-level call stops pairs from one comparison affecting
        // another.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Outside the try below, so an exception here propagates; these names only feed the debug
        // message.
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
        // A pair already recorded in refMap returns a result holding just the two containers, with
        // no attribute walk. o is not cast here, so this holds for any compare type.
        if(alreadyCompared != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both returned lists are discarded; the differences come from the superclass call below.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // SoftwareContainerCompare receives the same flags and refMap, so it shares this call's
        // record of compared pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
           EJBContainerCompare obj = (EJBContainerCompare) o;
            
        } catch (Exception ex) {}

        // EJBContainerCompare  pseudo : end object comparison
         
        return results;
    }

    /**
     * Returns false in every case: neither flag is consulted and the original object is only
     * trace-logged.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        Object modelObj = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + modelObj);

        return foundNotNullAttr;  
    }

}

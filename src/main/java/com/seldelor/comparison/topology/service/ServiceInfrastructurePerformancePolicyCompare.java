package com.seldelor.comparison.topology.service;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInfrastructurePerformancePolicy;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * Compares two instances of ServiceInfrastructurePerformancePolicy
 * specifics:
 * "infrastructureEvaluated",
 * 
 */
public class ServiceInfrastructurePerformancePolicyCompare extends ServiceInfrastructurePolicyCompare {

	private static Logger logger = LogFactory.getLogger(ServiceInfrastructurePerformancePolicyCompare.class);


    private ServiceInfrastructurePerformancePolicy originalObject = null;

    public ServiceInfrastructurePerformancePolicyCompare(ServiceInfrastructurePerformancePolicy originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * With this constructor, setOriginalObject must be called before comparing, or the compare
     * methods see a null original object.
     */
    public ServiceInfrastructurePerformancePolicyCompare() {
    }

    /**
    * Set the model object
    * @param mo  object to reference
    */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any model object that is not a
        // ServiceInfrastructurePerformancePolicy.
        originalObject = (ServiceInfrastructurePerformancePolicy) mo;
    }

    /**
    * Get the encapsulated ServiceInfrastructurePerformancePolicy
    * @return a ServiceInfrastructurePerformancePolicy
    */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare wrappers are equal when their wrapped objects share a guid; any failure,
     * including a null or non-ICompare argument, yields false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes by guid to stay consistent with equals; falls back to identity when the guid cannot
     * be read.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /** 
    * Similar if all attrs that exist in this object that are considered part of the key match the equivilant attrs of obj.
    * Key Attrs are those considered unique, or part of a unique key. As these are the ones that make an obj unique
    * @param obj ServiceInfrastructurePerformancePolicyCompare to compare
    * @return true if they are similar
    */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar; with no exception caught here, the later casts would
        // otherwise fail on it.
        if(obj == null) {
            return false;
        }

        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
           logger.error(e.toString(), e);
        }         
        // Each attribute block below runs only while notSimilar is still false, so the first
        // mismatch skips every later check.
        boolean notSimilar = false;

 logger.debug("attribute name: infrastructureEvaluated");
    if (!notSimilar) {
        try {
            // either of them null then not similar
            // else 
            // compare
            Object left = null;
            Object right = null;
            if(((ServiceInfrastructurePerformancePolicy) getOriginalObject()).hasInfrastructureEvaluated()) {
                left = ((ServiceInfrastructurePerformancePolicy) getOriginalObject()).getInfrastructureEvaluated();
                logger.debug("left=" + left);
            } 
            if(((ServiceInfrastructurePerformancePolicy) obj.getOriginalObject()).hasInfrastructureEvaluated()) {
                right = ((ServiceInfrastructurePerformancePolicy) obj.getOriginalObject()).getInfrastructureEvaluated();
                logger.debug("right=" + right);
            } 
            // An attribute that is absent on either side counts as a mismatch, so two policies
            // that both lack it are still not similar.
            if (left == null || right == null) {
                notSimilar = true;
            } else { 
                 // The evaluated infrastructure is matched by its own compare class's
                 // similarObject, not by equals.
                 if (!(new ServiceInfrastructureCompare(((ServiceInfrastructurePerformancePolicy) this.getOriginalObject()).getInfrastructureEvaluated())).similarObject(new ServiceInfrastructureCompare(((ServiceInfrastructurePerformancePolicy) obj.getOriginalObject()) .getInfrastructureEvaluated()))) {
                    notSimilar = true;
                }
            }
        } catch (Exception e) {
           logger.error(e.toString(), e);
           notSimilar = true;
        }
logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: name");
    if (!notSimilar) {
        try {
            // either of them null then not similar
            // else 
            // compare
            Object left = null;
            Object right = null;
            if(((ServiceInfrastructurePerformancePolicy) getOriginalObject()).hasName()) {
                left = ((ServiceInfrastructurePerformancePolicy) getOriginalObject()).getName();
                logger.debug("left=" + left);
            } 
            if(((ServiceInfrastructurePerformancePolicy) obj.getOriginalObject()).hasName()) {
                right = ((ServiceInfrastructurePerformancePolicy) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            } 
            // Name is required on both sides in the same way as infrastructureEvaluated.
            if (left == null || right == null) {
                notSimilar = true;
            } else { 
                 // Names are compared with equals, so the match is exact.
                 if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
        } catch (Exception e) {
           logger.error(e.toString(), e);
           notSimilar = true;
        }
logger.debug("notSimilar=" + notSimilar);
    }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }

    }

    /**
    * Compare to object. return a results object that includes the collated results
    * 
    * @param o Object to compare
    * @param includeDynamic boolean will include comparison of dynamic values 
    * @param includeDeep boolean will include comparison of contained values 
    * @return ObjectCompareResults collated comparison results
    * 
    */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
    * Compare to object. return a results object that includes the collated results
    * 
    * @param o Object to compare
    * @param includeDynamic boolean will include comparison of dynamic values 
    * @param includeDeep boolean will include comparison of contained values 
    * @param refMap A two dimensional map of pairs of objects previously compared
    * @return ObjectCompareResults collated comparison results
    *
    */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
           logger.error(e.toString(), e);
        }         
        // A pair already present in refMap returns an empty result, which stops endless recursion
        // through cyclic references.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a repeat comparison returns this result whatever compare type o
            // is.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        } 

        // The return values are discarded; these calls are made only for their effect on the model
        // objects before comparing.
        thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();

        // All compared attributes come from the superclass; this class adds none to the result.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            // The cast result is never used, and a mismatch is swallowed, so o of another type
            // still gets the superclass result.
            ServiceInfrastructurePerformancePolicyCompare obj = (ServiceInfrastructurePerformancePolicyCompare)o;
        } catch (Exception ex) {
            // o is not ServiceInfrastructurePerformancePolicyCompare Object.            
        }
        
        return results;
    }

    /**
    * A flag to tell the compare methodology if their are any non-null attributes belonging to this class
    * @param includeDynamic boolean will include comparison of dynamic values 
    * @param includeDeep boolean will include comparison of contained values 
    * @return boolean True if any non-null attributes in this class
    */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Always returns false, because no attribute of this class is examined.
        boolean foundNotNullAttr = false;
        
        ModelObject thisOriginalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ServiceInfrastructurePerformancePolicy) getOriginalObject());
        
    
        return foundNotNullAttr;
    }

 }

/*
 * Compares two SNA protocol endpoint model objects, each wrapped in an instance of this class, for
 * identity, similarity and attribute differences. Identity in equals, hashCode and toString rests
 * on the wrapped object's guid. similarObject first tries to match on NAUName together with netID
 * and otherwise falls back to managedSystemName. compareObject lets the base comparison build the
 * results and then adds an entry for a differing NAUName or netID. Every method reads the wrapped
 * object, so it must be set through a constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.SNAProtocolEndpoint;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one SNAProtocolEndpoint; in every comparison the wrapped object is the left side and the
 * argument's wrapped object is the right side.
 */
public class SNAProtocolEndpointCompare extends ProtocolEndpointCompare {

    private static Logger logger = LogFactory.getLogger(SNAProtocolEndpointCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; equals,
     * hashCode, toString and similarObject then fall back through their catch blocks.
     */
    private SNAProtocolEndpoint originalObject= null;

    public SNAProtocolEndpointCompare(SNAProtocolEndpoint aoriginalObject) {
        this.originalObject= aoriginalObject;
    }
	
    /**
     * Leaves originalObject null, so setOriginalObject must follow before any comparison.
     */
    public SNAProtocolEndpointCompare() {
        super();
    }
	
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for a model object that is not an
        // SNAProtocolEndpoint, and the previous value stays in place; null is accepted.
        this.originalObject= (SNAProtocolEndpoint)mo;
    }
	
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    //overide Object.equals() -> need to check using guid attr (KEY)
    public boolean equals(Object o) {
        // Two compare objects are equal when their wrapped objects have equal guids, and the
        // argument may be any ICompare type. A null or non-ICompare argument, a missing wrapped
        // object or a null guid on this side each raise an exception inside the try, and the
        // result is false.
        boolean flag= false;
        try {
            ICompare thatObj= (ICompare)o;
            ModelObject thisOrig= getOriginalObject();
            ModelObject thatOrig= thatObj.getOriginalObject();
            flag= thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            //ignoring it
        }//end try
        return flag;
    }//end equals
    
    /**
     * Objects that are equal under equals share a guid and so share a hash; without a wrapped
     * object or guid it uses super.hashCode() instead.
     */
    public int hashCode() {
        int returnValue;
        try {
            ModelObject thisOrig= getOriginalObject();
            returnValue= thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
            returnValue = super.hashCode();
        }//end try
        return returnValue;
    }//end hashCode
    
    /**
     * Example: a wrapped object with guid g1 gives the full class name followed by " of guid:g1".
     */
    public String toString() {
        String str;
        try {
            str= this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception ex) {
            str= super.toString();
        }//end try
        return str;
    }//end toString

    /**
     * Returns true when both sides carry equal NAUName and equal netID values, whatever else
     * differs; otherwise the answer rests on managedSystemName alone. A null argument returns
     * false at once.
     */
    public boolean similarObject(ICompare o) {
        boolean isSimilar = false;
		
        if (o == null) return isSimilar;
		
        boolean notSimilar = false;

        try{
            // Only logging; a failure here, such as a missing wrapped object, is logged and the
            // checks below still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "+ o.getOriginalObject().getGuid());
        } catch (Exception e2){
            logger.error(e2.toString(),e2);
        }

        //NAU Name
        logger.debug("attribute name: NAUName");
        // An exception here, such as a failed cast, is logged and sets notSimilar. A bad
        // comparand therefore fails this step.
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                if (((SNAProtocolEndpoint)this.getOriginalObject()).hasNAUName()) {
                    left = ((SNAProtocolEndpoint)this.getOriginalObject()).getNAUName();
                    logger.debug("left=" + left);
                }
                if (((SNAProtocolEndpoint)o.getOriginalObject()).hasNAUName()) {
                    right = ((SNAProtocolEndpoint)o.getOriginalObject()).getNAUName();
                    logger.debug("right=" + right);
                }
                // An unset attribute stays null, and a null on either side counts as a mismatch,
                // so two endpoints that both lack NAUName do not match on it.
                if (left == null || right == null) {
                    //At least one of them is null
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }//end if
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }//end if(!notSimilar) 
		
		
        //Net id
        logger.debug("attribute name: netID");
        // Runs only if NAUName matched. Example: NAUName A on both sides with netID N1 against N2
        // sets notSimilar here and moves on to the fallback.
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                if (((SNAProtocolEndpoint)this.getOriginalObject()).hasNetID()) {
                    left = ((SNAProtocolEndpoint)this.getOriginalObject()).getNetID();
                    logger.debug("left=" + left);
                }
                if (((SNAProtocolEndpoint)o.getOriginalObject()).hasNetID()) {
                    right = ((SNAProtocolEndpoint)o.getOriginalObject()).getNetID();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    //At least one of them is null
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }//end if
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }//end if(!notSimilar) 
		
        isSimilar = !notSimilar;
		
        if (isSimilar) {
            //Irrespective of other attributes that are different
            return true;
        }
		
        // The fallback starts over, so an earlier mismatch does not count against it: NAUName A
        // against B with managedSystemName S on both sides still returns true.
        notSimilar = false;

        //Managed System Name
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                if (((SNAProtocolEndpoint)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((SNAProtocolEndpoint)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((SNAProtocolEndpoint)o.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SNAProtocolEndpoint)o.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    //At least one of them is null
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }//end if
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }//end if(!notSimilar) 
		
        isSimilar = !notSimilar;
		
        return isSimilar;
    } 

    /**
     * Adds a nested "NAUName" entry to results when the sides differ. It is (null, right) or
     * (left, null) when only one side is set, and (left, right) when both are set but unequal.
     * Nothing is added when both are unset or equal, so unlike in similarObject two unset sides
     * are no difference. An exception is logged and adds no entry.
     */
    void compareAttribute_NAUName(SNAProtocolEndpointCompare o,
        ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap) {
        //NAU Name
        try {
            Object left = null, right = null;

            if (((SNAProtocolEndpoint)this.getOriginalObject()).hasNAUName()) {
                left = ((SNAProtocolEndpoint)this.getOriginalObject()).getNAUName();
                logger.debug("left=" + left);
            }
            if (((SNAProtocolEndpoint)o.getOriginalObject()).hasNAUName()) {
                right = ((SNAProtocolEndpoint)o.getOriginalObject()).getNAUName();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                //no diff
            } else if (left == null) {
                results.addNestedResults("NAUName", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("NAUName", new PrimitiveCompareResults(left, null));
            } else {
                //both not null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.SNAProtocolEndpointCompare - Diff = " + "NAUName");
                    results.addNestedResults("NAUName", new PrimitiveCompareResults(left, right));
                }
            }//end if
			
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
		

    }//end method compare atrribute "NAUName"
        
    /**
     * Same rules as compareAttribute_NAUName, recorded under the key "netID".
     */
    void compareAttribute_netID(SNAProtocolEndpointCompare o,
        ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap) {
        //Net id
        try {
            Object left = null, right = null;

            if (((SNAProtocolEndpoint)this.getOriginalObject()).hasNetID()) {
                left = ((SNAProtocolEndpoint)this.getOriginalObject()).getNetID();
                logger.debug("left=" + left);
            }
            if (((SNAProtocolEndpoint)o.getOriginalObject()).hasNetID()) {
                right = ((SNAProtocolEndpoint)o.getOriginalObject()).getNetID();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                //no diff
            } else if (left == null) {
                results.addNestedResults("netID", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("netID", new PrimitiveCompareResults(left, null));
            } else {
                //both not null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.SNAProtocolEndpointCompare - Diff = " + "netID");
                    results.addNestedResults("netID", new PrimitiveCompareResults(left, right));
                }
            }//end if
			
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
		

    }//end method compare atrribute "netID"
        
        
    /**
     * Each top-level call gets its own new TwoDimensionalMap, so pairs from earlier calls do not
     * cut this one short.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
        boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
              
    /**
     * refMap is checked here for an already-compared pair and is passed on to the base comparison;
     * the returned results hold the base differences plus any NAUName and netID entries.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,   
        boolean includeDeep, TwoDimensionalMap refMap) { 
        ModelObject thisOriginalObject= this.getOriginalObject();
        ModelObject thatOriginalObject= o.getOriginalObject();
        String leftActualClassName= InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName= InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e2){
            logger.error(e2.toString(),e2);
        }
              
        //check if the two objects were compared already
        if (refMap.get(this, o)!=null) {
            // A non-null entry for this pair means it was already compared; a new results object
            // built only from the two wrapped objects is returned, without comparing attributes.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any compare type gets this empty result; only the guarded
            // cast below needs an SNAProtocolEndpointCompare.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
		
        // The base comparison runs first and creates the results object that the attribute methods
        // below append to.
        ObjectCompareResults results =
            super.compareObject(o, includeDynamic, includeDeep, refMap);
		
        //cast
        SNAProtocolEndpointCompare obj= null;
        try {
            // When o is another compare type the cast throws, and only the base results are
            // returned.
            obj= (SNAProtocolEndpointCompare)o;
        } catch (Exception ex) {
            return results;
        }

        //compare simple attr
        compareAttribute_NAUName(obj, results, includeDynamic, includeDeep, refMap);
        // Each attribute method catches its own exceptions, so a failure in the NAUName check does
        // not stop this one.
        compareAttribute_netID(obj, results, includeDynamic, includeDeep, refMap);
		
        return results;
    }//end compareObject()
	
    /**
     * Returns true as soon as NAUName, then netID, is set and non-null; managedSystemName and the
     * guid are not considered. An exception inside the try is logged and gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr= false;
        
        getOriginalObject();
        
        logger.trace("hasNotNullAttr() - this original object: " + (SNAProtocolEndpoint)this.getOriginalObject());
                
        try {
            //if the primary key is available, it is not enough; 
            //need one non-null static non-primaryKey attr
			
            //NAU Name
            if(((SNAProtocolEndpoint)(this.getOriginalObject())).hasNAUName()){
                logger.trace("NAUName=" + ((SNAProtocolEndpoint)(this.getOriginalObject())).getNAUName());
                // A set attribute whose value is null does not count, and the check falls through
                // to netID.
                if(((SNAProtocolEndpoint)(this.getOriginalObject())).getNAUName() != null){
                    foundNotNullAttr = true;
                    logger.trace("NAUName is not null");
                    return foundNotNullAttr;
                }
            }//end NAUName
			
            //Net id
            if(((SNAProtocolEndpoint)(this.getOriginalObject())).hasNetID()){
                logger.trace("netID=" + ((SNAProtocolEndpoint)(this.getOriginalObject())).getNetID());
                if(((SNAProtocolEndpoint)(this.getOriginalObject())).getNetID() != null){
                    foundNotNullAttr = true;
                    logger.trace("netID is not null");
                    return foundNotNullAttr;
                }
            }//end NetID
			
             
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
          
        return foundNotNullAttr;
    }
}

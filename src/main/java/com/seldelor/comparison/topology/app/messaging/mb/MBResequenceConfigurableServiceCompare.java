/*
 * Compares two resequence configurable service model objects, each wrapped in an instance of this
 * class. equals, hashCode and toString identify a wrapper by the guid of its wrapped object.
 * similarObject decides whether two objects stand for the same service by checking broker, name
 * and type. compareObject first gets the superclass results, then adds an entry to the
 * ObjectCompareResults for each difference in endSequenceSeconds, missingMessageTimeoutSeconds,
 * queuePrefix and startSequenceSeconds. The wrapped object is the only instance state; it is set
 * by the constructor or setOriginalObject and must be set before any comparison method runs, since
 * they all read it through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBResequenceConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBResequenceConfigurableServiceCompare extends MBConfigurableServiceCompare{

    /**
     * One logger is shared by all instances: per-attribute values and diffs go to debug or trace,
     * and every swallowed exception goes to error with its stack trace.
     */
    private static Logger logger = LogFactory
            .getLogger(MBResequenceConfigurableServiceCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; until then
	 * the comparison methods either fall back, catch the resulting exception, or fail in
	 * compareObject.
	 */
	private MBResequenceConfigurableService originalObject = null;
	
	public MBResequenceConfigurableServiceCompare(MBResequenceConfigurableService obj) {
		super();
		this.originalObject = obj;
	}


	public MBResequenceConfigurableServiceCompare() {
		super();
	} 
	
	/**
	 * The cast throws ClassCastException when the given model object is not a
	 * MBResequenceConfigurableService, and the field keeps its old value.
	 */
	public void setOriginalObject(ModelObject obj){
		this.originalObject = (MBResequenceConfigurableService)obj;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}

	/**
	 * Equality rests only on the guids of the wrapped objects, so any ICompare whose wrapped
	 * object has the same guid is equal. A non-ICompare argument, null, a missing wrapped object
	 * or a null guid on this side throws inside the try and gives false.
	 */
	public boolean equals(Object another) {

		try {
			ICompare thisObj = (ICompare) another;
			ModelObject thisOrgObj = getOriginalObject();
			ModelObject thatOrgObj = thisObj.getOriginalObject();
			return thisOrgObj.getGuid().equals( thatOrgObj.getGuid() );
			
		} catch (Exception exp) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that it agrees with equals. When there is no guid, equals is false
	 * against every object, so falling back to the identity hash keeps the contract.
	 */
	public int hashCode() {
		try {
			ModelObject myOrgObj = getOriginalObject();
			return myOrgObj.getGuid().hashCode();
			
		} catch (Exception exp) {
		
			return super.hashCode();
		}
	}

	
	/**
	 * Prints the class name and guid, for example "...MBResequenceConfigurableServiceCompare of
	 * guid:abc"; it falls back to the default form when the wrapped object is missing.
	 */
	public String toString() {
		try {
			ModelObject obj = getOriginalObject();
			return getClass().getName() + " of guid:" + obj.getGuid();
			
		} catch (Exception exp) {
			return super.toString();
		}
	}

	/**
	 * The first try only logs both guids, and a failure there does not change the result. The
	 * three attribute checks run in order, and each one runs only while notSimilar is still false,
	 * so the first mismatch skips the rest. An attribute that is absent on either side (has flag
	 * false or value null) counts as a mismatch, so two objects that both lack a name are not
	 * similar.
	 */
	public boolean similarObject(ICompare another) {
		if (another == null) return false;
		
	    try {
			ModelObject myObj = getOriginalObject();
	    	ModelObject hisObj = another.getOriginalObject();
	        logger.debug("similarObject called for : " + myObj.getGuid() + " and " + hisObj.getGuid());
		}
		catch(Exception e) {
	    	logger.error(e.toString(), e);
	    }
	    
	    boolean notSimilar = false;
	    logger.debug("attribute name: broker");
    	// An exception inside one attribute check is logged and sets notSimilar, so a failed
    	// check marks the pair as not similar.
    	if(!notSimilar) {
	    try {
	    	Object myValue = null;
	    	Object hisValue = null;
	        // The broker is not compared by equals. Each side's broker is wrapped in an
	        // MBBrokerCompare, and the result is whatever that class's similarObject decides.
	        if (((MBResequenceConfigurableService) getOriginalObject()).hasBroker())
	        { 
	        	myValue = ((MBResequenceConfigurableService) getOriginalObject()).getBroker(); 
	        	logger.debug("left=" + myValue);
	        }
	        	
	        if (((MBResequenceConfigurableService) another.getOriginalObject()).hasBroker())
	        	{ 
	        		hisValue = ((MBResequenceConfigurableService) another.getOriginalObject()).getBroker(); 
	        		logger.debug("right=" + hisValue);
	            }

	        if ((myValue == null) || (hisValue == null))
            	notSimilar = true;
            else
            {
	        	MBBrokerCompare myCompareObj = new MBBrokerCompare(
					((MBResequenceConfigurableService) getOriginalObject()).getBroker());
			
				MBBrokerCompare hisCompareObj = new MBBrokerCompare(
					((MBResequenceConfigurableService) another.getOriginalObject()).getBroker());
    
				if(!myCompareObj.similarObject(hisCompareObj))
		        	notSimilar = true;
	        }
	    }
	    catch(Exception e) {
	    	logger.error(e.toString(), e);
	    	notSimilar = true;
	    }
	    
	    logger.debug("notSimilar=" + notSimilar);
    	}
	    
	    logger.debug("attribute name: name");
    	if(!notSimilar) {
	    try {
	    	Object myValue = null;
	    	Object hisValue = null;
	        if (((MBResequenceConfigurableService) getOriginalObject()).hasName())
	        { 
	        	myValue = ((MBResequenceConfigurableService) getOriginalObject()).getName(); 
	        	logger.debug("left=" + myValue);
	        }
	        	
	        if (((MBResequenceConfigurableService) another.getOriginalObject()).hasName())
	        	{ 
	        		hisValue = ((MBResequenceConfigurableService) another.getOriginalObject()).getName(); 
	        		logger.debug("right=" + hisValue);
	            }
	        // Name and type are compared with equals. For example, names "A" and "A" with types
	        // "X" and "Y" pass the name check, then the type check sets notSimilar and the method
	        // returns false.
	        if ((myValue == null) || (hisValue == null))
            	notSimilar = true;
            else
            {
	        	if(!myValue.equals(hisValue))
		        	notSimilar = true;
	        }
	    }
	    catch(Exception e) {
	    	logger.error(e.toString(), e);
	    	notSimilar = true;
	    }
	    
	    logger.debug("notSimilar=" + notSimilar);
    	}
	    
	    logger.debug("attribute name: type");
    	if(!notSimilar) {
	    try {
	    	Object myValue = null;
	    	Object hisValue = null;
	        if (((MBResequenceConfigurableService) getOriginalObject()).hasType())
	        { 
	        	myValue = ((MBResequenceConfigurableService) getOriginalObject()).getType(); 
	        	logger.debug("left=" + myValue);
	        }
	        	
	        if (((MBResequenceConfigurableService) another.getOriginalObject()).hasType())
	        	{ 
	        		hisValue = ((MBResequenceConfigurableService) another.getOriginalObject()).getType(); 
	        		logger.debug("right=" + hisValue);
	            }
	        if ((myValue == null) || (hisValue == null))
            	notSimilar = true;
            else
            {
	        	if(!myValue.equals(hisValue))
		        	notSimilar = true;
	        }
	    }
	    catch(Exception e) {
	    	logger.error(e.toString(), e);
	    	notSimilar = true;
	    }
	    
	    logger.debug("notSimilar=" + notSimilar);
    	}
    	
        // Returns the negation of notSimilar: true only when broker, name and type all passed.
        if (!notSimilar) { return true; }
            else { return false; }
	   }
	
    /**
     * The has flags pick one of four cases. If only the other side is set, the entry is (null,
     * other value); if only this side is set, it is (this value, null). If both are set, an entry
     * is added only when the ints differ, for example 30 and 45 give (30, 45). If neither is set,
     * nothing is added. The ints are boxed so that an absent side can be passed as null.
     */
    void compareAttribute_endSequenceSeconds( MBResequenceConfigurableServiceCompare another, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
	 try {  
	  boolean myFlag = ((MBResequenceConfigurableService) getOriginalObject()).hasEndSequenceSeconds(); 
	  boolean hisFlag = ((MBResequenceConfigurableService) another.getOriginalObject()).hasEndSequenceSeconds(); 
	  if(myFlag || hisFlag) {
	   if(!myFlag && hisFlag) { 
		  results.addNestedResults("endSequenceSeconds", new PrimitiveCompareResults(null, Integer.valueOf(((MBResequenceConfigurableService) another.getOriginalObject()).getEndSequenceSeconds())));      
	   } else if(myFlag && !hisFlag) {
	    results.addNestedResults("endSequenceSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBResequenceConfigurableService) getOriginalObject()).getEndSequenceSeconds()), null));      
	   } else { 
	    if(((MBResequenceConfigurableService) getOriginalObject()).getEndSequenceSeconds() != ((MBResequenceConfigurableService) another.getOriginalObject()).getEndSequenceSeconds()) { 
		    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBResequenceConfigurableServiceCompare - Diff = endSequenceSeconds");
		    results.addNestedResults("endSequenceSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBResequenceConfigurableService) getOriginalObject()).getEndSequenceSeconds()), Integer.valueOf(((MBResequenceConfigurableService) another.getOriginalObject()).getEndSequenceSeconds())));      
	    }
	   }
	  }
	 } catch(Exception e) {
   	logger.error(e.toString(), e);
    }
	}
    /**
     * Follows the same four-case scheme as endSequenceSeconds, applied to
     * missingMessageTimeoutSeconds.
     */
    void compareAttribute_missingMessageTimeoutSeconds( MBResequenceConfigurableServiceCompare another, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
	 try {  
	  boolean myFlag = ((MBResequenceConfigurableService) getOriginalObject()).hasMissingMessageTimeoutSeconds(); 
	  boolean hisFlag = ((MBResequenceConfigurableService) another.getOriginalObject()).hasMissingMessageTimeoutSeconds(); 
	  if(myFlag || hisFlag) {
	   if(!myFlag && hisFlag) { 
		  results.addNestedResults("missingMessageTimeoutSeconds", new PrimitiveCompareResults(null, Integer.valueOf(((MBResequenceConfigurableService) another.getOriginalObject()).getMissingMessageTimeoutSeconds())));      
	   } else if(myFlag && !hisFlag) {
	    results.addNestedResults("missingMessageTimeoutSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBResequenceConfigurableService) getOriginalObject()).getMissingMessageTimeoutSeconds()), null));      
	   } else { 
	    if(((MBResequenceConfigurableService) getOriginalObject()).getMissingMessageTimeoutSeconds() != ((MBResequenceConfigurableService) another.getOriginalObject()).getMissingMessageTimeoutSeconds()) { 
		    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBResequenceConfigurableServiceCompare - Diff = missingMessageTimeoutSeconds");
		    results.addNestedResults("missingMessageTimeoutSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBResequenceConfigurableService) getOriginalObject()).getMissingMessageTimeoutSeconds()), Integer.valueOf(((MBResequenceConfigurableService) another.getOriginalObject()).getMissingMessageTimeoutSeconds())));      
	    }
	   }
	  }
	 } catch(Exception e) {
   	logger.error(e.toString(), e);
    }
	}
    /**
     * Unlike the numeric attributes, presence here is decided by the value: a side whose flag is
     * set but whose getter returns null counts as absent. Both absent adds nothing; one absent
     * adds a one-sided entry; two values that differ by equals add both values.
     */
    void compareAttribute_queuePrefix( MBResequenceConfigurableServiceCompare another, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try { 
		Object myValue = null;
    	Object hisValue = null;
        if (((MBResequenceConfigurableService) getOriginalObject()).hasQueuePrefix())
        	{ 
        		myValue = ((MBResequenceConfigurableService) getOriginalObject()).getQueuePrefix(); 
        		logger.debug("left=" + myValue);
        	}
        if (((MBResequenceConfigurableService) another.getOriginalObject()).hasQueuePrefix())
        	{  
        		hisValue = ((MBResequenceConfigurableService) another.getOriginalObject()).getQueuePrefix(); 
        		logger.debug("right=" + hisValue);
            }
        if ((myValue != null) || (hisValue != null))
        { 
        	if(myValue == null)
		        	results.addNestedResults("queuePrefix", new PrimitiveCompareResults(null, hisValue));
	        else if(hisValue == null)
		        	results.addNestedResults("queuePrefix", new PrimitiveCompareResults(myValue, null));
	        else if(!myValue.equals(hisValue)) {
		        	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBResequenceConfigurableServiceCompare - Diff = queuePrefix");
	        	results.addNestedResults("queuePrefix", new PrimitiveCompareResults(myValue, hisValue));
	        }
	    }
	  }
	  catch(Exception e) {
    	logger.error(e.toString(), e);
     }
	}
    /**
     * Follows the same four-case scheme as endSequenceSeconds, applied to startSequenceSeconds.
     */
    void compareAttribute_startSequenceSeconds( MBResequenceConfigurableServiceCompare another, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
	 try {  
	  boolean myFlag = ((MBResequenceConfigurableService) getOriginalObject()).hasStartSequenceSeconds(); 
	  boolean hisFlag = ((MBResequenceConfigurableService) another.getOriginalObject()).hasStartSequenceSeconds(); 
	  if(myFlag || hisFlag) {
	   if(!myFlag && hisFlag) { 
		  results.addNestedResults("startSequenceSeconds", new PrimitiveCompareResults(null, Integer.valueOf(((MBResequenceConfigurableService) another.getOriginalObject()).getStartSequenceSeconds())));      
	   } else if(myFlag && !hisFlag) {
	    results.addNestedResults("startSequenceSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBResequenceConfigurableService) getOriginalObject()).getStartSequenceSeconds()), null));      
	   } else { 
	    if(((MBResequenceConfigurableService) getOriginalObject()).getStartSequenceSeconds() != ((MBResequenceConfigurableService) another.getOriginalObject()).getStartSequenceSeconds()) { 
		    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBResequenceConfigurableServiceCompare - Diff = startSequenceSeconds");
		    results.addNestedResults("startSequenceSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBResequenceConfigurableService) getOriginalObject()).getStartSequenceSeconds()), Integer.valueOf(((MBResequenceConfigurableService) another.getOriginalObject()).getStartSequenceSeconds())));      
	    }
	   }
	  }
	 } catch(Exception e) {
   	logger.error(e.toString(), e);
    }
	}

/**
 * Starts the comparison with a fresh TwoDimensionalMap, for callers that are not inside a larger
 * object-graph comparison.
 */
public ObjectCompareResults compareObject(ICompare another, boolean includeDynamic, boolean includeDeep) {
        return compareObject(another, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare another,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

       // The getOriginalObject calls and getModelObjectInterface run outside any try, so a null or unexpected
       // original object on either side ends the call with an exception.
       ModelObject thisOriginalObject = getOriginalObject();
       ModelObject thatOriginalObject = another.getOriginalObject();

        // The introspected interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    		
    	try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
			    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e) {
	    	logger.error(e.toString(), e);
	    }
	    
        // The lookup key is the pair (this, another), so it relies on the guid-based equals and
        // hashCode of both wrappers.
        if (refMap.get(this, another) != null) {
	        logger.debug("this " + this + " and o " + another + " have been compared already");
	        // Object has been compared already, results are calculated already in results map.
	        // The object being a subobject (or sub-sub object ..etc) of some parent object. 
	        // comparison results will be computed at the parent level from the parents objects,
	        // hence return empty results for this object
	        return new ObjectCompareResults(getOriginalObject(), 
	        			                    another.getOriginalObject()); 
        	}
         
            else {

				// The return values of these two calls are discarded; both calls run before the
				// superclass comparison starts.
				thisOriginalObject.getAllAttributes();
                thatOriginalObject.getAllAttributes();
            	
            // The superclass adds its own attribute differences first, and this method then adds
            // entries to the same results object.
            ObjectCompareResults results = super.compareObject(another,
                    includeDynamic, includeDeep, refMap);
            MBResequenceConfigurableServiceCompare obj;
            
            try {
                obj = (MBResequenceConfigurableServiceCompare) another;
            } catch (Exception ex) {
                //another is not of MBResequenceConfigurableService interface. Cannot compare.
                return results;
            }
            // Each attribute method catches its own exceptions, so a failure in one still lets the
            // others add their entries to the shared results.
            compareAttribute_endSequenceSeconds(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_missingMessageTimeoutSeconds(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_queuePrefix(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_startSequenceSeconds(obj, results, includeDynamic, includeDeep, refMap);
            return results;
        }
    }

	/**
	 * Checks endSequenceSeconds, missingMessageTimeoutSeconds, queuePrefix and
	 * startSequenceSeconds in that order and returns true at the first one that is set.
	 * includeDynamic and includeDeep do not affect the outcome. A numeric attribute counts as soon
	 * as its has flag is true, while queuePrefix must also be non-null.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		// This cast runs outside the try, so a wrapped object of another type ends the call with
		// ClassCastException instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: " + (MBResequenceConfigurableService) getOriginalObject());
		
		try {
        	   if(((MBResequenceConfigurableService) getOriginalObject()).hasEndSequenceSeconds())
        	   {
			   logger.trace("endSequenceSeconds=" + ((MBResequenceConfigurableService) getOriginalObject()).getEndSequenceSeconds());
			   foundNotNullAttr =true;
			   logger.trace("endSequenceSeconds is not null");
		       	        return foundNotNullAttr;
		}
		if(((MBResequenceConfigurableService) getOriginalObject()).hasMissingMessageTimeoutSeconds())
        	   {
			   logger.trace("missingMessageTimeoutSeconds=" + ((MBResequenceConfigurableService) getOriginalObject()).getMissingMessageTimeoutSeconds());
			   foundNotNullAttr =true;
			   logger.trace("missingMessageTimeoutSeconds is not null");
		       	        return foundNotNullAttr;
		}
		if(((MBResequenceConfigurableService) getOriginalObject()).hasQueuePrefix())
        	   { 
			logger.trace("queuePrefix=" + ((MBResequenceConfigurableService) getOriginalObject()).getQueuePrefix()); 
		   	// The empty branch makes a queuePrefix that is flagged but null fall through to the
		   	// startSequenceSeconds check.
		   	if(((MBResequenceConfigurableService) getOriginalObject()).getQueuePrefix() == null) {
			;
		   	}
		   	else {
			   foundNotNullAttr =true;
			   logger.trace("queuePrefix is not null");
		       	        return foundNotNullAttr;
		   	}
		}
		if(((MBResequenceConfigurableService) getOriginalObject()).hasStartSequenceSeconds())
        	   {
			   logger.trace("startSequenceSeconds=" + ((MBResequenceConfigurableService) getOriginalObject()).getStartSequenceSeconds());
			   foundNotNullAttr =true;
			   logger.trace("startSequenceSeconds is not null");
		       	        return foundNotNullAttr;
		}
        	   
		}
		catch(Exception e) {
	    	// A failure is logged, and the method then returns false, because any earlier success
	    	// would already have returned.
	    	logger.error(e.toString(), e);
	    }
        
        return foundNotNullAttr;
	}

}

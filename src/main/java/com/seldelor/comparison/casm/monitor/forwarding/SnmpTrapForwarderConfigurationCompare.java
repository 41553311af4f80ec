package com.seldelor.comparison.casm.monitor.forwarding;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare CompareOp for the SnmpTrapForwarderConfiguration model object.
 */
public class SnmpTrapForwarderConfigurationCompare extends ForwarderConfigurationCompare {

	private static Logger logger = LogFactory.getLogger(SnmpTrapForwarderConfigurationCompare.class);
	
	private SnmpTrapForwarderConfiguration originalObject = null;
	
  	/**
     * Constructor that takes an model object as an argument.
     * @param originalObject an SnmpTrapForwarderConfiguration model object.
     */
    public SnmpTrapForwarderConfigurationCompare(SnmpTrapForwarderConfiguration originalObject)
    {
        this.originalObject = originalObject;
    }
     
    /**
     * Default constructor.
     */
    public SnmpTrapForwarderConfigurationCompare() {
    }
  	/**
     * Set the original model object.
     * @param mo the original model object.
     */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SnmpTrapForwarderConfiguration)mo;
	}
	
	/**
     * Get the original model object.
     * @return the original model object.
     */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
    /**
     * Two compare wrappers are equal only when their original objects share a guid. Any failure,
     * such as a null argument, a non-ICompare object or a missing original, makes them unequal, so
     * equals never throws.
     */
    public boolean equals(Object o) {
    	try {
    		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
	        return thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		return false;
    	}	
    }
    /**
     * This hashes on the same guid that equals uses, which keeps the pair consistent for
     * hash-based maps. Without a guid it falls back to identity hashing, and such objects are
     * never equal to anything under equals.
     */
    public int hashCode(){
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
	        return thisOrig.getGuid().hashCode(); 
    	} catch (Exception e) {
    		return super.hashCode();
    	}	
    }
	
    public String toString() {
    	try {	
	        return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}	
    }
	
	/**
     * Checks if this model object and another model object (the argument) both represent the same object instance.
     * It uses two attributes to determine this: name, familyName. 
     * @param obj the other model object for comparison.
     * @return true if these two objects are similar, otherwise false.
     */
    public boolean similarObject(ICompare obj) {
        // Both name and familyName must be present on both sides and equal; if either is missing
        // on either side, the objects are not similar. The attributes are checked in order, and
        // once a mismatch is found the later checks are skipped.
        if (obj == null) {
            return false;
        }
	    
        try {
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());	
        } catch (Exception e) {
        	logger.error(e.toString(), e);		
        }
        
        // if either does not have name, then they cannot be similar
        boolean notSimilar = false;
        
        // check by name
        logger.debug("attribute name: name");					
        if (!notSimilar) {
        	try {
        		Object left = null;
			    Object right = null;
			    if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasName()) {
			    	left = ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getName();
			    	logger.debug("left=" + left);					    
			    }
			    if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasName()) {
			    	right = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getName();
			    	logger.debug("right=" + right);					    					    	
			    }
			    if (left != null && right != null) {
			    	if (!left.equals(right)) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
			    }
		    } catch (Exception e) {
		    	notSimilar = true;
		    	logger.error(e.toString(), e);		
		    }
				    	
	        logger.debug("notSimilar=" + notSimilar);					    					    					                
        }

        // check by familyName
        logger.debug("attribute name: familyName");					
        if (!notSimilar) {
        	try {
        		Object left = null;
			    Object right = null;
			    if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasFamilyName()) {
			    	left = ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getFamilyName();
			    	logger.debug("left=" + left);					    
			    }
			    if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasFamilyName()) {
			    	right = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getFamilyName();
			    	logger.debug("right=" + right);					    					    	
			    }
			    if (left != null && right != null) {
			    	if (!left.equals(right)) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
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
     
	// ---------------------------------------------------------------
	// == Start of implementation of nested ICompare interface methods
	// ---------------------------------------------------------------
	
	// ---------------------------------------------------------------	
	// Attribute CompareOp methods
	// ---------------------------------------------------------------
	
    /**
	 * Adds the difference, if any, between this and the spcified object
	 *  for the 'trapCommunity' attribute to the specified ObjectCompareResults.
	 */
	void compareAttribute_trapCommunity(SnmpTrapForwarderConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
	    try {
	    	Object left = null;
			Object right = null;
			if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasTrapCommunity()) {
				left = ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapCommunity();
				logger.debug("left=" + left);					    
			}
			if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasTrapCommunity()) {
				right = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapCommunity();
				logger.debug("right=" + right);					    					    	
			}
			// An attribute that is absent or null on both sides records no difference. When it is
			// set on only one side, the result holds null for the missing side, and equal values
			// add nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("trapCommunity", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("trapCommunity", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {		
						logger.debug("com.seldelor.comparison.casm.monitor.forwarding.SnmpTrapForwarderConfigurationCompare" 
									  + " - " 
									  + "Diff = trapCommunity");
						results.addNestedResults("trapCommunity", new PrimitiveCompareResults(left, right));
					}
		    	}		
			}
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);		
	    }
	}
	
    /**
	 * Adds the difference, if any, between this and the spcified object
	 *  for the 'trapDestination' attribute to the specified ObjectCompareResults.
	 */
	void compareAttribute_trapDestination(SnmpTrapForwarderConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
	    try {
	    	Object left = null;
			Object right = null;
			if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasTrapDestination()) {
				left = ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapDestination();
				logger.debug("left=" + left);					    
			}
			if (((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasTrapDestination()) {
				right = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapDestination();
				logger.debug("right=" + right);					    					    	
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("trapDestination", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("trapDestination", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {		
						logger.debug("com.seldelor.comparison.casm.monitor.forwarding.SnmpTrapForwarderConfigurationCompare" 
									  + " - " 
									  + "Diff = trapDestination");
						results.addNestedResults("trapDestination", new PrimitiveCompareResults(left, right));
					}
		    	}		
			}
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);		
	    }
	}
	
    /**
	 * Adds the difference, if any, between this and the spcified object
	 *  for the 'trapPort' attribute to the specified ObjectCompareResults.
	 */
	void compareAttribute_trapPort(SnmpTrapForwarderConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
	    try {
	    	// trapPort is an int, so presence comes only from hasTrapPort rather than a null
	    	// check. A set port of 0 therefore still counts as a value, and a port set on only one
	    	// side is recorded against null.
	    	boolean left = ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasTrapPort();
			boolean right = ((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).hasTrapPort();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("trapPort", new PrimitiveCompareResults(null, Integer.valueOf(((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapPort())));
				} else if (left && !right) {
					results.addNestedResults("trapPort", new PrimitiveCompareResults(Integer.valueOf(((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapPort()), null));
				} else if (((SnmpTrapForwarderConfiguration)(this.getOriginalObject())).getTrapPort() != ((SnmpTrapForwarderConfiguration)(obj.getOriginalObject())).getTrapPort()) {
					logger.debug("com.seldelor.comparison.casm.monitor.forwarding.SnmpTrapForwarderConfigurationCompare" 
						  		  + " - " 
								  + "Diff = trapPort");
					results.addNestedResults("trapPort", new PrimitiveCompareResults(Integer.valueOf(((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapPort()), Integer.valueOf(((SnmpTrapForwarderConfiguration)obj.getOriginalObject()).getTrapPort())));
				}
			}
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);		
	    }
	}
	
	
	// ---------------------------------------------------------------	
	// CompareOp methods
	// ---------------------------------------------------------------
	
	/**
	 * Calculates the difference between this and the spcified object.
	 * @param o the other object for calculating the diff. 
	 * @param includeDynamic if true then dynamic attributes are included in the diff calc
     * @param includeDeep if true then the entire object graph is traversed and composition objects
     * are included in the diff calc
	 * @return the results of the difference calculation
	 */ 
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) { 
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Calculates the difference between this and the spcified object.
	 * @param o the other object for calculating the diff. 
	 * @param includeDynamic if true then dynamic attributes are included in the diff calc
     * @param includeDeep if true then the entire object graph is traversed and composition objects
     * are included in the diff calc
     * @param refMap a map of already compared objects
	 * @return the results of the difference calculation
	 */ 
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) { 
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// InterfaceIntrospector runs outside the try below, so a null original object on either
		// side fails here before anything is logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try { 
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
					  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// refMap only answers "already compared" here; this method never adds this pair to it, so
		// the guard relies on the caller or the superclass to record pairs. On a repeat pair it
		// returns an empty result, which also stops endless recursion through cyclic object
		// graphs.
		if (refMap.get(this, o) != null) {
			// already compared - just return empty ObjectCompareResults
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a repeat pair gets this empty result whatever the type of its
			// other side; it never reaches the type check further down or the superclass results.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} else {
			// not compared yet - load all attributes of both objects
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
		}
		SnmpTrapForwarderConfigurationCompare obj = null;
        // The superclass diff runs first and its results object is the one the three trap
        // attributes are added to, so the trap differences sit alongside the inherited ones in a
        // single result.
        ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap);
        try {
        	// If the other side is some other ICompare type, only the inherited attributes are
        	// compared and the trap attributes are skipped.
        	obj = (SnmpTrapForwarderConfigurationCompare) o;
        } catch (Exception ex){
        	return results;
        }

		compareAttribute_trapCommunity(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_trapDestination(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_trapPort(obj,results, includeDynamic, includeDeep, refMap);
		
		return results;
	}


    
    /**
     * Check if the object has at least 1 attribute that is not null.
     * @param includeDynamic - flag that indicates if dynamic attributes are to be included in the check.
     * @param includeDeep - flag that indicates if composition objects are to be included
     * in the check (the entire object graph is to be traversed if this flag is true).
     * @return whether the object has at least 1 attribute that is not null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // This returns true at the first attribute that has a value, checking trapCommunity, then
        // trapDestination, then trapPort. The includeDynamic and includeDeep flags do not affect
        // the result here.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((SnmpTrapForwarderConfiguration)this.getOriginalObject()) );
        try { 
        		if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasTrapCommunity()) {
	        		logger.trace("trapCommunity=" + ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapCommunity());
	        		// hasTrapCommunity alone is not treated as enough; the value must also be
	        		// non-null to count.
	        		if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapCommunity() != null) {
	        			foundNotNullAttr = true;
	        			logger.trace("trapCommunity is not null");
	        			return foundNotNullAttr;
	        		}
	        		
        		}
        		if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasTrapDestination()) {
	        		logger.trace("trapDestination=" + ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapDestination());
	        		if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapDestination() != null) {
	        			foundNotNullAttr = true;
	        			logger.trace("trapDestination is not null");
	        			return foundNotNullAttr;
	        		}
	        		
        		}
        		// Because trapPort is primitive, being set is enough to count as not null, even
        		// when the value is 0.
        		if (((SnmpTrapForwarderConfiguration)this.getOriginalObject()).hasTrapPort()) {
        			logger.trace("trapPort=" + ((SnmpTrapForwarderConfiguration)this.getOriginalObject()).getTrapPort());
        			foundNotNullAttr = true;
        			logger.trace("trapPort is not null");
        			return foundNotNullAttr;
        		}
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
	    }
	    return foundNotNullAttr;                  	    
    }

}

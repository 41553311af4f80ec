/*
 * Wraps a PeopleSoft connection configurable service model object so it can be matched against,
 * and diffed with, another object of the same kind. similarObject decides whether two objects are
 * the same entity by checking type, then broker, then name, and stops at the first mismatch, while
 * equals and hashCode key on the wrapped object's GUID. compareObject lets the parent comparer
 * fill a results object, then adds entries for connectionIdleTimeout, hostName and portNumber in
 * that order, each only when the two sides differ. The wrapped object must be set, through the
 * constructor or setOriginalObject, before use.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public  class MBPeopleSoftConnectionConfigurableServiceCompare extends MBConfigurableServiceCompare {

	/**
	 * Logger shared by all instances; debug output traces each attribute check, and trace output
	 * follows the hasNotNullAttr scan.
	 */
	final private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(MBPeopleSoftConnectionConfigurableServiceCompare.class);

	 /**
	  * Wrapped model object read by every comparison method; it is null after the no-argument
	  * constructor until setOriginalObject runs.
	  */
	 private MBPeopleSoftConnectionConfigurableService originalObject=null; 


	/**
	 * Holds a reference rather than a copy, so later changes to the model object show up in later
	 * comparisons.
	 */
	public  MBPeopleSoftConnectionConfigurableServiceCompare(MBPeopleSoftConnectionConfigurableService originalObject) {
		super();
		this.originalObject  = originalObject;

	}

    public  MBPeopleSoftConnectionConfigurableServiceCompare() {
        super();
    }


	/**
	 * The cast rejects any other model type with a ClassCastException at this point.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = ( MBPeopleSoftConnectionConfigurableService) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Equality depends only on the wrapped objects' GUIDs; a null or non-ICompare argument, a
	 * missing wrapped object or a null GUID is caught and gives false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * GUID-based hash, consistent with equals; without a readable GUID it uses the identity hash
	 * instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Labels the comparer by class name and GUID, the form that appears in the already-compared
	 * debug message; it falls back to the default text if the GUID cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true only when type, broker and name are all present on both sides and all match; a
	 * null obj gives false at once. An attribute missing on both sides still counts as a mismatch,
	 * and any exception, such as obj wrapping a different model type, marks the pair not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// After the first mismatch this flag stops the later attribute blocks from running at all.
		boolean notSimilar = false;
        Object leftObject = null;
        Object rightObject = null;
		logger.debug("attribute name: " +("type") );


	   if (!notSimilar ) {
		try {
			Object leftObjectObject = null;
			Object rightObjectObject = null;
			if ((((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).hasType())){
					leftObjectObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getType();
				logger.debug("left=" + leftObjectObject );				
			}
			if ((((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).hasType())){
					rightObjectObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getType();
				logger.debug("right=" + rightObjectObject );				
			}

			// Type values are matched with equals; for example, two equal types continue to the
			// broker check, while unequal ones end the comparison as not similar.
			if ( (leftObjectObject != null && rightObjectObject != null )) {
					leftObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getType();
					rightObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getType(); 
						if(!leftObject.equals( rightObject)) { 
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
	
		logger.debug("attribute name: " +("broker") );


	   if (!notSimilar ) {
		try {
			Object leftObjectObject = null;
			Object rightObjectObject = null;
			if ((((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).hasBroker())){
					leftObjectObject = ( (com.seldelor.platform.model.topology.app.messaging.mb.MBBroker) ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getBroker()) ;
				logger.debug("left=" + leftObjectObject );				
			}
			if ((((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).hasBroker())){
					rightObjectObject = ( (com.seldelor.platform.model.topology.app.messaging.mb.MBBroker) ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getBroker())  ;
				logger.debug("right=" + rightObjectObject );				
			}

			// Brokers are wrapped in MBBrokerCompare and matched through its similarObject, so
			// broker identity follows that comparer's rules rather than object equality.
			if ( (leftObjectObject != null && rightObjectObject != null )) {
					leftObject = new com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare(( com.seldelor.platform.model.topology.app.messaging.mb.MBBroker ) ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getBroker() );
					rightObject = new com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare(( com.seldelor.platform.model.topology.app.messaging.mb.MBBroker ) ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getBroker()) ; 
					if (!((com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare) leftObject).similarObject( ((com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare) rightObject))) {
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
	
		logger.debug("attribute name: " +("name") );


	   if (!notSimilar ) {
		try {
			Object leftObjectObject = null;
			Object rightObjectObject = null;
			if ((((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).hasName())){
					leftObjectObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getName();
				logger.debug("left=" + leftObjectObject );				
			}
			if ((((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).hasName())){
					rightObjectObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getName();
				logger.debug("right=" + rightObjectObject );				
			}

			// Name is the last check; reaching it with both names present and equal is the only
			// path that leaves notSimilar false.
			if ( (leftObjectObject != null && rightObjectObject != null )) {
					leftObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getName();
					rightObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getName(); 
						if(!leftObject.equals( rightObject)) { 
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
	

		if( ! notSimilar)  {
		  return true;
		} else {
		 return false;
		}
	 
	}

	/**
	 * Because the timeout is a primitive int, presence comes from the has-flags rather than a null
	 * check. For example, left set to 300 and right unset adds (300, null); both at 300 adds
	 * nothing; 300 against 600 adds (300, 600). Values are boxed with Integer.valueOf for the
	 * results, and exceptions are logged while leaving results unchanged.
	 */
	void compareAttribute_connectionIdleTimeout(final MBPeopleSoftConnectionConfigurableServiceCompare obj,final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {
			boolean leftObjectHasId =  ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).hasConnectionIdleTimeout();
			boolean rightObjectHasId = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).hasConnectionIdleTimeout();

			if (leftObjectHasId  || rightObjectHasId){

		  		if (!leftObjectHasId  && rightObjectHasId) {
					results.addNestedResults("connectionIdleTimeout",new PrimitiveCompareResults(null,Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getConnectionIdleTimeout())));
		  		} else if (leftObjectHasId  && !rightObjectHasId) {
					results.addNestedResults("connectionIdleTimeout",new PrimitiveCompareResults(Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getConnectionIdleTimeout()),null));
		  		} else {
			  		int leftObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getConnectionIdleTimeout(); 
			  		int rightObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getConnectionIdleTimeout(); 
					// Compares the raw int values; the getters are read again below to build the
					// boxed pair that is recorded.
					if (leftObject != rightObject) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableServiceCompare - Diff = connectionIdleTimeout" );
			  				results.addNestedResults("connectionIdleTimeout",new PrimitiveCompareResults(Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getConnectionIdleTimeout()),Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getConnectionIdleTimeout())));
			  		}
				}
		  	}		  		
	   	} catch (Exception e) {
			logger.error(e.toString(), e);
	   	}
  	}


	/**
	 * Records a "hostName" entry when only one side has a host name or when both do and they are
	 * not equal, for example (null, "hostB") or ("hostA", "hostB"). A has-flag that is set with a
	 * null value counts as absent. Exceptions are logged and add nothing.
	 */
	void compareAttribute_hostName(final MBPeopleSoftConnectionConfigurableServiceCompare obj,final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {
			Object leftObject = null;
			Object rightObject = null;
			if ((((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).hasHostName())){
				leftObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getHostName();
				logger.debug("left=" + leftObject );			
			}
			if ((((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).hasHostName())){
				rightObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getHostName();
				logger.debug("right=" + rightObject );			
			}

			// When neither side has a value, no entry is added, so both-absent counts as no
			// difference.
			if ( leftObject != null || rightObject != null ) {
		  		if (leftObject == null) {			
					results.addNestedResults("hostName",new PrimitiveCompareResults(null,rightObject));
		  		} else if (rightObject == null) {			
					results.addNestedResults("hostName",new PrimitiveCompareResults(leftObject,null));
		  		} else {
					if (!leftObject.equals(rightObject)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableServiceCompare - Diff = hostName" );
			  				results.addNestedResults("hostName",new PrimitiveCompareResults(leftObject,rightObject));
			  		}
				}
		  	}		  		
	   	} catch (Exception e) {
			logger.error(e.toString(), e);
	   	}
  	}


	/**
	 * Same presence rule as connectionIdleTimeout, driven by the has-flags because the value is an
	 * int: for example, 8080 against 8081 adds (8080, 8081), 8080 against unset adds (8080, null),
	 * and a port of 0 still counts as present when its flag is set.
	 */
	void compareAttribute_portNumber(final MBPeopleSoftConnectionConfigurableServiceCompare obj,final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {
			boolean leftObjectHasId =  ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).hasPortNumber();
			boolean rightObjectHasId = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).hasPortNumber();

			if (leftObjectHasId  || rightObjectHasId){

		  		if (!leftObjectHasId  && rightObjectHasId) {
					results.addNestedResults("portNumber",new PrimitiveCompareResults(null,Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getPortNumber())));
		  		} else if (leftObjectHasId  && !rightObjectHasId) {
					results.addNestedResults("portNumber",new PrimitiveCompareResults(Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getPortNumber()),null));
		  		} else {
			  		int leftObject = ((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getPortNumber(); 
			  		int rightObject = ((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getPortNumber(); 
					if (leftObject != rightObject) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableServiceCompare - Diff = portNumber" );
			  				results.addNestedResults("portNumber",new PrimitiveCompareResults(Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) this.getOriginalObject()).getPortNumber()),Integer.valueOf(((MBPeopleSoftConnectionConfigurableService) obj.getOriginalObject()).getPortNumber())));
			  		}
				}
		  	}		  		
	   	} catch (Exception e) {
			logger.error(e.toString(), e);
	   	}
  	}


    /**
     * Begins with an empty pair map, so the already-compared shortcut in the four-argument
     * overload never fires on this entry call.
     */
    public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep )  {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

  	/**
  	 * Compares this object with another one and returns the differences.
      */
  	public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap  )  {
		// o must be non-null and wrap an object; these reads and the introspection below are not
		// inside a try block, so a failure here reaches the caller.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

                // The interface names serve only the debug message that follows.
                Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
                Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
                String leftActualClassName = leftActualClass.getName();
                String rightActualClassName = rightActualClass.getName();

		try{
		logger.debug("****** compareObject called for this object " +leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		ObjectCompareResults material = null;
		
		//Do we have to calculate or has it already been done ?
		
		if ( refMap.get(this,o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			// For a pair already in refMap, this returns a results object naming the two wrapped
			// objects but holding no attribute differences, so the comparison is not repeated.
			material =  new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
			
			return material;
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
		
		 // The parent's results are computed first and become the container that the three
		 // attribute checks below add to.
		 material = super.compareObject(o, includeDynamic, includeDeep,  refMap );

		MBPeopleSoftConnectionConfigurableServiceCompare obj = null; 
		try {
			// If o is not a comparer of this type, the cast fails and the caller gets only the
			// parent's results.
			obj = (MBPeopleSoftConnectionConfigurableServiceCompare) o;
		} catch (Exception e) {
			return material;
		}
	

		// Each attribute check catches its own exceptions, so a failure while reading one
		// attribute still lets the following checks run.
		compareAttribute_connectionIdleTimeout(obj, material, includeDynamic, includeDeep,refMap);
		compareAttribute_hostName(obj, material, includeDynamic, includeDeep,refMap);
		compareAttribute_portNumber(obj, material, includeDynamic, includeDeep,refMap);
		return material;
	}



	
   /**
    * Returns true as soon as connectionIdleTimeout, hostName or portNumber is found set, checking
    * them in that order; includeDynamic and includeDeep do not affect the result. The two int
    * attributes count whenever their has-flag is set, even at 0, while hostName also needs a
    * non-null value. An exception before any match gives false.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ( MBPeopleSoftConnectionConfigurableService) getOriginalObject());
        try {
            if (((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).hasConnectionIdleTimeout()) {
                logger.trace("connectionIdleTimeout="+ ((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).getConnectionIdleTimeout());
                foundNotNullAttr = true;
				logger.trace("connectionIdleTimeout is not null");
				return foundNotNullAttr;
            }
            // A hostName flag that is set with a null value does not count, and the scan moves on
            // to portNumber.
            if (((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).hasHostName()) {
                logger.trace("hostName="+ ((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).getHostName());
                if (((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).getHostName() != null) {
                	foundNotNullAttr = true;
					logger.trace("hostName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).hasPortNumber()) {
                logger.trace("portNumber="+ ((MBPeopleSoftConnectionConfigurableService) getOriginalObject()).getPortNumber());
                foundNotNullAttr = true;
				logger.trace("portNumber is not null");
				return foundNotNullAttr;
            }
         }
    catch (Exception e) 
    {
        logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
   }

}

/*
 * Wraps a monitoring-profiles configurable service model object so it can be matched against, and
 * diffed with, another object of the same kind. similarObject decides whether two wrapped objects
 * are the same entity by checking broker, then name, then type, and stops at the first mismatch.
 * equals and hashCode instead key on the wrapped object's GUID. compareObject first lets the
 * parent comparer build its results, then adds a profileProperties entry when that attribute
 * differs. The wrapped object must be set, through the constructor or setOriginalObject, before
 * any of these methods are used.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMonitoringProfilesConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public  class MBMonitoringProfilesConfigurableServiceCompare extends MBConfigurableServiceCompare {

	/**
	 * Logger shared by all instances of this comparer; debug output traces each attribute checked,
	 * and trace output follows the hasNotNullAttr scan.
	 */
	final private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(MBMonitoringProfilesConfigurableServiceCompare.class);

	 /**
	  * Wrapped model object that every comparison reads from; it stays null after the no-argument
	  * constructor until setOriginalObject is called.
	  */
	 private MBMonitoringProfilesConfigurableService originalObject=null; 


	public  MBMonitoringProfilesConfigurableServiceCompare(MBMonitoringProfilesConfigurableService originalObject) {
		super();
		this.originalObject  = originalObject;

	}

    public  MBMonitoringProfilesConfigurableServiceCompare() {
        super();
    }


	/**
	 * The cast means passing any other model type throws ClassCastException here rather than
	 * later, during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = ( MBMonitoringProfilesConfigurableService) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects share a GUID, whatever their class; a
	 * non-ICompare or null argument, a missing wrapped object or a null GUID all end in the catch
	 * and give false.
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
	 * Hashes the GUID so the result agrees with equals; when no GUID can be read it falls back to
	 * the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true only when broker, name and type are all present on both sides and all match; an
	 * attribute absent on both sides still counts as a mismatch. Any exception, including a
	 * ClassCastException when obj wraps a different model type, marks the pair not similar.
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

		// Once this flag is set, the remaining attribute blocks are skipped, so later attributes
		// are neither read nor logged.
		boolean notSimilar = false;
        Object leftObject = null;
        Object rightObject = null;
		logger.debug("attribute name: " +("broker") );


	   if (!notSimilar ) {
		try {
			Object leftObjectObject = null;
			Object rightObjectObject = null;
			if ((((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).hasBroker())){
					leftObjectObject = ( (com.seldelor.platform.model.topology.app.messaging.mb.MBBroker) ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getBroker()) ;
				logger.debug("left=" + leftObjectObject );				
			}
			if ((((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).hasBroker())){
					rightObjectObject = ( (com.seldelor.platform.model.topology.app.messaging.mb.MBBroker) ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getBroker())  ;
				logger.debug("right=" + rightObjectObject );				
			}

			// Brokers are matched through MBBrokerCompare.similarObject rather than equals, so
			// broker identity follows that comparer's own rules instead of object equality.
			if ( (leftObjectObject != null && rightObjectObject != null )) {
					leftObject = new com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare(( com.seldelor.platform.model.topology.app.messaging.mb.MBBroker ) ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getBroker() );
					rightObject = new com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare(( com.seldelor.platform.model.topology.app.messaging.mb.MBBroker ) ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getBroker()) ; 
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
			if ((((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).hasName())){
					leftObjectObject = ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getName();
				logger.debug("left=" + leftObjectObject );				
			}
			if ((((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).hasName())){
					rightObjectObject = ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getName();
				logger.debug("right=" + rightObjectObject );				
			}

			// Name and type use equals directly: for example, names "A" and "A" pass on to the
			// type check, while "A" against "B" sets notSimilar and skips it.
			if ( (leftObjectObject != null && rightObjectObject != null )) {
					leftObject = ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getName();
					rightObject = ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getName(); 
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
	
		logger.debug("attribute name: " +("type") );


	   if (!notSimilar ) {
		try {
			Object leftObjectObject = null;
			Object rightObjectObject = null;
			if ((((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).hasType())){
					leftObjectObject = ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getType();
				logger.debug("left=" + leftObjectObject );				
			}
			if ((((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).hasType())){
					rightObjectObject = ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getType();
				logger.debug("right=" + rightObjectObject );				
			}

			if ( (leftObjectObject != null && rightObjectObject != null )) {
					leftObject = ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getType();
					rightObject = ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getType(); 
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
	 * Adds a "profileProperties" entry to results only when the values differ. Left present and
	 * right absent gives (left, null), the reverse gives (null, right), and two present values
	 * that are not equal give (left, right); equal or both-absent values add nothing. A has-flag
	 * that is set with a null value is treated as absent. Exceptions are logged and leave results
	 * unchanged.
	 */
	void compareAttribute_profileProperties(final MBMonitoringProfilesConfigurableServiceCompare obj,final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {
			Object leftObject = null;
			Object rightObject = null;
			if ((((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).hasProfileProperties())){
				leftObject = ((MBMonitoringProfilesConfigurableService) this.getOriginalObject()).getProfileProperties();
				logger.debug("left=" + leftObject );			
			}
			if ((((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).hasProfileProperties())){
				rightObject = ((MBMonitoringProfilesConfigurableService) obj.getOriginalObject()).getProfileProperties();
				logger.debug("right=" + rightObject );			
			}

			if ( leftObject != null || rightObject != null ) {
		  		if (leftObject == null) {			
					results.addNestedResults("profileProperties",new PrimitiveCompareResults(null,rightObject));
		  		} else if (rightObject == null) {			
					results.addNestedResults("profileProperties",new PrimitiveCompareResults(leftObject,null));
		  		} else {
					if (!leftObject.equals(rightObject)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMonitoringProfilesConfigurableServiceCompare - Diff = profileProperties" );
			  				results.addNestedResults("profileProperties",new PrimitiveCompareResults(leftObject,rightObject));
			  		}
				}
		  	}		  		
	   	} catch (Exception e) {
			logger.error(e.toString(), e);
	   	}
  	}


    /**
     * Starts a comparison with an empty pair map, so the already-compared check in the
     * four-argument overload cannot match on this first call.
     */
    public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep )  {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

  	/**
  	 * Compares this object with another one and returns the differences.
      */
  	public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap  )  {
		// o must be non-null and must wrap an object, because these reads and the introspection
		// below sit outside any try block, so a failure there propagates to the caller.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

                // The resolved interface names are used only in the debug message below.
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
			
			// A pair already present in refMap gets a fresh results object that holds just the two
			// wrapped objects and no attribute differences, so the comparison work is not
			// repeated.
			material =  new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
			
			return material;
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
		
		 // Parent attributes are compared first and their results object is reused, so this
		 // class's entry lands in the same result as the inherited ones.
		 material = super.compareObject(o, includeDynamic, includeDeep,  refMap );

		MBMonitoringProfilesConfigurableServiceCompare obj = null; 
		try {
			// When o is a comparer of another type, the cast fails and only the parent's results
			// are returned, without the profileProperties check.
			obj = (MBMonitoringProfilesConfigurableServiceCompare) o;
		} catch (Exception e) {
			return material;
		}
	

		compareAttribute_profileProperties(obj, material, includeDynamic, includeDeep,refMap);
		return material;
	}



	
   /**
    * Reports whether profileProperties is set to a non-null value; includeDynamic and includeDeep
    * do not change the answer. A flag that is set with a null value, or an exception while
    * reading, gives false.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ( MBMonitoringProfilesConfigurableService) getOriginalObject());
        try {
            if (((MBMonitoringProfilesConfigurableService) getOriginalObject()).hasProfileProperties()) {
                logger.trace("profileProperties="+ ((MBMonitoringProfilesConfigurableService) getOriginalObject()).getProfileProperties());
                if (((MBMonitoringProfilesConfigurableService) getOriginalObject()).getProfileProperties() != null) {
                	foundNotNullAttr = true;
					logger.trace("profileProperties is not null");
                    return foundNotNullAttr;
                }
            }
         }
    catch (Exception e) 
    {
        logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
   }

}

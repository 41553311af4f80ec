/*
 * Compares two MBSMTPConfigurableService model objects, each wrapped in one of these comparators
 * through the constructor or setOriginalObject, which must be set before any other method is used.
 * similarObject decides whether the two objects match on type, broker (checked through
 * MBBrokerCompare) and name, stopping at the first mismatch. compareObject first collects the
 * inherited attribute differences from the superclass, then adds nested PrimitiveCompareResults
 * for queuePrefix, securityIdentity and serverName. A TwoDimensionalMap keyed by comparator pairs
 * lets compareObject skip a pair it finds already recorded. equals and hashCode both rest on the
 * guid of the wrapped object, so comparators for the same guid behave as one key.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds the SMTP-specific attributes to the comparison that MBConfigurableServiceCompare performs.
 */
public class MBSMTPConfigurableServiceCompare extends MBConfigurableServiceCompare {

	/**
	 * One logger is shared by all instances; most output is at debug or trace level.
	 */
	private static Logger logger = LogFactory.getLogger(MBSMTPConfigurableServiceCompare.class);
	/**
	 * Stays null until it is set, and every comparison method casts getOriginalObject() to this
	 * type, so a comparator built without an object fails inside those methods.
	 */
	private MBSMTPConfigurableService originalObject = null;

	/**
	*MBSMTPConfigurableServiceCompare Constructor
	*
	*@param MBSMTPConfigurableService originalObject 
	*/
	public MBSMTPConfigurableServiceCompare(MBSMTPConfigurableService originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null; callers must call setOriginalObject before comparing.
	 */
	public MBSMTPConfigurableServiceCompare() {
	}

	
	/**
	* Set the original object
	*@param com.seldelor.platform.model.ModelObject
	*/
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// Passing any other ModelObject type throws ClassCastException here rather than failing
		// later during a comparison.
		originalObject = (com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)mo;
	}

	/**
	* Get the original object
	*@return com.seldelor.platform.model.ModelObject
	*/
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
    	}

	/*
	* Two comparators are equal when the guids of their original objects are equal
	*/
	@Override
	public boolean equals( Object obj ) {
		// Any failure is reported as not equal, whether obj is not an ICompare, either original
		// object is null or a guid is null.
		try {
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
			
	}

	/*
	* Override Object's hashCode
	*/
	@Override
	public int hashCode() {
		// Matches equals by hashing the same guid, so equal comparators land in the same hash
		// bucket.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Falls back to the identity hash when there is no original object or no guid.
			return super.hashCode();
		}
	}

	/**
	* toString method overriden
	*/
	@Override
	public String toString() {
		try {
			// Shows the runtime class name and the guid, for example
			// "...MBSMTPConfigurableServiceCompare of guid:abc".
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	* 
	* @param com.seldelor.comparison.ICompare
	* @return boolean
	*/
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar, and this happens before any cast or logging.
		if(obj==null){
			return false;
		}
		try {
			// A failure while building this log line is only logged, and the similarity check goes
			// on.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());	
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
        // Each attribute block below runs only while this flag is still false, so the first
        // mismatch decides the result and the later attributes are not examined.
        boolean notSimilar = false;
		logger.debug("attribute name: type");
		if(!notSimilar) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasType()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).hasType()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// A missing value on either side counts as a mismatch, even when both sides lack
				// it; two services that both have no type are therefore not similar.
				if (left==null || right==null) {
					notSimilar=true; 
				} else if (!left.equals(right)) {
					notSimilar=true;
				}
			} catch(Exception e) { 
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: broker");
		if(!notSimilar) {
			try {
				com.seldelor.platform.model.topology.app.messaging.mb.MBBroker left = null;
				com.seldelor.platform.model.topology.app.messaging.mb.MBBroker right = null;
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasBroker()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getBroker();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).hasBroker()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}
				// Brokers are matched by MBBrokerCompare.similarObject rather than by equals, so
				// two distinct broker instances that are similar still pass.
				if (left==null || right==null) {
					notSimilar=true;
				} else {
					if(!new MBBrokerCompare(((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare(((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getBroker()))) {
						notSimilar=true;
					}
				}
			} catch(Exception e) { 
				logger.error(e.toString(),e);	
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// As with type, a name absent on either side makes the objects not similar.
				if (left==null || right==null) {
					notSimilar=true;
				} else if (!left.equals(right)) {
					notSimilar=true;
				}
			} catch(Exception e) { 
				logger.error(e.toString(),e);
				notSimilar = true;
					}
			logger.debug("notSimilar=" + notSimilar);
		}
        // Returns the inverse of the flag: true only when type, broker and name are all present
        // and match on both sides.
        if (notSimilar == false) {
        	return true;
        } else {
        	return false;
        }
	}

	/**
	* compare attribute queuePrefix
	*@param com.seldelor.comparison.topology.app.messaging.mb.MBSMTPConfigurableServiceCompare
	*@param com.seldelor.comparison.ObjectCompareResults
	*@param boolean
	*@param com.seldelor.platform.util.TwoDimensionalMap
	*/
	void compareAttribute_queuePrefix(MBSMTPConfigurableServiceCompare obj,
						ObjectCompareResults results,
						boolean includeDynamic,
						boolean includeDeep,
						TwoDimensionalMap refMap) {
		// Reads the value from each side only when the has-check passes, so an unset attribute and
		// a null one are treated the same.
		try {
			java.lang.String left = null;
			java.lang.String right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasQueuePrefix()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getQueuePrefix();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).hasQueuePrefix()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getQueuePrefix();
				logger.debug("right=" + right);
			}
			// Four outcomes are possible. Both null or equal strings add nothing. A value on one
			// side only is recorded with null on the other, for example left "Q1" and right unset
			// gives ("Q1", null). Two different values are recorded together.
			if (left==null && right==null) {
				// they're equal
			} else if (left==null){
				results.addNestedResults("queuePrefix", new PrimitiveCompareResults(null,right));
			} else if (right==null) {
				results.addNestedResults("queuePrefix", new PrimitiveCompareResults(left,null));
			} else if (left.equals(right)) {
				// equal in values
			} else {
				logger.debug( "com.seldelor.comparison.topology.app.messaging.mb.MBSMTPConfigurableServiceCompare - Diff = queuePrefix" );
				results.addNestedResults("queuePrefix", new PrimitiveCompareResults(left,right));
			}
		} catch(Exception e) {
			// On an exception the attribute is only logged, and no entry for queuePrefix is added
			// to results.
			logger.error(e.toString(),e);
		}
	}
	/**
	* compare attribute securityIdentity
	*@param com.seldelor.comparison.topology.app.messaging.mb.MBSMTPConfigurableServiceCompare
	*@param com.seldelor.comparison.ObjectCompareResults
	*@param boolean
	*@param com.seldelor.platform.util.TwoDimensionalMap
	*/
	void compareAttribute_securityIdentity(MBSMTPConfigurableServiceCompare obj,
						ObjectCompareResults results,
						boolean includeDynamic,
						boolean includeDeep,
						TwoDimensionalMap refMap) {
		try {
			java.lang.String left = null;
			java.lang.String right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasSecurityIdentity()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getSecurityIdentity();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).hasSecurityIdentity()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getSecurityIdentity();
				logger.debug("right=" + right);
			}
			// Follows the same four-way rule as queuePrefix: both missing or equal adds nothing,
			// and otherwise the pair is recorded under "securityIdentity".
			if (left==null && right==null) {
				// they're equal
			} else if (left==null){
				results.addNestedResults("securityIdentity", new PrimitiveCompareResults(null,right));
			} else if (right==null) {
				results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left,null));
			} else if (left.equals(right)) {
				// equal in values
			} else {
				logger.debug( "com.seldelor.comparison.topology.app.messaging.mb.MBSMTPConfigurableServiceCompare - Diff = securityIdentity" );
				results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left,right));
			}
		} catch(Exception e) {
			// An exception leaves results without a securityIdentity entry; it is not rethrown.
			logger.error(e.toString(),e);
		}
	}
	/**
	* compare attribute serverName
	*@param com.seldelor.comparison.topology.app.messaging.mb.MBSMTPConfigurableServiceCompare
	*@param com.seldelor.comparison.ObjectCompareResults
	*@param boolean
	*@param com.seldelor.platform.util.TwoDimensionalMap
	*/
	void compareAttribute_serverName(MBSMTPConfigurableServiceCompare obj,
						ObjectCompareResults results,
						boolean includeDynamic,
						boolean includeDeep,
						TwoDimensionalMap refMap) {
		try {
			java.lang.String left = null;
			java.lang.String right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasServerName()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getServerName();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).hasServerName()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)obj.getOriginalObject()).getServerName();
				logger.debug("right=" + right);
			}
			// Follows the same four-way rule; only a one-sided or differing value produces a
			// "serverName" entry.
			if (left==null && right==null) {
				// they're equal
			} else if (left==null){
				results.addNestedResults("serverName", new PrimitiveCompareResults(null,right));
			} else if (right==null) {
				results.addNestedResults("serverName", new PrimitiveCompareResults(left,null));
			} else if (left.equals(right)) {
				// equal in values
			} else {
				logger.debug( "com.seldelor.comparison.topology.app.messaging.mb.MBSMTPConfigurableServiceCompare - Diff = serverName" );
				results.addNestedResults("serverName", new PrimitiveCompareResults(left,right));
			}
		} catch(Exception e) {
			// An exception leaves results without a serverName entry.
			logger.error(e.toString(),e);
		}
	}
	/**
	* @param ICompare				
	* @param boolean includeDynamic	
	* @param boolean includeDeep	
	* @return ObjectCompareResults
	*/
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep){
		// Starts each top-level comparison with an empty pair map, so a pair can be skipped only
		// when it recurs inside this one comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	*
	* @param ICompare				
	* @param boolean includeDynamic	
	* @param boolean includeDeep	
	* @return ObjectCompareResults
	*/		
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){	

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();		

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 

		try {
			logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid "
				+ thisOriginalObject.getGuid()  + "  and that object " + rightActualClassName + " of guid "
				+ thatOriginalObject.getGuid() );
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		// A pair already in refMap returns a new ObjectCompareResults for the two originals, and
		// neither the superclass nor this class adds attribute results to it.
		if (refMap.get(this, o)!=null){
			logger.debug( "this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
 
		// Inherited attributes are compared first, so their entries come before the SMTP-specific
		// ones in results.
		ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep,refMap);
		MBSMTPConfigurableServiceCompare obj = null;
		try {
			// When o is a comparator of another class, only the inherited differences are
			// returned.
			obj = (MBSMTPConfigurableServiceCompare) o;
		} catch (Exception ex){
			return results;
		}
		// The three attributes are compared in a fixed order, and each call adds at most one
		// nested entry.
		compareAttribute_queuePrefix(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_securityIdentity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	/* Check if object has not null attribute(s).
	 *
	 * @param includeDynamic
	 * @param includeDeep
	 * @return boolean
	 */	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true as soon as one of the three SMTP-specific attributes is set and not null;
		// attributes of the superclass are not checked here.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MBSMTPConfigurableService)this.getOriginalObject());
		try{
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasQueuePrefix()) {
				logger.trace("queuePrefix=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getQueuePrefix());
				// The value is checked for null as well as the has-check, so an attribute marked
				// as set but holding null does not count.
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getQueuePrefix()!=null) {
					foundNotNullAttr = true;
					logger.trace("queuePrefix is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasSecurityIdentity()) {
				logger.trace("securityIdentity=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getSecurityIdentity());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getSecurityIdentity()!=null) {
					foundNotNullAttr = true;
					logger.trace("securityIdentity is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).hasServerName()) {
				logger.trace("serverName=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getServerName());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService)getOriginalObject()).getServerName()!=null) {
					foundNotNullAttr = true;
					logger.trace("serverName is not null");
					return foundNotNullAttr;
				}
			}
		}catch(Exception e){   
			// An exception is logged and the method returns whatever it has found so far, which is
			// false at that point because every true result has already returned.
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}

}

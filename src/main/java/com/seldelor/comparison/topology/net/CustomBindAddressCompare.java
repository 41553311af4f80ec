/*
 * Wraps a CustomBindAddress model object so it can be compared with another compare wrapper.
 * Identity in equals, hashCode and toString rests on the wrapped object's GUID. similarObject
 * decides whether two addresses correspond: matching customPath and customType is enough, and
 * otherwise both must carry the same port number. compareObject takes the superclass results,
 * returns an empty result for pairs already present in refMap, and adds nested differences for
 * customPath, customType and dynamicPortAllocation when the other side is also a
 * CustomBindAddressCompare. hasNotNullAttr reports whether any of those three attributes is set.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CustomBindAddressCompare extends BindAddressCompare {
	private static Logger logger = LogFactory.getLogger(CustomBindAddressCompare.class);
	
	/**
	 * Set by the one-argument constructor or by setOriginalObject; the no-argument constructor
	 * leaves it null, and every comparison method reads it through getOriginalObject, so it must
	 * be set before use.
	 */
	private CustomBindAddress originalObject = null;
	
	public CustomBindAddressCompare(CustomBindAddress originalObject){
		super();
		this.originalObject = originalObject;
	}
	
	public CustomBindAddressCompare(){
		
	}
	
	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException when mo is not a CustomBindAddress; null passes the
		// cast and is stored.
		originalObject = (CustomBindAddress)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * @overload ICompare.equals(Object o)
	 * @param o: Object - The object to compare with
	 * @return boolean - Returns whether the two objects have the same GUID
	 */
	public boolean equals(Object o){
		// Any failure, such as o not being an ICompare, a null o, a null wrapped object or a null
		// GUID, is caught and yields false, so equals never throws; wrappers of different compare
		// classes around objects with the same GUID count as equal.
		try {
			ICompare thatObj = (ICompare) o;
	
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e){
			return false;
		}
	}
	
	/**
	 * @overload ICompare.hashCode()
	 * @return int - Returns the hashCode of this object as defined by GUID
	 */
	public int hashCode(){
		// Uses the same GUID as equals so equal wrappers hash alike; when the wrapped object or
		// its GUID is missing, the superclass hash is used instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e){
			return super.hashCode();
		}
	}
	
	public String toString(){
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Returns true when both customPath and customType are set and equal on both sides, or failing
	 * that when both sides have the same port number; a null obj gives false at once.
	 */
	public boolean similarObject(ICompare obj){
		if (obj == null)
			return false;
		try{
		// Kept in its own try so that a missing GUID only logs an error and does not stop the
		// comparison.
		logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());			
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
		// Each attribute block below runs only while this flag is still false, so the first
		// mismatch skips the later checks.
		boolean notSimilar = false;
		
		logger.debug("attribute name: customPath");

		// customPath - String
		if (!notSimilar) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
								
				if(((CustomBindAddress)getOriginalObject()).hasCustomPath()){
					left = ((CustomBindAddress)getOriginalObject()).getCustomPath();
					logger.debug("left="+left);
				}	
				if(((CustomBindAddress)obj.getOriginalObject()).hasCustomPath()){
					right = ((CustomBindAddress)obj.getOriginalObject()).getCustomPath();
					logger.debug("right="+right);
				}	
				// An unset value on either side counts as a mismatch, so two addresses that both
				// lack a customPath are not similar by this test.
				if(left == null || right == null){ // at least one side is not set
					notSimilar = true;
				} else {
					if (!left.equals(right)){
						notSimilar = true;
					}
				}
			}
			catch(Exception e){
				logger.error(e.toString(),e);
				// Any exception while reading the attribute is treated as a mismatch rather than
				// propagated.
				notSimilar = true;
			}
		
			logger.debug("notSimilar="+notSimilar);
		}
		
		logger.debug("attribute name: customType");

		// customType - String
		if (!notSimilar) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
								
				if(((CustomBindAddress)getOriginalObject()).hasCustomType()){
					left = ((CustomBindAddress)getOriginalObject()).getCustomType();
					logger.debug("left="+left);
				}	
				if(((CustomBindAddress)obj.getOriginalObject()).hasCustomType()){
					right = ((CustomBindAddress)obj.getOriginalObject()).getCustomType();
					logger.debug("right="+right);
				}	
				if(left == null || right == null){ // at least one side is not set
					notSimilar = true;
				} else {
					if (!left.equals(right)){
						notSimilar = true;
					}
				}
			}
			catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		
			logger.debug("notSimilar="+notSimilar);
		}
		
		// if the objects are already similar, skip the remaining comparison
		if (!notSimilar)
			return true;
		else
			notSimilar = false; // reset for the port number comparison

		// Reached only when path and type did not both match; the flag was reset, so the port
		// alone decides. Example: paths "/a" and "/a", types "x" and "y" fail the type check, then
		// ports 8080 and 8080 give true.
		logger.debug("attribute name: portNumber");

		// portNumber
		if (!notSimilar) {
			try {
				boolean left = ((CustomBindAddress)getOriginalObject()).hasPortNumber();
				boolean right = ((CustomBindAddress)obj.getOriginalObject()).hasPortNumber();

				if (left && right) {
					if (((CustomBindAddress)getOriginalObject()).getPortNumber() != ((CustomBindAddress)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left="+((CustomBindAddress)getOriginalObject()).getPortNumber()+"; right="+((CustomBindAddress)obj.getOriginalObject()).getPortNumber());
					}
				} else { // at least one side is not set
					// As with the strings, a port missing on either side means the objects are not
					// similar.
					notSimilar = true;
				}
			}
			catch(Exception e){
				logger.error(e.toString(),e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar)
			return true;
		else
			return false;
	}

	/**
	 * Adds a customPath entry to results only when the sides differ: nothing when both are unset,
	 * a null on the unset side when only one is set, and both values when both are set but
	 * unequal. Exceptions are logged and leave results unchanged.
	 */
	void compareAttribute_customPath(CustomBindAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
			java.lang.String left = null;
			java.lang.String right = null;
									
			if(((CustomBindAddress)getOriginalObject()).hasCustomPath()){
				left = ((CustomBindAddress)getOriginalObject()).getCustomPath();
				logger.debug("left="+left);
			}	
			if(((CustomBindAddress)obj.getOriginalObject()).hasCustomPath()){
				right = ((CustomBindAddress)obj.getOriginalObject()).getCustomPath();
				logger.debug("right="+right);
			}	
			if (left == null && right == null)
				return;
			if (left == null) {
				results.addNestedResults("customPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("customPath", new PrimitiveCompareResults(left, null));						
			 }
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.CustomBindAddressCompare - Diff = customPath");

				results.addNestedResults("customPath", new PrimitiveCompareResults(left, right));
			}
		}
		
		catch(Exception e){
			logger.error(e.toString(),e);
		}

		return;
	}

	/**
	 * Follows the same rules as the customPath comparison, keyed on "customType".
	 */
	void compareAttribute_customType(CustomBindAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
			java.lang.String left = null;
			java.lang.String right = null;
									
			if(((CustomBindAddress)getOriginalObject()).hasCustomType()){
				left = ((CustomBindAddress)getOriginalObject()).getCustomType();
				logger.debug("left="+left);
			}	
			if(((CustomBindAddress)obj.getOriginalObject()).hasCustomType()){
				right = ((CustomBindAddress)obj.getOriginalObject()).getCustomType();
				logger.debug("right="+right);
			}	
			if (left == null && right == null)
				return;
			if (left == null) {
				results.addNestedResults("customType", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("customType", new PrimitiveCompareResults(left, null));						
			 }
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.CustomBindAddressCompare - Diff = customType");

				results.addNestedResults("customType", new PrimitiveCompareResults(left, right));
			}
		}
		
		catch(Exception e){
			logger.error(e.toString(),e);
		}

		return;
	}

	void compareAttribute_dynamicPortAllocation(CustomBindAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		try {
										
			// Presence is taken from the has flags rather than from null checks, because the
			// values are then compared with != instead of equals.
			boolean left = ((CustomBindAddress)getOriginalObject()).hasDynamicPortAllocation();
			boolean right = ((CustomBindAddress)obj.getOriginalObject()).hasDynamicPortAllocation();
			
			// Both unset means no entry; one unset records null on that side, as with the string
			// attributes.
			if (!left && !right) // both are not specified
				return;

			if (!left && right) // this one is not specified
						results.addNestedResults("dynamicPortAllocation", new PrimitiveCompareResults(null, ((CustomBindAddress)obj.getOriginalObject()).getDynamicPortAllocation()));
			else if (left && !right) // that one is not specified
						results.addNestedResults("dynamicPortAllocation", new PrimitiveCompareResults(((CustomBindAddress)getOriginalObject()).getDynamicPortAllocation(), null));
			else if (((CustomBindAddress)getOriginalObject()).getDynamicPortAllocation() != ((CustomBindAddress)obj.getOriginalObject()).getDynamicPortAllocation()) {
				logger.debug("com.seldelor.comparison.topology.net.CustomBindAddressCompare - Diff = dynamicPortAllocation");

				results.addNestedResults("dynamicPortAllocation",
					new PrimitiveCompareResults(((CustomBindAddress)getOriginalObject()).getDynamicPortAllocation(),
						((CustomBindAddress)obj.getOriginalObject()).getDynamicPortAllocation()));
			}
		}
		
		catch(Exception e){
			logger.error(e.toString(),e);
		}

		return;
	}

	/**
	 * @overload ICompare.compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	 * @param o: ICompare - The second corresponding object to be compared with
	 * @return ObjectCompareResults - the results of comparison
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
        // Starts each top-level comparison with an empty map of pairs already compared.
        return compareObject ( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Resolved outside any try, so a null wrapped object on either side throws here instead of
        // being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
        } catch(Exception e){
            logger.error(e.toString(),e);
        }
        
        // A pair already present in refMap gets an empty result, with no superclass results or
        // attribute differences.
        if ( refMap.get ( this, o) != null){
        	logger.debug ( "this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a pair found in refMap gets the empty result even when o is
            // another ICompare type.
            return new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
        }

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills in its own differences first; the attribute helpers below add to
		// this same results object.
		ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);
		// only objects of this compare type get the attribute comparison below
		CustomBindAddressCompare obj;
		try {
			obj = (CustomBindAddressCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each helper catches and logs its own exceptions, so a failure reading one attribute does
		// not stop the other two from being compared.
		compareAttribute_customPath (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_customType (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dynamicPortAllocation (obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}
	
	/**
	 * Returns true at the first attribute found set: customPath and customType also need a
	 * non-null value, while dynamicPortAllocation counts as soon as it is set. An exception while
	 * reading is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr= false;

		// The cast sits outside the try, so a wrapped object of another type throws
		// ClassCastException to the caller instead of being logged.
		CustomBindAddress attrOwnerObj= (CustomBindAddress) getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (CustomBindAddress) getOriginalObject() );
		try{

			if(attrOwnerObj.hasCustomPath()){
				
				logger.trace("customPath="+attrOwnerObj.getCustomPath());
				
				if(attrOwnerObj.getCustomPath() != null){
					foundNotNullAttr = true;
					logger.trace("customPath is not null");
					return foundNotNullAttr;
				}
			}
			if(attrOwnerObj.hasCustomType()){
				
				logger.trace("customType="+attrOwnerObj.getCustomType());
				
				if(attrOwnerObj.getCustomType() != null){
					foundNotNullAttr = true;
					logger.trace("customType is not null");
					return foundNotNullAttr;
				}
			}
			if(attrOwnerObj.hasDynamicPortAllocation()){
				
				logger.trace("dynamicPortAllocation="+attrOwnerObj.getDynamicPortAllocation());
				
				foundNotNullAttr = true;
				logger.trace("dynamicPortAllocation is not null");
				return foundNotNullAttr;
			}
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}
}

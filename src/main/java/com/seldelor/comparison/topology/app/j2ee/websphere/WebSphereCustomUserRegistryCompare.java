package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereCustomUserRegistryCompare extends WebSphereUserRegistryCompare {
	
	private static Logger logger = LogFactory
	.getLogger(WebSphereCustomUserRegistryCompare.class);
	private WebSphereCustomUserRegistry originalObject = null;
	
	/**
	 * Constructor required for compare.
	 * @param originalObject Set the reference to the original object.
	 */
	public WebSphereCustomUserRegistryCompare(WebSphereCustomUserRegistry originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * Constructor
	 */
	public WebSphereCustomUserRegistryCompare() {
	}

	/**
	 * Set the reference to the original object.
	 * This is needed to allow the compare objects access to the original object.
	 * @param mo - the original object
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// A model object of any other type throws ClassCastException here.
		originalObject = (WebSphereCustomUserRegistry)mo;
	}
	
	/**
	 * Method allows the compare classes to access the original object.
	 * This is needed to allow a compare tool functionality
	 * to utilize any model object that is the original object for the compare.
	 * @return - the original object
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	* Two objects of the same class should be equal if the original objects have
	* the same guids.
	* @param o
	* @return true or false
	*/
	@Override
	public boolean equals(Object o) {
		boolean isEqual = true;
		try {
	     // Any failure, whether o is not an ICompare, either original object is null, or a guid is
	     // null, makes the objects unequal instead of throwing.
	     ICompare thatObj = (ICompare)o;
	     ModelObject thisOrig = getOriginalObject();
	     ModelObject thatOrig = thatObj.getOriginalObject();
	     isEqual = thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			isEqual = false;
		}
		return isEqual;
	}

	/**
	 * define the hashcode based on the guid
	 */
	@Override
	public int hashCode() {
		int index = 0;
		try {
			ModelObject thisOrig = getOriginalObject();
			// Equal objects share a guid and so share this hash, which keeps hashCode consistent
			// with equals.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without an original object or guid this falls back to the identity hash.
			index = super.hashCode();
		}
		return index;
	}
	
	/**
	 * define a string to display 
	 */
	@Override
	public String toString() {
		String s = null;
		try {
			s = this.getClass().getName();
			s = s + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			// If the original object is missing, the default Object representation is used
			// instead.
			s = super.toString();
		}
		return s;
	}
	
	
	/**
	* This method is used to determine if two objects have most of the same attribute values
	* for non-collection attributes only.
	* @param obj - the object to compare to "this"
	* @return
	*/
	@Override
	public boolean similarObject(ICompare obj) {
		boolean notSimilar = false;
		
		// A null argument is never similar.
		if (obj == null) {
			return notSimilar;
		}
		
		
		// The debug line is guarded on its own so that a missing guid on either side does not stop
		// the comparison below.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		String attrName = "registryType";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A registryType that is absent or null on either side counts as not similar, so
				// two objects that both lack the attribute are never similar.
				if ( ((WebSphereCustomUserRegistry)this.getOriginalObject()).hasRegistryType()){
				    left =  ((WebSphereCustomUserRegistry)this.getOriginalObject()).getRegistryType();
				    logger.debug("left=" + left);
				}
				if ( ((WebSphereCustomUserRegistry)obj.getOriginalObject()).hasRegistryType()){
				    right =  ((WebSphereCustomUserRegistry)obj.getOriginalObject()).getRegistryType();
				    logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Both returns yield !notSimilar: true when the registry types are equal, false otherwise.
		if (!notSimilar) { return true; }
		return !notSimilar;		
	}

	/**
	 * Compare the attribute customRegistryClassName of this object against the corresponding attribute in the given object.
	 * If differences are found they are added to the results that are returned.
	 * @param obj  - the object to compare
	 * @param results - the results of comparisons
	 * @param includeDynamic - boolean indicating whether dynamic attributes should be compared
	 * @param includeDeep - boolean indicating whether or not any nested objects should be diffed as well
	 * @param refMap The reference map with the results of comparison given as a two dimensional map.
	 */
	void compareAttribute_customRegistryClassName(WebSphereCustomUserRegistryCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// compare the attribute named customRegistryClassName
			if ( ((WebSphereCustomUserRegistry)this.getOriginalObject()).hasCustomRegistryClassName()){
			    left =  ((WebSphereCustomUserRegistry)this.getOriginalObject()).getCustomRegistryClassName();
			    logger.debug("left=" + left);
			}
			if ( ((WebSphereCustomUserRegistry)obj.getOriginalObject()).hasCustomRegistryClassName()){
			    right =  ((WebSphereCustomUserRegistry)obj.getOriginalObject()).getCustomRegistryClassName();
			    logger.debug("right=" + right);
			}

			// When an attribute is absent it is treated as null, so if it is unset on both sides
			// no difference is recorded.
			if ((left == null) && (right == null)) return;

			// When only one side has the value, the missing side is stored as null in the result,
			// for example (null, "X") when only the other object is set.
			if (left == null) {
			    results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
			    results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(left, null));
			} else {
			    // Equal values on both sides add nothing to results.
			    if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereCustomUserRegistryCompare - Diff = customRegistryClassName");
			        results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(left, right) );
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compare this object against the corresponding object given.
	 * This will return the results of comparison, if differences are found they are added to the results that are returned.
	 * @param o - the object to compare
	 * @param includeDynamic - boolean indicating whether dynamic attributes should be compared
	 * @param includeDeep - boolean indicating whether or not any nested objects should be diffed as well
	 * @return The results of comparison.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a fresh reference map, so pairs seen in earlier
		// calls are not treated as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
	}

	/**
	 * Compare this object against the corresponding object given and return results of comparison.
	 * This will return the results of comparison, if differences are found they are added to the results that are returned.
	 * @param o - the object to compare
	 * @param includeDynamic - boolean indicating whether dynamic attributes should be compared
	 * @param includeDeep - boolean indicating whether or not any nested objects should be diffed as well
	 * @param refMap The reference map with the results of comparison given as a two dimensional map.  This is used to track the 
	 * results of all comparisons and to ensure that we don't get into a state of cyclic diffs.
	 * @return The results of comparison.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Access the interface name of each model object under comparison.
		ModelObject thisOriginalObject = getOriginalObject();
		// o must be non-null; there is no null check before it is dereferenced here.
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// have these two model objects been compared and results stored in the reference map?
		if (refMap.get(this, o) != null)
		{
			// There is a reference in the refmap, that means we have already compared these two modelobjects.
			// Whatever diffs exist, whether they are found or none the fact that we have compared them already would indicate that we have returned
			// prior.  So we don't need to return the results, we can just indicate that nothing has changed anymore between these two objects
			// since we compared them before and they did not change since the last compare.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		else
		{
			WebSphereCustomUserRegistryCompare collationThat = null;
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			// start from the results of the superclass comparison; the diffs found here are added to them
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
			// If the class of object "that" is different it is just a holder for this so don't perform any other comparisons - 
			// they won't make sense.
			try {
				// If o wraps a different compare type, only the superclass results are returned
				// and customRegistryClassName is not compared.
				collationThat = (WebSphereCustomUserRegistryCompare)o;
			} catch (Exception e) {
				return results;
			}
			
			compareAttribute_customRegistryClassName(collationThat, results, includeDynamic, includeDeep, refMap);

			return results;
		}
	}
	


	/**
	* define if the instance has any "not null" values. 
	*/
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + ((WebSphereCustomUserRegistry)getOriginalObject()));
		
		// check the attribute customRegistryClassName
		try {
			// Only customRegistryClassName is checked here, and an unset attribute counts as null.
			if (!((WebSphereCustomUserRegistry)getOriginalObject()).hasCustomRegistryClassName()) return foundNotNullAttr;
			logger.trace("customRegistryClassName=" + ((WebSphereCustomUserRegistry)getOriginalObject()).getCustomRegistryClassName());
			if (((WebSphereCustomUserRegistry)getOriginalObject()).getCustomRegistryClassName() == null) return foundNotNullAttr;
			foundNotNullAttr = true;
			logger.trace("customRegistryClassName is not null");
			return foundNotNullAttr;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;		
	}

}

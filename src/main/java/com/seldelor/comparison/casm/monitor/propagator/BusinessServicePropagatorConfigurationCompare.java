/*
 * Compares business service propagator configurations for the comparison framework. Each instance
 * wraps one configuration as the left side and reads the right side from another ICompare.
 * Equality, hashing and the string form all follow the wrapped object's guid. similarObject
 * matches two configurations only when both carry equal name and familyName values. compareObject
 * skips pairs already recorded in the shared TwoDimensionalMap and otherwise returns the
 * superclass results unchanged. The wrapped object must be set, through the constructor or
 * setOriginalObject, before any other method runs.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BusinessServicePropagatorConfigurationCompare extends PropagatorConfigurationCompare {
	//Create logger
	private static Logger logger = LogFactory.getLogger(BusinessServicePropagatorConfigurationCompare.class);
	
	/**
	 * Left side of every comparison, typed to the concrete configuration so the attribute getters
	 * can be reached without further casts.
	 */
	private com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration originalObject = null;
	
	public BusinessServicePropagatorConfigurationCompare(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration originalObject){
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before equals, similarObject
	 * or compareObject can give a meaningful result.
	 */
	public BusinessServicePropagatorConfigurationCompare(){
	}
	

	/**
	 * The cast throws ClassCastException when mo is any other model type, so only business service
	 * propagator configurations can be wrapped.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)mo;
	}
	

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid, whatever their concrete
	 * class; a non-ICompare argument, a null original or a null guid ends in the catch and yields
	 * false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Matches equals by hashing the guid; with no original or no guid it falls back to identity
	 * hashing.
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
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Stays false while every checked attribute matches; once set, the later attribute blocks
		// are skipped.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
					Object left = null;
					Object right = null;
					if (((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)getOriginalObject()).hasName()) {
						left = ((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)obj.getOriginalObject()).hasName()) {
						right = ((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
					
					// Both sides need a non-null name that is equal; an absent name on either
					// side, including on both, makes the pair not similar.
					if ((left != null) && (right != null)) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
			} catch (Exception e) {
				// A ClassCastException here, for example when obj wraps a different configuration
				// type, also counts as not similar.
				notSimilar = true;
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: familyName");
		// Reached only when the names matched; familyName follows the same rule, so similarity
		// needs both attributes present and equal on both sides.
		if (!notSimilar) {
			try {
					Object left = null;
					Object right = null;
					if (((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)getOriginalObject()).hasFamilyName()) {
						left = ((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)getOriginalObject()).getFamilyName();
						logger.debug("left=" + left);
					}
					if (((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)obj.getOriginalObject()).hasFamilyName()) {
						right = ((com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
						logger.debug("right=" + right);
					}
					
					if ((left != null) && (right != null)) {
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
		}
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so no pair is treated as already compared in a
		// top-level call.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside any try block, so a failure here propagates to the caller.
		Class thisInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class thatInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String leftActualClassName = thisInterface.getName();
		String rightActualClassName = thatInterface.getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for this pair in refMap means the pair was already handled earlier in
		// the same run, so it is not compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a comparator of any type gets this empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills the results. The cast below does not change what is returned: both
		// its success and failure paths return these same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		BusinessServicePropagatorConfigurationCompare obj;
		try {
			obj = (BusinessServicePropagatorConfigurationCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Always returns false, because no attribute of this configuration is checked before the
		// return.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration)this.getOriginalObject());
	
		return foundNotNullAttr;
	}

}

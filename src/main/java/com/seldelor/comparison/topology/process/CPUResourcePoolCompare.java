/*
 * Wraps a CPUResourcePool model object for the comparison framework. equals, hashCode and toString
 * are based on the guid. similarObject tries the base attributes, name and active, and then a
 * derived attribute, openId. compareObject skips pairs already recorded in a shared
 * TwoDimensionalMap and otherwise delegates the diff to ResourcePoolCompare. The two similarity
 * phases run in order, and the first phase to pass all of its checks makes the pair similar.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CPUResourcePoolCompare extends ResourcePoolCompare {

	private static Logger logger = LogFactory.getLogger(CPUResourcePoolCompare.class);

	/**
	 * Held as the concrete type; setOriginalObject casts, so a model object of another type throws
	 * ClassCastException at that call.
	 */
	private CPUResourcePool originalObject = null;

	public CPUResourcePoolCompare(CPUResourcePool originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public CPUResourcePoolCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (CPUResourcePool) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Equality is by guid of the wrapped objects. A null or non-ICompare argument, a missing
	 * wrapped object, or a null guid on this side yields false instead of an exception.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Uses the same guid as equals, so equal wrappers hash alike; if the guid cannot be read it
	 * falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	public java.lang.String toString() {
		try {
			return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * A null argument or any exception inside a check, such as casting a wrapped object that is
	 * not a CPUResourcePool, makes a check fail. Example: two pools named "batch" with active
	 * unset on both compare their getActive values; if those differ, the base phase fails, and the
	 * pools are still similar when both have the same openId.
	 */
	public boolean similarObject(ICompare obj) {

		if (obj == null) {return false;}
		
		try {
			logger.debug("similarObject called for : " +
					this.getOriginalObject().getGuid() + " and " +
					obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		/*
		 * base properties
		 */

		/*
		 * attribute name: name
		 */
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUResourcePool) this.getOriginalObject()).hasName()) {
					left = ((CPUResourcePool) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
					}
				if (((CPUResourcePool) obj.getOriginalObject()).hasName()) {
					right = ((CPUResourcePool) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
					}
				// name must be present on both sides and equal by equals(); if either side is
				// missing it, the check fails.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * attribute name: active
		 * the values are compared only when neither side has it set
		 */
		logger.debug("attribute name: active");
		if (!notSimilar) {
			try {
				// left and right are presence flags here, not attribute values.
				boolean left = ((CPUResourcePool) this.getOriginalObject()).hasActive();
				boolean right = ((CPUResourcePool) obj.getOriginalObject()).hasActive();
				if (left || right) {
					notSimilar = true;
				} else if (((CPUResourcePool) this.getOriginalObject()).getActive() != ((CPUResourcePool) obj.getOriginalObject()).getActive()) {
					notSimilar = true;
				} else {
					// The values are logged only on the path where they matched.
					logger.debug("left=" + ((CPUResourcePool) this.getOriginalObject()).getActive() + "; right=" + ((CPUResourcePool) obj.getOriginalObject()).getActive());
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Both base checks passed, so openId is not consulted.
		if (!notSimilar) {
			return true;
		}

		/*
		 * derived properties
		 */

		// the base properties did not match, so try again with the derived properties.
		notSimilar = false;

		/*
		 * attribute name: openId
		 */
		logger.debug("attribute name: openId");
		// The derived phase is this single openId check, which needs openId present on both sides
		// and equal by equals().
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUResourcePool) this.getOriginalObject()).hasOpenId()) {
					left = ((CPUResourcePool) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
					}
				if (((CPUResourcePool) obj.getOriginalObject()).hasOpenId()) {
					right = ((CPUResourcePool) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
					}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		// Reached only when the base phase and the openId check both failed.
		return false;
	}

	/**
	 * A fresh TwoDimensionalMap means that at the top level no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		
	}
	
	/**
	 * Takes the refMap from the caller, so nested comparisons in one traversal see the same record
	 * of compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		/*
		 * what if we have a CPUResourcePool that is of interface type ResourcePool?
		 * is it possible of having implementation objects?
		 */
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
		logger.debug("****** compareObject called for this object " +  leftActualClassName +
				" of guid " + thisOriginalObject.getGuid() + 
				"  and that object " +  rightActualClassName + " of guid " +thatOriginalObject.getGuid() );
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// check that we have not compared both objects already
		if (refMap.get(this, o) != null) {
			// The pair is already in refMap, so an empty result is returned without reaching
			// ResourcePoolCompare, which ends repeated or cyclic comparison.
			logger.debug("this " +this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		//call the parent method, e.g. genown, base, and base's GenOwnRelations.
		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		//since we go over each structure attribute and relationship,
		//no need to iterate again over the allRelAttributes
		//of CPUResourcePoolCompares
		//Nor to add the relationships results to the compareResults
		//as it is already done in the above
		//super.compareObject(ob, includeDynamic, includeDeep, refMap)
		
		// just to make sure that the objects are of same
		try {
			CPUResourcePoolCompare obj = (CPUResourcePoolCompare) o;
		} catch (Exception ex) {
		}
		// The returned results are exactly those built by the ResourcePoolCompare call with the
		// same flags and refMap.
		return results;
		}


	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: "+ (CPUResourcePool)  getOriginalObject());

		return foundNotNullAttr;
		}
}

/*
 * Wraps one ContainerConstraint model object so that it can be compared with another wrapper
 * through the ICompare contract. equals, hashCode and toString all rest on the wrapped object's
 * guid, and each has a fallback for when that object or its guid is absent. similarObject makes a
 * looser match on owner, type and name. compareObject skips any pair already recorded in a shared
 * TwoDimensionalMap and otherwise hands the attribute comparison to ConstraintCompare. The wrapped
 * object is set through the constructor or setOriginalObject, and every other method reads it
 * through getOriginalObject.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ContainerConstraint;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ContainerConstraintCompare extends ConstraintCompare {

	private static Logger logger = LogFactory
			.getLogger(ContainerConstraintCompare.class);		

	/**
	 * Kept as the concrete type, so setOriginalObject fails at once with ClassCastException when
	 * given a model object of another type.
	 */
	private ContainerConstraint originalObject = null;

	// constructor
	public ContainerConstraintCompare(ContainerConstraint originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public ContainerConstraintCompare() {
		super();
	}
	
	/*
	 * Set the originalObject of this object with a given model object of same type  
	 */
	public void setOriginalObject(ModelObject mo) {
		// A null mo is accepted and leaves the wrapper empty; equals and hashCode then take their
		// fallback paths.
		this.originalObject = (ContainerConstraint) mo;
	}

	/*
	 * Return the originalObject of this object of ModelObject interface
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}	

	/*
	 * Comparison: equal 
	 */
	public boolean equals(Object o) {
		// Any failure lands in the catch and yields false: o not being an ICompare, o being null,
		// or a null original or guid on either side. So a wrapper with no original is not even
		// equal to itself.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig  = this.getOriginalObject();
			ModelObject thatOrig  = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}
	
	/*
	 * Hash code
	 */
	public int hashCode() {
		// Matches equals, since wrappers sharing a guid hash alike; with no original or guid it
		// falls back to the inherited hashCode.
		try {
			ModelObject thisOrig  = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/*
	 * To string
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/*
	 * Check if the given object is similar with this object. 
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)   return false;

		// This step only logs; a null original here is logged, and the same failure then marks the
		// pair not similar in the first check.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {logger.error(e.toString(), e);}

		boolean notSimilar = false;

		// Attributes are checked in turn; a missing or differing value
		// makes the objects not similar and skips the remaining checks.

		//
		// 1. attribute name: owner
		//
		logger.debug("attribute name: owner");
		if (!notSimilar) {
			try
			{
				Object left = null;
				Object right = null;
				
				if (((ContainerConstraint) this.getOriginalObject()).hasOwner()) {
					left = ((ContainerConstraint) this.getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
				if (((ContainerConstraint) obj.getOriginalObject()).hasOwner()) {
					right = ((ContainerConstraint) obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
				// Both values must be present and equal, so an attribute missing on either side
				// counts as a difference. Example: owner unset on both objects leaves left=null
				// and right=null, so notSimilar becomes true.
				if (left != null && right != null) {
					if (!(left.equals(right))) { 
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
		
		//
		// 2. attribute name: type
		//
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try
			{
				Object left = null;
				Object right = null;
				
				if (((ContainerConstraint) this.getOriginalObject()).hasType()) {
					left = ((ContainerConstraint) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((ContainerConstraint) obj.getOriginalObject()).hasType()) {
					right = ((ContainerConstraint) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) { 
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
		
		//
		// 3. attribute name: name
		//
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try
			{
				Object left = null;
				Object right = null;
				
				if (((ContainerConstraint) this.getOriginalObject()).hasName()) {
					left = ((ContainerConstraint) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ContainerConstraint) obj.getOriginalObject()).hasName()) {
					right = ((ContainerConstraint) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) { 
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
	
		
		
		
		// True only when owner, type and name were all present on both sides and equal.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

	}


	/*
	 * Compare this object with the given object. 
	 */
	public ObjectCompareResults compareObject(ICompare o, 
			boolean includeDynamic,
			boolean includeDeep) {
		// Each call through this overload starts with an empty reference map; the four-argument
		// form lets callers share one map across nested comparisons.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/*
	 * Compare this object with the given object with the reference map to avoid endless loop. 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Both originals must be set, because getAllAttributes is called on them below outside any
		// try.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName
					+ " of guid "
					+ thisOriginalObject.getGuid() 
					+ "  and that object "
					+ rightActualClassName
					+ " of guid "
					+ thatOriginalObject.getGuid()
					);
		}
		catch (Exception e) {logger.error(e.toString(), e);}

		/**
		 * check if this and o have been compared already. 
		 */
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			ObjectCompareResults result = new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
			return result;
		}

		// Get all attributes of this and o
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The attribute-by-attribute comparison, including how includeDynamic, includeDeep and
		// refMap are used, happens in ConstraintCompare.
		ObjectCompareResults result = super.compareObject(o, 
				includeDynamic, includeDeep, refMap);
		try {
			ContainerConstraintCompare obj = (ContainerConstraintCompare) o;
		} catch (Exception ex){
		
		}

		return result;
	}


	public boolean hasNotNullAttr(boolean includeDynamic,
			boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " 
				+ (ContainerConstraint) this.getOriginalObject());

		return foundNotNullAttr;
	}

}

/*
 * Wraps one HostConstraint model object so that it can be compared with another wrapper through
 * the ICompare contract. Identity in equals, hashCode and toString comes from the wrapped object's
 * guid, with fallbacks for a missing original or guid. similarObject checks type, owner and name
 * in that order and stops at the first mismatch. compareObject returns early for pairs already
 * recorded in the shared TwoDimensionalMap and otherwise hands the work to ConstraintCompare. The
 * wrapped object is set through the constructor or setOriginalObject and is read everywhere
 * through getOriginalObject.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.HostConstraint;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HostConstraintCompare extends ConstraintCompare {

	private static Logger logger = LogFactory
			.getLogger(HostConstraintCompare.class);		

	/**
	 * Held as HostConstraint, so a model object of the wrong type is rejected with
	 * ClassCastException when it is set, not later during a comparison.
	 */
	private HostConstraint originalObject = null;

	// constructor
	public HostConstraintCompare(HostConstraint originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public HostConstraintCompare() {
		super();
	}
	
	/*
	 * Set the originalObject of this object with a given model object of same type  
	 */
	public void setOriginalObject(ModelObject mo) {
		// Null is allowed here; the wrapper then has no guid, and equals, hashCode and toString
		// use their fallbacks.
		this.originalObject = (HostConstraint) mo;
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
		// Returns false on any exception: a non-ICompare or null argument, or a null original or
		// guid on either side. A wrapper without an original is therefore never equal, even to
		// itself.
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
		// Keeps hashCode consistent with equals by hashing the guid; without one it uses the
		// inherited hashCode.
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

		// This step only logs; a failure here is logged and does not stop the attribute checks
		// that follow.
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
		// 1. attribute name: type
		//
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try
			{
				Object left = null;
				Object right = null;
				
				if (((HostConstraint) this.getOriginalObject()).hasType()) {
					left = ((HostConstraint) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((HostConstraint) obj.getOriginalObject()).hasType()) {
					right = ((HostConstraint) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// An attribute counts as similar only when both sides have it and the values are
				// equal. Example: type set on this object but unset on obj gives right=null, so
				// notSimilar becomes true and owner and name are not checked.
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
		// 2. attribute name: owner
		//
		logger.debug("attribute name: owner");
		if (!notSimilar) {
			try
			{
				Object left = null;
				Object right = null;
				
				if (((HostConstraint) this.getOriginalObject()).hasOwner()) {
					left = ((HostConstraint) this.getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
				if (((HostConstraint) obj.getOriginalObject()).hasOwner()) {
					right = ((HostConstraint) obj.getOriginalObject()).getOwner();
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
				
				if (((HostConstraint) this.getOriginalObject()).hasName()) {
					left = ((HostConstraint) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HostConstraint) obj.getOriginalObject()).hasName()) {
					right = ((HostConstraint) obj.getOriginalObject()).getName();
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
	
		
		
		
		// True only if type, owner and name all matched.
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
		// This overload always begins with a fresh reference map; recursive comparisons share
		// state only through the four-argument form.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/*
	 * Compare this object with the given object with the reference map to avoid endless loop. 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Both originals must be non-null, because getAllAttributes is called on them below
		// without a try.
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
		
		// ConstraintCompare performs the actual attribute comparison, using includeDynamic,
		// includeDeep and refMap.
		ObjectCompareResults result = super.compareObject(o, 
				includeDynamic, includeDeep, refMap);
		try {
			HostConstraintCompare obj = (HostConstraintCompare) o;
		} catch (Exception ex){
		
		}

		return result;
	}


	public boolean hasNotNullAttr(boolean includeDynamic,
			boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " 
				+ (HostConstraint) this.getOriginalObject());

		return foundNotNullAttr;
	}

}

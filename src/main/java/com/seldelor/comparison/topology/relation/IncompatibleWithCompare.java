package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.IncompatibleWith;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for an IncompatibleWith relationship. Identity is the wrapped object's guid, and
 * similarity is decided by type, target and source, checked in that order.
 */
public class IncompatibleWithCompare extends RelationshipCompare {
	
	private static Logger logger = LogFactory.getLogger(IncompatibleWithCompare.class);
	
	private IncompatibleWith originalObject = null;
	
	/**
	 * Holds the given relationship. The no-arg constructor leaves it null until setOriginalObject
	 * is called.
	 */
	public IncompatibleWithCompare(IncompatibleWith origObject) {
		originalObject = origObject;
	}
	
	public IncompatibleWithCompare() {
		
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException if the model object is not an IncompatibleWith.
		originalObject = (IncompatibleWith)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects share a guid. A null argument, a
	 * non-ICompare argument, a null original object or a null guid all end in the catch and give
	 * false.
	 */
	@Override
	public boolean equals(Object o) {
		
		try {
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// check for equal guids
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Matches equals by hashing the guid. It falls back to identity hashing only when the guid
	 * cannot be read.
	 */
	@Override
	public int hashCode() {
		
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true only if no step sets notSimilar. An exception inside a step is logged and
	 * sets the flag, so the remaining steps are skipped.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		
		if (obj == null) {
			return false;
		}
		
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		boolean notSimilar = false;
		
		logger.debug("attribute name: type");
		
		// type of this relationship object has to be not null and the same type of REL
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((IncompatibleWith) this.getOriginalObject()).hasType()) {
	        		left = ((IncompatibleWith) this.getOriginalObject()).getType();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((IncompatibleWith) obj.getOriginalObject()).hasType()) {
	        		right = ((IncompatibleWith) obj.getOriginalObject()).getType();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// A missing type on either side makes the pair not similar. Otherwise the two
	        	// types must be equal by equals().
	        	if (left == null || right == null) {
	        		notSimilar = true;
	        	} else {
	        		if (!left.equals(right)) {
	        			notSimilar = true;
	        		}
	        	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: target");
		
		// targets of both relationship objects have to be set
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((IncompatibleWith) this.getOriginalObject()).hasTarget()) {
	        		left = ((IncompatibleWith) this.getOriginalObject()).getTarget();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((IncompatibleWith) obj.getOriginalObject()).hasTarget()) {
	        		right = ((IncompatibleWith) obj.getOriginalObject()).getTarget();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// Two non-null targets have their guids compared, and different guids set
	        	// notSimilar true. A missing target on either side also sets it true.
	        	if (left != null && right != null) {
	        		if (left != null && right != null) {
	        			if (left != null && right != null) {
	        				if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
	        					notSimilar = true;
	        				}
	        			} else {
	        				notSimilar = false;
	        			}
	        		} else {
	        			notSimilar = false;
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
		
		logger.debug("attribute name: source");
		
		// sources of both relationship objects have to be set
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((IncompatibleWith) this.getOriginalObject()).hasSource()) {
	        		left = ((IncompatibleWith) this.getOriginalObject()).getSource();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((IncompatibleWith) obj.getOriginalObject()).hasSource()) {
	        		right = ((IncompatibleWith) obj.getOriginalObject()).getSource();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// Same outcome as for target: both sources set means their guids decide, and
	        	// either one missing means not similar.
	        	if (left != null && right != null) {
	        		if (left != null && right != null) {
	        			if (left != null && right != null) {
	        				if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
	        					notSimilar = true;
	        				}
	        			} else {
	        				notSimilar = false;
	        			}
	        		} else {
	        			notSimilar = false;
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
	public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * refMap records pairs already compared so that cyclic references do not recurse forever. A
	 * pair found there returns fresh results with no differences recorded.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		//
		// have two model objects locally
		//
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		//
		// check reference map here
		//
		if (refMap.get(this, o) != null) {
			
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			// o is not cast here, so this also works when o is not an IncompatibleWithCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		//
		// load the attributes of both objects
		//
		
		thisOriginalObject.getAllAttributes();
		
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			
			IncompatibleWithCompare obj = (IncompatibleWithCompare)o;
			
			// if you need to do any extra parsing of object, you can do check here against actual subclasses

		} catch (Exception e) {
		}
		
		return results;
	}
	
	/**
	 * Always returns false. The original object is only read for the trace log.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		IncompatibleWith thisOrigObject = (IncompatibleWith) this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + thisOrigObject);

		return foundNotNullAttr;
	}

}

/*
 * Wraps one DefinedUsing relationship so the comparison framework can pair and diff it, with
 * equality, hashing and printing all based on the wrapped object's guid. similarObject matches two
 * wrappers on target guid, type and source guid. compareObject returns early for a pair already
 * present in the given map and otherwise delegates the diff to RelationshipCompare. Every method
 * reads the single wrapped object, which the constructor or setOriginalObject must supply first.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DefinedUsingCompare extends RelationshipCompare{

	private static Logger logger = LogFactory.getLogger(DefinedUsingCompare.class);	
	/**
	 * Filled by the one-argument constructor or setOriginalObject, and null after the no-argument
	 * constructor.
	 */
	private DefinedUsing originalObject = null;	

	public DefinedUsingCompare(DefinedUsing _originalObject) {
		this.originalObject = _originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject has to run before the wrapper is
	 * compared or hashed by guid.
	 */
	public DefinedUsingCompare() {

	}	

	/**
	 * A ModelObject that is not a DefinedUsing fails this cast immediately.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DefinedUsing)mo;
	}		

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Wrappers of the same guid are equal even across wrapper classes. A null argument, a missing
	 * wrapped object or a null guid on this side is caught and gives false.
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
	 * Kept in step with equals by hashing the same guid. It falls back to the superclass hash when
	 * that guid cannot be read.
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
	 * Uses the superclass text when the wrapped object is null.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Checks target, then type, then source, and stops at the first mismatch. Similar needs both
	 * targets with equal guids, equal types and both sources with equal guids.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before anything dereferences it.
		if(obj==null) {
			return false;
		}
		// Only logged on failure. A broken wrapped object is then caught again by the target
		// block, which marks a mismatch.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts false, and each block runs only while it is still false, so the first failing
		// block decides the answer.
		boolean notSimilar = false;

		// target
		logger.debug("attribute name: target" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				if(((DefinedUsing)getOriginalObject()).hasTarget()) {						
					left = ((DefinedUsing)getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				} 
				if(((DefinedUsing)obj.getOriginalObject()).hasTarget()) {
					right = ((DefinedUsing)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// Once both targets are present, the nested branches compare the targets' guids,
				// and different guids set notSimilar.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if ((left != null) && (right != null)) {
						if ((left != null) && (right != null)) {
							// Both targets are cast to ModelObject for their guids. A target of
							// another kind throws, and the catch reports not similar.
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// type
		logger.debug("attribute name: type" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				// A side whose hasType is false contributes null, so a pair where either type is
				// missing is never similar.
				if(((DefinedUsing)getOriginalObject()).hasType()) {						
					left = ((DefinedUsing)getOriginalObject()).getType();
					logger.debug("left=" + left);
				} 
				if(((DefinedUsing)obj.getOriginalObject()).hasType()) {
					right = ((DefinedUsing)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// Type is the one attribute here compared by value with equals rather than by
				// guid.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// check equals
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				// Any exception in this block, such as obj wrapping a different relationship
				// class, counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// source
		logger.debug("attribute name: source" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				if(((DefinedUsing)getOriginalObject()).hasSource()) {						
					left = ((DefinedUsing)getOriginalObject()).getSource();
					logger.debug("left=" + left);
				} 
				if(((DefinedUsing)obj.getOriginalObject()).hasSource()) {
					right = ((DefinedUsing)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// Both sources must be present, and their guids must be equal to match.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if ((left != null) && (right != null)) {
						if ((left != null) && (right != null)) {
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// Example: targets sharing guid t1 and equal types, with sources t2 and t2, return true.
		// Changing the right source to t3 makes only the last block fail, so the result is false.
		if(!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creates a fresh pair map, so each top-level call tracks visited pairs from scratch.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic, includeDeep,new TwoDimensionalMap());
	}

	/**
	 * refMap is shared across one recursive walk, so pairs reached a second time through cyclic
	 * references are cut short.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();		
		// These interface names feed only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + 
					rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
		} catch(Exception e) {			
			logger.error(e.toString(), e);
		}		

		// check circular ref
		if(refMap.get(this,o) != null) {
			// The pair was seen earlier in this walk, so a new result built from the two objects
			// alone is returned instead of a repeat diff. Nothing here adds to the map.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Results are ignored, and whatever these calls do to the objects is done before the
		// superclass walk.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The attribute-level differences come from RelationshipCompare, given the same flags and
		// map.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			DefinedUsingCompare rightWrapper = (DefinedUsingCompare)o;			
		} catch (Exception ex) {				
		}		
		return results;
	}
	
	/**
	 * Ignores both flags and always returns false after a trace line.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();

		// print
		logger.trace("hasNotNullAttr() - this original object: " + (DefinedUsing)getOriginalObject());

		return foundNotNullAttr;
	}
}

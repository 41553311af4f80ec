/*
 * Wraps one Controls relationship so the comparison framework can pair and diff it, with equals,
 * hashCode and toString all keyed on the wrapped object's guid. similarObject matches two wrappers
 * on type, then target guid, then source guid. compareObject returns early for a pair already in
 * the supplied map and otherwise hands the attribute diff to RelationshipCompare. The wrapped
 * object must be set through a constructor or setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Controls;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ControlsCompare extends RelationshipCompare{

	private static Logger logger = LogFactory.getLogger(ControlsCompare.class);	
	private Controls originalObject = null;	

	public ControlsCompare(Controls _originalObject) {
		this.originalObject = _originalObject;
	}

	public ControlsCompare() {

	}	

	/**
	 * The cast rejects any other ModelObject kind with a ClassCastException when it is set, not
	 * later during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Controls)mo;
	}		

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Only guids are compared, whatever the wrapper class. A null or non-ICompare argument, a null
	 * wrapped object or a null guid on this side ends in the catch and returns false.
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
	 * Hashes the same guid that equals compares, so the two agree in hash-based collections. With
	 * no wrapped object or guid it uses the superclass hash.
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
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Similar means type is equal and both sides have a target and a source with equal guids. The
	 * checks stop at the first mismatch, so later attributes are skipped.
	 */
	public boolean similarObject(ICompare obj) {
		// Returning here keeps the debug line below from dereferencing a null argument.
		if(obj==null) {
			return false;
		}
		try {
			// A failure here, such as a null wrapped object, is only logged. The checks below then
			// hit the same failure and record a mismatch.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Shared result flag: each block below runs only while it is false, and nothing resets it
		// once it is true.
		boolean notSimilar = false;

		// type
		logger.debug("attribute name: type" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				// hasType gates each read, so a side with no type keeps a null value, which the
				// null test below counts as a mismatch.
				if(((Controls)getOriginalObject()).hasType()) {						
					left = ((Controls)getOriginalObject()).getType();
					logger.debug("left=" + left);
				} 
				if(((Controls)obj.getOriginalObject()).hasType()) {
					right = ((Controls)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// Type values are compared with equals, unlike target and source, which are
				// compared by guid.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// check equals
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				// Any exception is treated as not similar, for example a ClassCastException when
				// obj wraps a different relationship kind.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// target
		logger.debug("attribute name: target" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				if(((Controls)getOriginalObject()).hasTarget()) {						
					left = ((Controls)getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				} 
				if(((Controls)obj.getOriginalObject()).hasTarget()) {
					right = ((Controls)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// Once both targets are present, the branches below compare them by guid, and
				// different guids set notSimilar.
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

		// source
		logger.debug("attribute name: source" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				if(((Controls)getOriginalObject()).hasSource()) {						
					left = ((Controls)getOriginalObject()).getSource();
					logger.debug("left=" + left);
				} 
				if(((Controls)obj.getOriginalObject()).hasSource()) {
					right = ((Controls)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// As with target, both sides must be present, and the sources' guids must be
				// equal.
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

		// Example: two Controls with equal types and targets sharing a guid, but with sources of
		// guids g1 and g2, pass the first two blocks, fail at source and return false.
		if(!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic, includeDeep,new TwoDimensionalMap());
	}

	/**
	 * refMap holds the wrapper pairs already compared during one walk, so relationships that refer
	 * back to each other do not recurse without end.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();		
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
			// A pair already in the map gets a new result built from the two objects alone instead
			// of a repeat diff. This method only reads the map.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded, and any effect these calls have on the objects happens
		// before the superclass diff.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// RelationshipCompare computes the attribute differences with the same flags and pair map.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			ControlsCompare rightWrapper = (ControlsCompare)o;			
		} catch (Exception ex) {				
		}		
		return results;
	}

	/**
	 * Reads neither flag and returns false in every case, after tracing the wrapped object.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();

		// print
		logger.trace("hasNotNullAttr() - this original object: " + (Controls)getOriginalObject());

		return foundNotNullAttr;
	}
}

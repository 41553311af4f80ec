/*
 * Wraps one InstalledFrom relationship so the comparison framework can match it against, and diff
 * it with, another compare object. Identity in equals, hashCode and toString rests on the wrapped
 * object's guid, so two wrappers of the same relationship collapse into one key in hash-based
 * collections. similarObject decides whether two relationships are the same link by checking
 * target, type and source in turn, and it stops at the first mismatch. compareObject first checks
 * the pair map, then loads both objects' attributes, and leaves the actual comparison to
 * RelationshipCompare. The wrapped object must be set, by the constructor or by setOriginalObject,
 * before any of these methods give meaningful results.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.InstalledFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

public class InstalledFromCompare extends RelationshipCompare {
	
	private static Logger logger = LogFactory.getLogger(InstalledFromCompare.class);
	
	/**
	 * The wrapped relationship stays null until it is passed to the constructor or to
	 * setOriginalObject, and every other method reads it through getOriginalObject.
	 */
	private InstalledFrom originalObject = null;
	
	public InstalledFromCompare(InstalledFrom origObject) {
		originalObject = origObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison; until
	 * then equals returns false, and hashCode and toString fall back to the superclass versions.
	 */
	public InstalledFromCompare() {
		
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// A null argument is stored as it is, but any type other than InstalledFrom throws
		// ClassCastException at this cast.
		originalObject = (InstalledFrom)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		
		try {
			// Any exception ends in false: a null or non-ICompare argument, or a missing original
			// object or guid on either side. Wrappers of two different classes are equal when
			// their guids match.
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// check for equal guids
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same guid that equals compares, which keeps the two consistent; without
			// an original object or guid, the superclass hash is used instead.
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
	 * Checks target, then type, then source; each step runs only while notSimilar is still false,
	 * and the result is true only if no step set it. Example: with equal types, both targets at
	 * guid A, and sources at guids B and C, the first two steps pass and the source step fails, so
	 * the result is false. If obj wraps another relationship class, the cast in the target step
	 * throws, the exception is logged, and the result is false.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		
		if (obj == null) {
			return false;
		}
		
		try {
			// This is only logging; a missing original object is logged here as an error, and the
			// steps below then treat it as a mismatch.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		boolean notSimilar = false;
		
		logger.debug("attribute name: target");
		
		// targets of both relationship objects have to be set
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((InstalledFrom) this.getOriginalObject()).hasTarget()) {
	        		left = ((InstalledFrom) this.getOriginalObject()).getTarget();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((InstalledFrom) obj.getOriginalObject()).hasTarget()) {
	        		right = ((InstalledFrom) obj.getOriginalObject()).getTarget();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// Both targets non-null: their guids are compared, and different guids set
	        	// notSimilar. Either target missing also sets notSimilar.
	        	if (left != null && right != null) {
	        		if (left != null && right != null) {
	        			if (left != null && right != null) {
	        				// Targets match by guid, not by reference, so two distinct objects
	        				// with the same guid pass; a null guid on the left throws here and
	        				// counts as a mismatch.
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
		
		logger.debug("attribute name: type");
		
		// type of this relationship object has to be not null and the same type of REL
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((InstalledFrom) this.getOriginalObject()).hasType()) {
	        		left = ((InstalledFrom) this.getOriginalObject()).getType();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((InstalledFrom) obj.getOriginalObject()).hasType()) {
	        		right = ((InstalledFrom) obj.getOriginalObject()).getType();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	if (left == null || right == null) {
	        		notSimilar = true;
	        	} else {
	        		// Types are compared with equals, unlike target and source, which are compared
	        		// through their guids.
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
		
		logger.debug("attribute name: source");
		
		// sources of both relationship objects have to be set
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((InstalledFrom) this.getOriginalObject()).hasSource()) {
	        		left = ((InstalledFrom) this.getOriginalObject()).getSource();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((InstalledFrom) obj.getOriginalObject()).hasSource()) {
	        		right = ((InstalledFrom) obj.getOriginalObject()).getSource();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// As with target, both sources must be set with the same guid; either one absent fails.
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
		// Starts with a new empty pair map, so a top-level call has no pairs marked as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		//
		// have two model objects locally
		//
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These names are used only in the debug message below.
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
			
			// A non-null entry for the pair (this, o) means the pair was handled before, so a
			// fresh result holding just the two original objects is returned and no comparison is
			// repeated.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			// o is not cast here, so this also works when o is not an InstalledFromCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		//
		// load the attributes of both objects
		//
		
		thisOriginalObject.getAllAttributes();
		
		// The return values are discarded because only the loading matters, and the loading is
		// done before the superclass comparison runs.
		thatOriginalObject.getAllAttributes();
		
		// The superclass does the attribute comparison and receives the same flags and the same
		// refMap that the caller passed.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			
			InstalledFromCompare obj = (InstalledFromCompare)o;
			
			// if you need to do any extra parsing of object, you can do check here against actual subclasses

		} catch (Exception e) {
		}
		
		return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		InstalledFrom thisOrigObject = (InstalledFrom) this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + thisOrigObject);
		
		return foundNotNullAttr;
	}

}
